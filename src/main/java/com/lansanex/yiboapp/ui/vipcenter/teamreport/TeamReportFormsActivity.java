/*
 * Shows a team-report filter screen with one tab per enabled game category, each backed by a
 * TeamReportTypeFragment that holds that category's games, plus a collapsible panel of date and
 * user-name filters. initData reads the stored system config to decide which RadioButton tabs
 * appear, filling rbIds. It then groups the stored lottery list by module code and adds one
 * fragment per visible tab in the same order, so one index into rbIds and fragmentList names the
 * same category. The radio group, the page indicator and indext stay in step: checking a tab moves
 * the pager, and dragging the pager checks the tab. Searching packs the current fragment's
 * selected games, the date range and the user name into a TeamParam and opens the result screen
 * with it.
 */
package com.lansanex.yiboapp.ui.vipcenter.teamreport;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.anuo.immodule.utils.SysConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.utils.DateUtil;
import com.simon.utils.DisplayUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseFiltrateActvitiy;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.enummodle.EModuleCode;
import com.lansanex.yiboapp.modle.vipcenter.TeamParam;
import com.lansanex.yiboapp.utils.AnimateUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.MyFragmentPagerAdapter;
import com.lansanex.yiboapp.view.pop.FilterPop;
import com.lansanex.yiboapp.view.viewpagerindicator.UnderlinePageIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TeamReportFormsActivity extends BaseFiltrateActvitiy
{
    /**
     * Quick-range date labels in the order initListener adds them, yesterday first; each label's
     * index equals the selectDate value its click sets, 0 to 5.
     */
    private final ArrayList<TextView> dateViewList = new ArrayList<>();
    private RadioGroup radioGroup;
    private RadioButton rbAuthority;
    private RadioButton rbCredit;
    private RadioButton rbPhysicaldEucation;
    private RadioButton rbRealPerson;
    private RadioButton rbElectronic;
    private TextView txtYesterday;
    private TextView txtToday;
    private TextView txtLastWeek;
    private TextView txtThisWeek;
    private TextView txtLastMonth;
    private TextView txtThisMonth;
    private LinearLayout llContent;
    private TextView txtOrder;
    private EditText edtOrder;
    private TextView dateStart;
    private TextView dateEnd;
    private TextView btnSearch;
    private ConstraintLayout layoutFilter;
    private ViewPager viewPager;
    private UnderlinePageIndicator indicator;

    private MyFragmentPagerAdapter pagerAdapter;
    private Button btnCancel;
    private Button btnConfirm;

    /**
     * Index into dateViewList of the highlighted quick range; -1 highlights none.
     */
    private int selectDate = -1;
    /**
     * Index of the current tab, shared by rbIds and fragmentList; it keeps its old value if a
     * checked id is not found in rbIds.
     */
    private int indext = 0;
    /**
     * One fragment per visible category button, in rbIds order.
     */
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Visible category buttons in tab order, built by onOrOffRebate.
     */
    private final ArrayList<RadioButton> rbIds = new ArrayList<>();

    @Override
    protected void setTimeViewData() {
        // startTime and endTime are fields of the base activity; this copies them into the two
        // date labels.
        dateStart.setText(startTime);
        dateEnd.setText(endTime);
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_team_report_forms;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        txtOrder = findViewById(R.id.txtOrder);
        edtOrder = findViewById(R.id.edtOrder);
        btnCancel = findViewById(R.id.btnCancel);
        btnConfirm = findViewById(R.id.btnConfirm);
        dateStart = findViewById(R.id.dateStart);
        dateEnd = findViewById(R.id.dateEnd);
        btnSearch = findViewById(R.id.btnSearch);
        txtYesterday = findViewById(R.id.txtYesterday);
        txtToday = findViewById(R.id.txtToday);
        txtLastWeek = findViewById(R.id.txtLastWeek);
        txtThisWeek = findViewById(R.id.txtThisWeek);
        txtLastMonth = findViewById(R.id.txtLastMonth);
        txtThisMonth = findViewById(R.id.txtThisMonth);
        indicator = findViewById(R.id.indicator);
        radioGroup = findViewById(R.id.radioGroup);
        llContent = findViewById(R.id.llContent);
        layoutFilter = findViewById(R.id.layoutFilter);
        rbAuthority = findViewById(R.id.rbAuthority);
        rbCredit = findViewById(R.id.rbCredit);
        rbElectronic = findViewById(R.id.rbElectronic);
        rbPhysicaldEucation = findViewById(R.id.rbPhysicaldEucation);
        rbRealPerson = findViewById(R.id.rbRealPerson);
        viewPager = findViewById(R.id.viewPager);

        topView.setTitle("团队报表");
        txtOrder.setText("用户名：");
        edtOrder.setHint("请输入用户名");
        topView.setRightText("更多操作");
        // During a drag the position passed here is the page at the left edge, so the matching tab
        // is checked as the page moves; rbIds needs at least as many entries as there are pages or
        // get throws IndexOutOfBoundsException.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                rbIds.get(position).setChecked(true);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button id back to its tab index; with rbIds [Authority, Credit,
                // RealPerson], checking RealPerson gives indext 2.
                for (int i = 0; i < rbIds.size(); i++) {
                    // 选中的bid与rbIds中的bid一致时，定位到那一页
                    if (checkedId == rbIds.get(i).getId()) {
                        indext = i;
                        break;
                    }
                }

                // Moving the indicator also moves the ViewPager bound to it in setViewPagerData.
                indicator.setCurrentItem(indext);
            }
        });
        // The title bar's right-hand text opens the more-actions popup.
        topView.setRightListener(view->{
            showFilterPop();
        });
    }

    @Override
    protected void initListener() {
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        dateStart.setOnClickListener(this);
        dateEnd.setOnClickListener(this);
        btnSearch.setOnClickListener(this);

        txtYesterday.setOnClickListener(this);
        dateViewList.add(txtYesterday);
        txtToday.setOnClickListener(this);
        dateViewList.add(txtToday);
        txtLastWeek.setOnClickListener(this);
        dateViewList.add(txtLastWeek);
        txtThisWeek.setOnClickListener(this);
        dateViewList.add(txtThisWeek);
        txtLastMonth.setOnClickListener(this);
        dateViewList.add(txtLastMonth);
        txtThisMonth.setOnClickListener(this);
        dateViewList.add(txtThisMonth);
    }

    @Override
    protected void initData() {
        // The config is stored as JSON; onOrOffRebate must run before setViewPagerData, because
        // the latter creates fragments only for buttons the former made visible.
        SysConfig config = new Gson().fromJson(YiboPreference.instance(this).getSysConfig(), SysConfig.class);
        onOrOffRebate(config);
        setViewPagerData();
    }

    /**
     * Opens the more-actions popup at the top end of the screen, offset 15dp and 60dp. The second
     * item reads 取消彩种 when the current fragment has all games selected and 全选彩种 otherwise. Item 0
     * toggles the filter panel; any other item flips select-all on the fragment at indext.
     */
    private void showFilterPop() {
        FilterPop pop = new FilterPop(act);
        // The cast needs every entry of fragmentList to be a TeamReportTypeFragment, which
        // setViewPagerData ensures, and indext must be a valid index into it.
        if (((TeamReportTypeFragment)fragmentList.get(indext)).isSelectedAll())
            pop.selectedViewText("取消彩种");
        else
            pop.selectedViewText("全选彩种");
        pop.setPopItemClickListener(new FilterPop.OnPopItemClickListener() {
            @Override
            public void onPopItemClickListener(int position) {
                if (position == 0)//筛选条件
                    setLayoutFilterVisibility();
                else {//全选／取消彩种
                    TeamReportTypeFragment fragment = (TeamReportTypeFragment)fragmentList.get(indext);
                    fragment.setSelectedAll(!fragment.isSelectedAll(), true);
                }
            }
        });
        pop.showAtLocation(topView, Gravity.END | Gravity.TOP, DisplayUtil.dip2px(act,15), DisplayUtil.dip2px(act,60));
    }

    /*
     * 设置筛选布局的可见性
     */
    void setLayoutFilterVisibility() {
        // Hiding runs at once with zero height; showing expands the panel to the
        // layout_recharge_filter_height dimension over 300 ms.
        if (layoutFilter.getVisibility() == View.VISIBLE) {
            AnimateUtil.layoutAnimate(llContent, layoutFilter, 0, 0, 0l, View.GONE);
        } else {
            int height = getResources().getDimensionPixelSize(R.dimen.layout_recharge_filter_height);
            AnimateUtil.layoutAnimate(llContent, layoutFilter, 1, height, 300l, View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnCancel:
            // Both buttons only collapse the panel at once; the date and user-name values stay as
            // they are.
            case R.id.btnConfirm://隐藏筛选条件
                AnimateUtil.layoutAnimate(llContent, layoutFilter, 0, 0, 0l, View.GONE);
                break;
            case R.id.btnSearch:
                startToSearch();
                break;
            case R.id.dateStart:
                startTimeDialog.show(dateStart);
                break;
            case R.id.dateEnd:
                endTimeDialog.show(dateEnd);
                break;
            // Each quick-range case records its index in dateViewList and fills both labels with
            // that range's bounds from DateUtil; picking a date through a dialog leaves selectDate
            // unchanged.
            case R.id.txtYesterday:
                selectDate = 0;
                dateStart.setText(DateUtil.getLastDay(true));
                dateEnd.setText(DateUtil.getLastDay(false));
                break;
            case R.id.txtToday:
                selectDate = 1;
                dateStart.setText(DateUtil.getYearMothDayFirst());
                dateEnd.setText(DateUtil.getYearMothDayLatest());
                break;
            case R.id.txtLastWeek:
                selectDate = 2;
                dateStart.setText(DateUtil.getFirstDayOfLastWeek());
                dateEnd.setText(DateUtil.getLastDayOfLastWeek());
                break;
            case R.id.txtThisWeek:
                selectDate = 3;
                dateStart.setText(DateUtil.getFirstDayOfWeek());
                dateEnd.setText(DateUtil.getLastDayOfWeek());
                break;
            case R.id.txtLastMonth:
                selectDate = 4;
                dateStart.setText(DateUtil.getFirstDayOfLastMonth());
                dateEnd.setText(DateUtil.getLastDayOfLastMonth());
                break;
            case R.id.txtThisMonth:
                selectDate = 5;
                dateStart.setText(DateUtil.getFirstDayOfMonth());
                dateEnd.setText(DateUtil.getLastDayOfMonth());
                break;
            default:
                break;
        }
        // Runs after every click, including ones that do not touch selectDate, so the current
        // highlight is simply applied again.
        changeSelectView();
    }

    /**
     * 点击搜索，并将参数传递到结果查询界面
     */
    private void startToSearch() {
        // The label text is written back to the base fields before Mytools.getTimeSS turns each
        // into the value TeamParam carries.
        startTime = dateStart.getText().toString();
        endTime = dateEnd.getText().toString();
        TeamParam param = new TeamParam();
        Intent intent = new Intent(act, TeamReportFormsSearchResultActivity.class);
        // Only the games selected in the current tab's fragment are sent.
        param.setBeanList(((TeamReportTypeFragment)fragmentList.get(indext)).getSelectList());
        param.setStartTime(Mytools.getTimeSS(startTime));
        param.setEndTime(Mytools.getTimeSS(endTime));
        param.setUsername(edtOrder.getText().toString());
        // Passing TeamParam through putExtra requires it to be Serializable or Parcelable; the
        // result screen reads it under the key "bean".
        intent.putExtra("bean",param);
        startActivity(intent);
    }

    private void changeSelectView() {
        // dateViewList and selectDate share indexes, so only the label at selectDate is
        // highlighted, or none when it is -1.
        for (int i = 0; i < dateViewList.size(); i++) {
            setDateViewStatus(dateViewList.get(i), i == selectDate);
        }
    }

    private void setDateViewStatus(TextView textView, boolean isSelect) {
        // When selected, the white text is set directly and the selected frame background goes
        // through dynamicAddView; when not, both the normal text color and the plain frame go
        // through dynamicAddView.
        if (isSelect) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.color_white));
            dynamicAddView(textView,"background", R.drawable.shape_frame_select_bg3);
        } else {
            dynamicAddView(textView,"textColor", R.color.color_txt_normal);
            dynamicAddView(textView,"background",R.drawable.shape_frame_bg3);
        }
    }

    /**
     * Shows and registers category buttons in a fixed order: the lottery tabs chosen by version
     * string, then sports if either sports switch is on, then live, then electronic. The version
     * must not be null, since a switch on a null String throws NullPointerException, and a value
     * other than V1, V2 or V1V2 adds no lottery tab. For example, "V2" with only live enabled
     * gives rbIds [Credit, RealPerson].
     */
    private void onOrOffRebate(SysConfig config) {
        switch (config.getLottery_version()) {
            case "V1":
                rbAuthority.setVisibility(View.VISIBLE);
                rbIds.add(rbAuthority);
                break;
            case "V2":
                rbCredit.setVisibility(View.VISIBLE);
                rbIds.add(rbCredit);
                break;
            case "V1V2":
                rbAuthority.setVisibility(View.VISIBLE);
                rbCredit.setVisibility(View.VISIBLE);
                rbIds.add(rbAuthority);
                rbIds.add(rbCredit);
                break;
        }
        if (Mytools.onOrOffSport(this) || Mytools.onOrOffSBSport(this)) {
            rbPhysicaldEucation.setVisibility(View.VISIBLE);
            rbIds.add(rbPhysicaldEucation);
        }
        if (Mytools.onOrOffReal(this)) {
            rbRealPerson.setVisibility(View.VISIBLE);
            rbIds.add(rbRealPerson);
        }
        if (Mytools.onOrOffDianZi(this)) {
            rbElectronic.setVisibility(View.VISIBLE);
            rbIds.add(rbElectronic);
        }

    }

    private void setViewPagerData() {
        // The lottery list is stored as JSON; the loop below needs the parsed list to be non-null.
        List<LotteryData> lotterys = new Gson().fromJson(YiboPreference.instance(this).getLotterys(), new TypeToken<List<LotteryData>>() {
        }.getType());
        List<LotteryData> officialList1 = new ArrayList<>();
        List<LotteryData> officialList2 = new ArrayList<>();
        List<LotteryData> officialList3 = new ArrayList<>();
        List<LotteryData> officialList4 = new ArrayList<>();
        List<LotteryData> officialList5 = new ArrayList<>();
        // Only second-level entries are grouped; top-level entries without subData are skipped,
        // and so are entries whose module code EModuleCode does not recognise.
        for (LotteryData top : lotterys) {
            List<LotteryData> sub = top.getSubData();
            if (sub == null) continue;
            for (LotteryData s : sub) {
                EModuleCode eModuleCode = EModuleCode.getByValue(s.getModuleCode());
                if (eModuleCode == null) continue;
                // Module code 3 splits by lotVersion, with 1 going to the official list and any
                // other value to the credit list; 2 goes to electronic, 0 to live, 1 to sports,
                // and any other recognised code is dropped.
                switch (s.getModuleCode()) {
                    case 3://彩票
                        if(s.getLotVersion() == 1)
                            officialList1.add(s);
                        else
                            officialList2.add(s);
                        break;
                    case 2://游戏
                        officialList5.add(s);
                        break;
                    case 0://真人
                        officialList3.add(s);
                        break;
                    case 1://体育
                        officialList4.add(s);
                        break;
                }
            }
        }

        // Fragments are added in rbIds order with the tab's type as the first argument; the lists
        // cross over, so sports gets officialList4 and live gets officialList3.
        if(rbAuthority.getVisibility() == View.VISIBLE)
            fragmentList.add(TeamReportTypeFragment.newInstance(0, officialList1));

        if(rbCredit.getVisibility() == View.VISIBLE)
            fragmentList.add(TeamReportTypeFragment.newInstance(1,officialList2));

        if(rbPhysicaldEucation.getVisibility() == View.VISIBLE)
            fragmentList.add(TeamReportTypeFragment.newInstance(2,officialList4));

        if(rbRealPerson.getVisibility() == View.VISIBLE)
            fragmentList.add(TeamReportTypeFragment.newInstance(3,officialList3));

        if(rbElectronic.getVisibility() == View.VISIBLE)
            fragmentList.add(TeamReportTypeFragment.newInstance(4,officialList5));


        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the fragment count keeps every tab's fragment alive, so each one keeps
        // its selection while the user switches tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        indicator.setViewPager(viewPager);
        // Starts on the first tab, matching the initial indext of 0.
        indicator.setCurrentItem(0);
    }
}
