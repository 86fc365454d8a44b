/*
 * Lists the current lottery's plays in a three-column grid through ChatPlayChooseAdapter and
 * passes the tapped play to the listener. The callback, selected position and rule list may be set
 * before loadData creates the adapter. They are kept in fields and applied when the adapter is
 * made, then forwarded straight to it afterwards.
 */
package com.lansanex.yiboapp.ui.bet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.anuo.immodule.fragment.base.ChatBaseFragment;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.ChatPlayChooseAdapter;
import com.lansanex.yiboapp.entify.BcLotteryPlay;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室投注的玩法选择页：列出当前彩种的玩法，选中后交给投注主页切换玩法
 */
public class PlayChooseFragment extends ChatBaseFragment {

    private RecyclerView rcyPlayChoose;
    private ChatPlayChooseAdapter adapter;
    /**
     * The same list instance is given to the adapter, so updatePlayRules changes the adapter's
     * data in place.
     */
    private final List<BcLotteryPlay> playRules = new ArrayList<>();
    private ChatPlayChooseAdapter.OnSelectRuleListener ruleSelectCallback;
    /**
     * Index of the selected play, kept while the adapter does not exist yet.
     */
    private int position;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_play_choose, container, false);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        rcyPlayChoose = view.findViewById(R.id.rcy_play_choose);
        rcyPlayChoose.setLayoutManager(new GridLayoutManager(act, 3));
    }

    @Override
    protected void loadData() {
        super.loadData();
        adapter = new ChatPlayChooseAdapter(act, playRules);
        adapter.setSelectRuleListener(ruleSelectCallback);
        adapter.setSelectPos(position);
        rcyPlayChoose.setAdapter(adapter);
    }

    public void setRuleSelectCallback(ChatPlayChooseAdapter.OnSelectRuleListener ruleSelectCallback) {
        this.ruleSelectCallback = ruleSelectCallback;
        if (adapter != null) {
            adapter.setSelectRuleListener(ruleSelectCallback);
        }
    }

    /**
     * 恢复上次选中的玩法
     */
    public void setPositon(int position) {
        this.position = position;
        if (adapter != null) {
            adapter.setSelectPos(position);
        }
    }

    /**
     * 更新玩法列表；页面尚未创建时先保存，创建后显示
     */
    public void updatePlayRules(List<BcLotteryPlay> rules) {
        playRules.clear();
        if (rules != null) {
            playRules.addAll(rules);
        }
        // A stored position past the new list is reset to 0: position 5 with 3 rules becomes 0,
        // and an empty list also gives 0.
        if (position >= playRules.size()) {
            position = 0;
        }
        if (adapter != null) {
            adapter.setSelectPos(position);
        }
    }
}
