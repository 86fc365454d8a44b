/*
 * Shows one report type's lottery items in a four-column grid and lets a caller in this package
 * drive bulk selection. newInstance stores the type and items as arguments, and initView reads
 * them back into a new adapter. The selection methods below need initView to have run first,
 * because it creates formsAdapter.
 */
package com.lansanex.yiboapp.ui.vipcenter.teamreport;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseFragment;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.LotteryData;

import java.util.ArrayList;
import java.util.List;

public class TeamReportTypeFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private TeamReportFormsAdapter formsAdapter;
    private int type = 0;
    private boolean isSelectedAll = false;
    private ArrayList<LotteryData> beanList;

    public static TeamReportTypeFragment newInstance(int type, List<LotteryData> beanList) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // Copying into an ArrayList lets any List be stored with putParcelableArrayList.
        bundle.putParcelableArrayList("beanList", new ArrayList<>(beanList));
        TeamReportTypeFragment reportTypeFragment = new TeamReportTypeFragment();
        reportTypeFragment.setArguments(bundle);
        return reportTypeFragment;
    }

    @Override
    protected void initView() {
        formsAdapter = new TeamReportFormsAdapter(getContext());
        type = getArguments().getInt("type");
        beanList = getArguments().getParcelableArrayList("beanList");
        recyclerView = findViewById(R.id.recyclerView);
        // Four columns, vertical, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(act, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(formsAdapter);//设置适配器
        formsAdapter.setList(beanList);
        formsAdapter.setType(type);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    /**
     * Clearing first makes deselect leave nothing selected and select-all hold each item once.
     * Passing false for notify lets a caller redraw later through notifyDataChanged.
     */
    void setSelectedAll(Boolean isSelected, Boolean notify) {
        ArrayList<LotteryData> list = (ArrayList<LotteryData>) formsAdapter.getList();
        formsAdapter.getSelectLotteryList().clear();
        if (isSelected) {
            formsAdapter.getSelectLotteryList().addAll(list);
        }
        this.isSelectedAll = isSelected;
        if (notify)
            formsAdapter.notifyDataSetChanged();
    }

    ArrayList<LotteryData> getSelectList() {
        return formsAdapter.getSelectLotteryList();
    }

    void notifyDataChanged() {
        formsAdapter.notifyDataSetChanged();
    }

    Boolean isSelectedAll() {
        // Derived from the adapter's current sizes rather than the field set by setSelectedAll,
        // then stored back. For example, 3 selected of 4 gives false, and no items with none
        // selected gives 0 == 0, so true.
        isSelectedAll = formsAdapter.getSelectLotteryList().size() == formsAdapter.getList().size();
        return isSelectedAll;
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.refresh_recyclerview;
    }
}
