/*
 * Shows two rankings for one lottery, chosen by a two-segment title bar: the left page lists
 * records from getOutCode.do filtered by a chosen count, and the right page lists records from
 * getOmitCode.do for a chosen category. initData reads the lottery code and group code from the
 * start intent and fetches the left page's data, and setChanglongIndexCount then builds the
 * distinct count labels and shows the first. The title's right text opens a popup of either those
 * labels or the category names, depending on pageType. calc fills the category arrays from the
 * group code and has to run before getOmit, which indexes them.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.base.BaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.ChanglongAdapter;
import com.lansanex.yiboapp.data.LotteryGroupType;
import com.lansanex.yiboapp.modle.ChanglongBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.view.PopupListMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public class ChanglongActivity extends BaseActivity {

    private FrameLayout mTitle;
    /**
     * Request values for the omission query, paired by index with omitName; calc is the only place
     * either is assigned.
     */
    String[] omitCode;
    private RelativeLayout right_layout;
    String[] omitName;
    /**
     * 0 for the left (out-code) page, 1 for the right (omission) page; only switchSegment changes
     * it.
     */
    private int pageType = 0;
    private String groupCode;
    private String code;
    List<ChanglongBean> omitCodeList;
    List<ChanglongBean> outCodeList;
    /**
     * Distinct counts as strings, in the same order and length as periodLabels, so one popup
     * position indexes both.
     */
    private List<String> changLongList;
    private RecyclerView rc_changlong;
    private TextView right_text;
    private TextView leftSegment;
    private TextView rightSegment;
    /**
     * Position of the last period picked in the popup, reused when the left segment is tapped
     * again so the same filter comes back.
     */
    private int outcodepst = 0;
    /**
     * Popup labels, one per distinct count with a suffix appended; null until the out-code
     * response arrives, which setData and onRightClick both check.
     */
    String[] periodLabels;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitle = findViewById(R.id.title);
        leftSegment=mTitle.findViewById(R.id.leftSegment);
        rightSegment=mTitle.findViewById(R.id.rightSegment);
        right_text=mTitle.findViewById(R.id.right_text);
        right_layout = mTitle.findViewById(R.id.right_layout);
        rc_changlong = findViewById(R.id.rc_changlong);
        mTitle.findViewById(R.id.imageLeft).setOnClickListener(this);
        findViewById(R.id.middle_title).setVisibility(View.GONE);
        findViewById(R.id.segment).setVisibility(View.VISIBLE);
        rightSegment.setVisibility(View.VISIBLE);
        right_text.setVisibility(View.VISIBLE);
        leftSegment.setVisibility(View.VISIBLE);
        rc_changlong.setLayoutManager(new LinearLayoutManager(this));

        right_text.setText("查询：");
        right_text.setOnClickListener(this);
        leftSegment.setOnClickListener(this);
        rightSegment.setOnClickListener(this);
        leftSegment.setText("出码排行");
        rightSegment.setText("遗漏排行");
        // Applies the left segment's selected style to match the initial pageType of 0.
        switchSegment(pageType);
    }

    @Override
    protected void initData() {
        // Both extras are read with the exact keys createIntent writes, so the activity must be
        // started with those keys.
        code = getIntent().getExtras().getString("code");
        groupCode = getIntent().getExtras().getString("grouoCode");
        changLongList = new ArrayList<>();
        getGameData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // 选中的按钮
    private void switchSegment(int pageType) {
        // Gives the chosen segment the pressed drawable and main text colour and the other one the
        // normal pair, then records the choice; onClick uses pageType to ignore taps on the
        // segment already selected.
        if (pageType == 0) {
            dynamicAddView(leftSegment, "background", R.drawable.top_segment_left_press);
            dynamicAddView(leftSegment, "textColor", R.color.color_main);

            dynamicAddView(rightSegment, "background", R.drawable.top_segment_right_normal);
            dynamicAddView(rightSegment, "textColor", R.color.color_txt_topbar);

            this.pageType = 0;
        } else {
            dynamicAddView(leftSegment, "background", R.drawable.top_segment_left_normal);
            dynamicAddView(leftSegment, "textColor", R.color.color_txt_topbar);

            dynamicAddView(rightSegment, "background", R.drawable.top_segment_right_press);
            dynamicAddView(rightSegment, "textColor", R.color.color_main);

            this.pageType = 1;
        }
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_changlong;
    }



    @Override
    protected void initViewBefore() {


    }




    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.imageLeft:
                finish();
                break;
            case R.id.leftSegment:
                if (pageType == 0) return;
                switchSegment(0);
                // Refilters the cached out-code list by the remembered period instead of fetching
                // again.
                setData(outCodeList,changLongList,outcodepst);
                break;
            case R.id.rightSegment:
                if (pageType == 1) return;
                switchSegment(1);
                // calc must come first because getOmit reads omitCode[0]; the first category loads
                // by default.
                calc(groupCode);
                getOmit(0);
                break;
            case R.id.right_text:
                onRightClick();
                break;
        }
    }

    private void getGameData() {
        ApiParams params = new ApiParams();
        params.put("code", code);
        HttpUtil.get(this,"/lotData/getOutCode.do",params
                ,true,"获取游戏数据...", result -> {
                    // An empty body shows a failure toast and leaves outCodeList as it was.
                    if (TextUtils.isEmpty(result.getContent())) {
                        MyToast("请求失败");
                        return;
                    }
                    outCodeList = new Gson().fromJson(result.getContent(), new TypeToken<ArrayList<ChanglongBean>>() {
                    }.getType());
                    // A null parse also shows the toast, and setChanglongIndexCount then returns
                    // at once on the null list.
                    if (outCodeList == null) {
                        MyToast("请求失败");
                    }
                    setChanglongIndexCount(outCodeList);
                });
    }

    private void getOmit(int index) {
        ApiParams params = new ApiParams();
        params.put("code", code);
        // index picks the request value here and the display name from omitName when the response
        // arrives.
        params.put("type", omitCode[index]);

        HttpUtil.get(this,"/lotData/getOmitCode.do",params,
                true, "获取游戏数据...", result -> {
                    if (TextUtils.isEmpty(result.getContent())) {
                        MyToast("请求失败");
                        return;
                    }
                    omitCodeList = new Gson().fromJson(result.getContent(), new TypeToken<ArrayList<ChanglongBean>>() {
                    }.getType());
                    if (omitCodeList == null) {
                        MyToast("请求失败");
                        return;
                    }
                    // Replaces the adapter rather than updating it, so the list shows only this
                    // query's results.
                    rc_changlong.setAdapter(new ChanglongAdapter(this, omitCodeList, R.layout.item_changlong));
                    right_text.setText("查询：" + omitName[index]);
                });
    }


    private void setChanglongIndexCount(List<ChanglongBean> beans) {
        if (beans == null) {
            return;
        }
        // Reverses in place; beans is the same list as outCodeList, so later filtering in setData
        // walks the reversed order.
        Collections.reverse(beans); // 反序
        for (int i = 0; i < beans.size(); i++) {
            changLongList.add(beans.get(i).getCount() + "");
        }
        // A LinkedHashSet keeps the first occurrence of each count in list order. Example: counts
        // 3, 5, 3 after reversal give "3", "5", "3", then "3", "5", and two labels with the suffix
        // added.
        LinkedHashSet loginDays = new LinkedHashSet<String>(changLongList.size());
        loginDays.addAll(changLongList); //去重
        changLongList.clear();
        changLongList.addAll(loginDays);
        periodLabels = changLongList.toArray(new String[changLongList.size()]);
        for (int i = 0; i < periodLabels.length; i++) {
            periodLabels[i] = periodLabels[i] + "期";
        }
        // With no counts nothing is shown and periodLabels stays an empty array, which setData
        // also checks.
        if (periodLabels.length == 0) {
            return;
        }
        right_text.setText("查询：" + periodLabels[0]);
        // Shows the records whose count equals the first label's count.
        setData(beans,changLongList,0);
    }

    /**
     * Starts this activity with the two extras initData reads.
     */
    public static void createIntent(Context context, String code, String groupCode) {
        Intent intent = new Intent(context, ChanglongActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("grouoCode", groupCode);
        context.startActivity(intent);
    }

    private void onRightClick() {
        // On the left page the popup lists the period labels, and a pick refilters the cached list
        // and stores the position in outcodepst; on the right page it lists category names, and a
        // pick sends a new omission request.
        if (pageType==0){
            // Nothing opens until the out-code response has produced the labels.
            if (periodLabels == null) {
                return;
            }
            PopupListMenu menu = new PopupListMenu(this, periodLabels);
            menu.setBackground(R.drawable.caipiao_item_bg);
            menu.setDimEffect(true);
            menu.setAnimation(true);
            menu.setOnItemClickListener(new PopupListMenu.OnItemClickListener() {
                @Override
                public void OnItemClick(View view, int position) {
                    right_text.setText("查询：" + periodLabels[position]);
                    outcodepst=position;
                    setData(outCodeList,changLongList,position);
                }
            });
            menu.show(right_layout, 0, 5);
        }else{
            PopupListMenu menu = new PopupListMenu(this, omitName);
            menu.setBackground(R.drawable.caipiao_item_bg);
            menu.setDimEffect(true);
            menu.setAnimation(true);
            menu.setOnItemClickListener(new PopupListMenu.OnItemClickListener() {
                @Override
                public void OnItemClick(View view, int position) {
                    right_text.setText("查询：" + omitName[position]);
                    getOmit(position);
                }
            });
            menu.show(right_layout, 0, 5);
        }

    }



    /**
     * Keeps each record whose count equals the count string at position; changLongList and
     * periodLabels share order, so the label shown and the filter agree. Example: with
     * changLongList "3", "5" and position 1, only records with count 5 stay. A null list leaves
     * the current adapter in place.
     */
    void setData(List<ChanglongBean> outCodeList,List<String>changLongList,int position){
        if (periodLabels == null || periodLabels.length == 0) {
            return;
        }
        right_text.setText("查询:" + periodLabels[position]);
        if(outCodeList!=null&&changLongList!=null) {
            List<ChanglongBean> lists = new ArrayList<>();
            for (int i = 0; i < outCodeList.size(); i++) {
                if (outCodeList.get(i).getCount() == Integer.parseInt(changLongList.get(position))) {
                    lists.add(outCodeList.get(i));
                }
            }
            rc_changlong.setAdapter(new ChanglongAdapter(this, lists, R.layout.item_changlong));
        }
    }

    public void calc(String lotType) {
        // Maps the numeric group code to a lottery type, and a non-numeric groupCode makes
        // Integer.parseInt throw; each listed type sets paired request values and names, and the
        // default case leaves both arrays as they were.
        LotteryGroupType type = LotteryGroupType.getType(Integer.parseInt(lotType));
        switch (type) {
            case ssc:
                omitCode = new String[]{"bothSide", "code1", "code2", "code3", "code4", "code5", "draTig", "all5Win1"};
                omitName = new String[]{"两面", "第一球", "第二球", "第三球", "第四球", "第五球", "龙虎斗", "全五中一"};
                break;
            case ffc:
                omitCode = new String[]{"bothSide", "code1", "code2", "code3", "code4", "code5", "draTig", "all5Win1"};
                omitName = new String[]{"两面", "第一球", "第二球", "第三球", "第四球", "第五球", "龙虎斗", "全五中一"};
                break;
            case pk10:
                // pk10 has 14 entries in each array, paired by index: both sides, ten positions,
                // then three further categories.
                omitCode = new String[]{"bothSide", "code1", "code2", "code3", "code4", "code5", "code6", "code7", "code8", "code9", "code10", "draTig","firSecSum","firSecCom"};
                omitName = new String[]{"两面", "第一名", "第二名", "第三名", "第四名", "第五名", "第六名", "第七名","第八名", "第九名", "第十名", "龙虎斗","冠亚和值","冠亚组合"};
                break;
            case syxw:
                omitCode = new String[]{"bothSide", "code1", "code2", "code3", "code4", "code5", "draTig", "all5Win1"};
                omitName = new String[]{"两面", "第一球", "第二球", "第三球", "第四球", "第五球", "龙虎斗", "全五中一"};
                break;
            case k3:
                // k3 and pcdd use their own shorter category sets, five and four entries.
                omitCode = new String[]{"all3Win1", "dice", "longBrand", "shortBrand", "point"};
                omitName = new String[]{"三军", "全骰围骰", "长牌", "短牌", "点数"};
                break;
            case dpc:
                omitCode = new String[]{"bothSide", "code1", "code2", "code3", "leopard", "draTig", "span", "all3Win1"};
                omitName = new String[]{"两面", "第一位", "第二位", "第三位", "豹子", "龙虎斗", "跨度", "独胆"};
                break;
            case pcdd:
                omitCode = new String[]{"bothSide", "balls", "color", "leopard"};
                omitName = new String[]{"两面", "球号", "波色", "豹子"};
                break;
            default:
                break;
        }
    }



}
