/*
 * Shows one of two VIP reward pages, a daily bonus page or a weekly loss-rebate page, picked by
 * the "type" extra that createIntent puts on the intent. initView reads that type and swaps the
 * visible sections, and initData then fetches the page data for the same type. The receive button
 * posts a claim, and a successful claim sets the button to its claimed state through initCanClick.
 * A record popup is built once in initView and its list is filled by a request sent right away, so
 * opening it later only shows it and dims the window. mType is the shared switch that every
 * request, the remark text and the popup header check.
 */
package com.lansanex.yiboapp.ui.vipcenter.bonusdeficit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.PopViewAdapter;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.entify.DeficitRecordDataBean;
import com.lansanex.yiboapp.modle.vipcenter.BonusBean;
import com.lansanex.yiboapp.modle.vipcenter.DeficitBean;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class BonusDeficitActivity extends BaseDataActivity {
    public static final int BONUS_TYPE = 0;
    public static final int DEFICIT_TYPE = 1;
    /**
     * Set once in initView from the intent; BONUS_TYPE if the extra is missing, and any value
     * other than BONUS_TYPE is handled as the deficit page.
     */
    private int mType = BONUS_TYPE;
    TextView actBonusDeficitReceive;
    TextView actBonusDeficitRecord;
    TextView tvAddContent;
    private RecyclerView recyclerView;
    private LinearLayout bonusTitle;
    private LinearLayout deficitTitle;
    private LinearLayout bonusInfo;
    private TextView bonusYesTodayBet;
    private TextView bonusRatio;
    private TextView bonusLevel;
    private TextView bonusReward;
    private TextView remark;
    private LinearLayout deficitInfo;
    private TextView deficitLoss;
    private TextView deficitReward;
    private BonusBean bonusBean = null;
    private DeficitBean deficitBean = null;
    private PopupWindow recordPopView;
    private boolean isShowPop = false;
    /**
     * Created only in deficit mode, so it stays null on the bonus page; getDeficitData relies on
     * initData calling it only when mType is not BONUS_TYPE.
     */
    private DeficitAdapter deficitAdapter;

    /**
     * The type passed here is read back in initView under the same "type" key, so both places must
     * use the same key string.
     */
    public static void createIntent(Context context, int type) {
        Intent intent = new Intent(context, BonusDeficitActivity.class);
        intent.putExtra("type", type);

        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        actBonusDeficitReceive = findViewById(R.id.act_bonus_deficit_receive);
        actBonusDeficitRecord = findViewById(R.id.act_bonus_deficit_record);
        tvAddContent = findViewById(R.id.tv_add_content);
        recyclerView = findViewById(R.id.act_bonus_deficit_rc);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bonusTitle = findViewById(R.id.act_bonus_deficit_bonus_title);
        deficitTitle = findViewById(R.id.act_bonus_deficit_deficit_title);
        bonusInfo = findViewById(R.id.act_bonus_deficit_bonus_info);
        bonusYesTodayBet = findViewById(R.id.act_bonus_deficit_bonus_yestoday_bet);
        bonusRatio = findViewById(R.id.act_bonus_deficit_bonus_ratio);
        bonusLevel = findViewById(R.id.act_bonus_deficit_bonus_level);
        bonusReward = findViewById(R.id.act_bonus_deficit_bonus_reward);
        deficitInfo = findViewById(R.id.act_bonus_deficit_deficit_info);
        deficitLoss = findViewById(R.id.act_bonus_deficit_deficit_loss);
        deficitReward = findViewById(R.id.act_bonus_deficit_deficit_reward);
        remark = findViewById(R.id.act_bonus_deficit_remark);

        // Must run before initPop and initData, because both choose their endpoints and text from
        // mType.
        mType = getIntent().getIntExtra("type", BONUS_TYPE);
        if (mType == BONUS_TYPE) {//每日加奖
            topView.setTitle("每日加奖");
        } else {//周周转运
            topView.setTitle("周周转运");
            bonusTitle.setVisibility(View.GONE);
            bonusInfo.setVisibility(View.GONE);
            deficitTitle.setVisibility(View.VISIBLE);
            deficitInfo.setVisibility(View.VISIBLE);
            deficitAdapter = new DeficitAdapter(this);
            recyclerView.setAdapter(deficitAdapter);

        }
        // Builds the popup now and starts loading its records, so the list is usually filled
        // before the user opens it.
        initPop();
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_bonus_deficit;
    }

    @Override
    protected void initListener() {
        findViewById(R.id.act_bonus_deficit_receive).setOnClickListener(this);
        findViewById(R.id.act_bonus_deficit_record).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.act_bonus_deficit_receive:
                if (mType == BONUS_TYPE) {
                    getBonus();
                } else {
                    getDeficit();
                }
                break;
            case R.id.act_bonus_deficit_record:
                // contentView comes from the base activity; the popup is centred over it and the
                // window is dimmed until the popup's dismiss listener restores it.
                recordPopView.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                changeBgColor(true);
                isShowPop = true;
                break;
            default:
                break;

        }
    }


    @Override
    protected void initData() {
        if (mType == BONUS_TYPE) {
            getBonusData();
        } else {
            getDeficitData();
        }

    }

    /**
     * Builds the rules text for the current mode; only the bonus text uses level and betMoney,
     * with a null level shown as nothing and a null betMoney shown as 0.
     */
    private void setRemark(String level, String betMoney) {
        String remarkBonus = "1、每日加奖在次日凌晨00:30后开放领取。<br/>" +
                "2、加奖比例是根据会员等级以及昨日累计投注金额进行一定比例的加奖。<br/>" +
                "3、需" + (level == null ? "" : level) + "以上且昨日投注额大于或等于" + (betMoney == null ? "0" : betMoney) + "才能获得加奖（具体数据看活动规则）。<br/>" +
                "4、彩票撤单和其他无效投注将不计算在内。<br/>" +
                "5、活动奖金领取截止时间为每天23:59:59,时间内未领取，视为自动放弃活动资格。<br/>" +
                "6、本活动长期有效。";
        String remarkDeficit = "1、活动将在每周一早上07：00后开放领取。<br/>" +
                "2、转运固定金额模式：如上周亏损金额达到5000可领取88元（具体数据看活动规则）。<br/>" +
                "3、转运百分比模式：如上周亏损金额达到5000元，赠送比例为1%，则可领取50元（具体数据看活动规则）。<br/>" +
                "4、活动奖金领取截止时间为每周日23:59:59,时间内未领取，视为自动放弃活动资格。<br/>" +
                "5、计算方式：上周总中奖 - 上周总投注+上周总活动+上周总返佣 = 上周亏损金额。<br/>" +
                "6、本活动长期有效。";

        String str = "<html><body>" + (mType == DEFICIT_TYPE ? remarkDeficit : remarkBonus) + "</body></html>";
        Spanned spanned;
        // fromHtml turns each <br/> into a line break, and toString keeps those breaks as plain
        // text without any styling.
        spanned = Html.fromHtml(str);
        remark.setText(spanned.toString());
    }


    /**
     * Draws the bonus-ratio table: a header row of bet thresholds, then one row per level whose
     * cells start as copies of the thresholds and are overwritten with percentages from
     * bonusRules. For example, thresholds [100, 500], levels VIP1 and VIP2, and rules {"VIP1_500":
     * 1.5} give VIP1 cells [100, 1.5%] and VIP2 cells [100, 500]. A cell with no matching rule
     * keeps its threshold text.
     */
    private void setBonusData(List<String> betValues, String bonusRules, List<BonusBean.LevelsBean> levels) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        List<Pair<String, List<String>>> lists = new ArrayList<>();
        List<Pair<String, String>> list = new ArrayList<>();

        lists.add(new Pair<>("等级/投注额", betValues));
        for (int i = 0; i < levels.size(); i++) {
            // Each level gets its own copy of the threshold list, so replacing a cell in one row
            // does not change the header or the other rows.
            List<String> values = new ArrayList<>(lists.get(0).second);
            lists.add(new Pair<>(levels.get(i).getName(), values));
        }
        try {
            JSONObject jsonObject = new JSONObject(bonusRules);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Only keys of the form level_threshold are used; a key without an underscore is
                // skipped. The stored value keeps the threshold and the percent text joined by an
                // underscore so the loop below can split them again.
                if (key.split("_").length > 1) {
                    list.add(new Pair<>(key.split("_")[0], key.split("_")[1] + "_" + jsonObject.getDouble(key) + "%"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A bad rules string still lets the table draw, with every level row left showing the
            // plain thresholds.
            Toast.makeText(this, "出错，联系客服", Toast.LENGTH_SHORT).show();
        }
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < lists.size(); j++) {
                // Matches a rule to a row by exact level name, then to a cell by exact threshold
                // string, so the spelling of the JSON keys must match the level names and the
                // betNum entries.
                if (list.get(i).first.equals(lists.get(j).first)) {
                    for (int k = 0; k < lists.get(j).second.size(); k++) {
                        if (lists.get(j).second.get(k).equals(list.get(i).second.split("_")[0])) {
                            lists.get(j).second.set(k, list.get(i).second.split("_")[1]);
                        }
                    }
                }
            }
        }
        // Each row is appended to bonusTitle after any views it already holds, so calling this
        // again adds a second table.
        for (int i = 0; i < lists.size(); i++) {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.removeAllViews();
            View tv = LayoutInflater.from(this).inflate(R.layout.item_bonus_value, linearLayout, false);
            TextView textView = tv.findViewById(R.id.bonusItemName);
            if (i == 0) {
                textView.setBackgroundColor(Color.parseColor("#F2F7FF"));
            }
            textView.setText(lists.get(i).first);
            linearLayout.addView(tv);
            for (int j = 0; j < lists.get(i).second.size(); j++) {
                View tv1 = LayoutInflater.from(this).inflate(R.layout.item_bonus_value, linearLayout, false);
                TextView textView1 = tv1.findViewById(R.id.bonusItemName);
                if (i == 0) {
                    textView1.setBackgroundColor(Color.parseColor("#F2F7FF"));
                }
                // Header cells get a trailing plus sign and a light background, marking each
                // threshold as a lower bound for the column.
                textView1.setText(i == 0 ? (lists.get(i).second.get(j) + "+") : lists.get(i).second.get(j));
                linearLayout.addView(tv1);
            }
            linearLayout.invalidate();
            bonusTitle.addView(linearLayout);
        }
        bonusTitle.invalidate();
    }

    private void getBonusData() {
        HttpUtil.get(this, "/native/bonusPageData.do", null, true, "正在获取每日加奖...", new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    try {
                        // The response is parsed twice: as raw JSON to keep the scale object,
                        // whose keys are dynamic level_threshold names, and with Gson for the
                        // fixed fields.
                        JSONObject jsonObject = new JSONObject(result.getContent());
                        JSONObject jsonObject1 = jsonObject.getJSONObject("scale");
                        bonusBean = new Gson().fromJson(result.getContent(), BonusBean.class);
                        List<BonusBean.LevelsBean> levelsBeans = bonusBean.getLevels();
                        String level = "";
                        // The first level name and the first bet amount become the minimum level
                        // and minimum bet in the remark; empty lists leave those parts blank.
                        if (levelsBeans.size() > 0) {
                            level = levelsBeans.get(0).getName();
                        }
                        String betMoney = "";
                        if (bonusBean.getBetNum().size() > 0) {
                            betMoney = bonusBean.getBetNum().get(0);
                        }
                        setRemark(level, betMoney);
                        BonusBean.RecordDataBean recordDataBean = bonusBean.getRecordData();
                        if (recordDataBean != null) {
                            if (recordDataBean.getRecord() != null) {
                                bonusYesTodayBet.setText("昨日投注：" + recordDataBean.getRecord().getBetNum());
                                bonusReward.setText("可得奖金：" + recordDataBean.getRecord().getBalance());
                            }
                            if (recordDataBean.getBonus() != null) {
                                bonusRatio.setText("加奖比例：" + recordDataBean.getBonus().getNumScale() + "%");
                            }
                        }
                        String levelName = bonusBean.getCurLevelName();
                        bonusLevel.setText(String.format("当前等级:%s", TextUtils.isEmpty(levelName) ? "--" : levelName));
                        BonusBean.TotalDataBean totalDataBean = bonusBean.getTotalData();
                        if (totalDataBean != null) {
                            tvAddContent.setText(String.format("累计加奖%s次，总领取%s元", totalDataBean.getBonusTimes(), totalDataBean.getBonusAmount()));
                        }
                        int status;
                        if (recordDataBean != null && recordDataBean.getRecord() != null) {
                            // The status arrives as a string; if it is not a number, the exception
                            // goes to the catch below, which shows the server message and skips
                            // the table.
                            status = Integer.parseInt(recordDataBean.getRecord().getStatus());
                        } else {
                            // With no record, -1 falls into the not-claimable branch of
                            // initCanClick.
                            status = -1;
                        }

                        initCanClick(status);
                        setBonusData(bonusBean.getBetNum(), jsonObject1.toString(), bonusBean.getLevels());
                    } catch (Exception e) {
                        e.printStackTrace();
                        MyToast(result.getMsg());
                    }

                } else {
                    MyToast(result.getMsg());
                }

            }
        });
    }

    private void getDeficitData() {
        // Unlike the bonus page, the content is parsed only with Gson, and there is no catch
        // around it.
        HttpUtil.get(this, "/native/nativedeficitPageData.do", null, true, "正在获取周周转运...", new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    deficitBean = new Gson().fromJson(result.getContent(), DeficitBean.class);
                    DeficitBean.TotalDataBean totalDataBean = deficitBean.getTotalData();
                    if (totalDataBean != null) {
                        tvAddContent.setText(String.format("累计加奖%s次，总领取%s元", totalDataBean.getDeficitTimes(), totalDataBean.getDeficitAmount()));
                    }
                    DeficitBean.RecordDataBean recordDataBean1 = deficitBean.getRecordData();
                    DeficitBean.RecordDataBean.RecordBean recordBean = recordDataBean1 != null ? recordDataBean1.getRecord() : null;
                    if (recordBean != null) {
                        int status = recordBean.getStatus();
                        initCanClick(status);
                        deficitLoss.setText("上周累计亏损：" + recordBean.getDeficitMoney() + "元");
                        deficitReward.setText("可得转运金：" + recordBean.getBalance() + "元");
                    } else {
                        // With no record for last week the button shows as not claimable and the
                        // loss and reward texts keep their layout values.
                        initCanClick(-1);
                    }

                    if (deficitBean != null && deficitBean.getDeficitData() != null) {
                        deficitAdapter.addAll(deficitBean.getDeficitData());
                    }

                    // The deficit remark has no placeholders, so the empty arguments are not used.
                    setRemark("", "");
                } else {
                    MyToast("获取周周转运失败");
                }
            }
        });
    }

    // 4: claimable, 1: already claimed, anything else: not claimable
    private void initCanClick(int status) {
        // Disabling first means only the claimable status turns the button back on; every other
        // status leaves it disabled.
        actBonusDeficitReceive.setEnabled(false);
        if (status == 4) {
            actBonusDeficitReceive.setEnabled(true);
            actBonusDeficitReceive.setText("可领取");
        } else if (status == 1) {
            actBonusDeficitReceive.setText("已领取");
            actBonusDeficitReceive.setBackground(getResources().getDrawable(R.drawable.selector_btn_cancel));
        } else {
            actBonusDeficitReceive.setText("不可领取");
            actBonusDeficitReceive.setBackground(getResources().getDrawable(R.drawable.selector_btn_cancel));
        }
    }


    private void getBonus() {
        HttpUtil.postForm(this, "/native/nativeReceiveBonus.do", null, true, "正在领取每日加奖", new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (!result.isSuccess()) {
                    // When the server message is empty, getMsg is called with the local failure
                    // text, which serves as the fallback message.
                    MyToast(Utils.isEmptyString(result.getMsg()) ? result.getMsg("领取每日加奖失败") : result.getMsg());
                } else {
                    // A successful claim updates the button locally to the claimed state without
                    // fetching the page again.
                    initCanClick(1);
                }
            }
        });
    }

    private void getDeficit() {
        HttpUtil.postForm(this, "/native/nativeReceiveDeficit.do", null, true, "正在领取周周转运", new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (!result.isSuccess()) {
                    MyToast(Utils.isEmptyString(result.getMsg()) ? result.getMsg("领取周周转运失败") : result.getMsg());
                } else {
                    initCanClick(1);
                }
            }
        });
    }


    private void initPop() {
        View view = getLayoutInflater().inflate(R.layout.popup_bonus_deficit, null);
        // The last argument makes the popup focusable, so a touch outside it or Back dismisses it,
        // and that runs the dismiss listener that undims the window.
        recordPopView = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT, true);
        setPopWindowDismiss(recordPopView);
        TextView tvTitle = view.findViewById(R.id.popup_bonus_deficit_title);
        RecyclerView recyclerView = view.findViewById(R.id.rcv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<DeficitRecordDataBean> list = new ArrayList<>();
        PopViewAdapter popViewAdapter = new PopViewAdapter(R.layout.item_record_bonus_deficit, list);
        recyclerView.setAdapter(popViewAdapter);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText("暂无数据");
        // Stays visible when the record request fails or returns an empty list, because nothing is
        // ever added to the adapter in those cases.
        popViewAdapter.setEmptyView(textView);
        view.findViewById(R.id.popup_bonus_deficit_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordPopView.dismiss();
                isShowPop = false;
            }
        });
        getRecordData(tvTitle, popViewAdapter, view);
    }

    /**
     * Sets the popup title and header section for the current mode and picks the matching record
     * endpoint; both modes parse the response into DeficitRecordDataBean items.
     */
    private void getRecordData(TextView tvTitle, PopViewAdapter popViewAdapter, View view) {
        String url;
        if (mType == BONUS_TYPE) {
            tvTitle.setText("每日加奖记录(只显示最近90天的记录)");
            view.findViewById(R.id.popup_bonus_deficit_bonus_info).setVisibility(View.VISIBLE);
            view.findViewById(R.id.popup_bonus_deficit_deficit_info).setVisibility(View.GONE);
            url = "/native/mrjjRecord.do";
        } else {
            tvTitle.setText("周周转运记录(只显示最近90天的记录)");
            view.findViewById(R.id.popup_bonus_deficit_bonus_info).setVisibility(View.GONE);
            view.findViewById(R.id.popup_bonus_deficit_deficit_info).setVisibility(View.VISIBLE);
            url = "/native/zzzyRecord.do";
        }
        HttpUtil.get(this, url, null, true, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<DeficitRecordDataBean>>() {
                    }.getType();
                    List<DeficitRecordDataBean> list = gson.fromJson(result.getContent(), type);
                    // Records are appended to the adapter's list; the popup builds and loads only
                    // once, so each record is added a single time.
                    popViewAdapter.addData(list);
                }
            }
        });


    }

    /**
     * Covers every way the popup closes, including the close button, because dismiss() also runs
     * this listener.
     */
    public void setPopWindowDismiss(PopupWindow popupWindow) {
        popupWindow.setOnDismissListener(() -> {
            changeBgColor(false);
        });
    }

    /**
     * 改变背景颜色
     */
    public void changeBgColor(boolean isDim) {
        // Dimming works by changing the alpha of the activity window itself: 0.3 while the popup
        // is open and 1 to restore it.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        if (isDim) {
            attributes.alpha = 0.3f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(attributes);
        } else {
            attributes.alpha = 1f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(attributes);
        }
    }

}
