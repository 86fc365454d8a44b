/*
 * Builds and edits a follow-bet plan over upcoming draw periods inside a dialog sized to the host
 * activity. The periods come from unOpensBeans, whose first entry is never offered. The editable
 * rows live in followDetailData, a list the adapter shares and that the dialog changes in place
 * before calling notifyDataSetChanged. The period-count field is the hub: the minus, plus, 10, 50
 * and all buttons write into it, and its watcher checks the number and grows or trims the rows to
 * match. The money field pushes one amount to every row, and the bet button turns the rows into
 * PlanBean entries for the registered listener.
 */
package com.lansanex.yiboapp.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.anuo.immodule.utils.ToastUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.AutoFollowAdapter;
import com.lansanex.yiboapp.data.FollowDetailData;
import com.lansanex.yiboapp.data.FollowPlanData;
import com.lansanex.yiboapp.data.UnOpenData;
import com.lansanex.yiboapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AutoFollowDialog extends Dialog {
    /**
     * Receives the finished plan; while it is null the bet button does nothing.
     */
    private OnAutoFollowlistener autoFollowlistener;

    ImageView ivPlanDialogClose;
    RelativeLayout rlPlanDialogTitle;
    TextView tvPlanDialogName;
    TextView tvAll;
    Switch scAll;  //全选
    RecyclerView rcyPlanDialog;
    TextView jian;
    EditText qishuInput;
    TextView jia;
    TextView tv10;
    TextView tv50;
    TextView tvPlanDialogReset;
    EditText etPlanDialogMoney; //设置投注金额
    TextView tvPlanDialogCharge; //收费说明
    TextView tvPlanDialogBet; //确定投注
    private Context context;
    private List<UnOpenData.TodayUnOpensBean> unOpensBeans;
    private List<FollowDetailData> followDetailData;
    private AutoFollowAdapter autoFollowAdapter;
    private String name;
    private String charge;

    /**
     * Replaces both lists and reruns initData, which uses the views found in onCreate, so this
     * must only be called after the dialog has been created. The follow list is kept by reference
     * and filled or trimmed directly.
     */
    public void setUnOpensBeansAndFollowData(List<UnOpenData.TodayUnOpensBean> unOpensBeans,
                                             List<FollowDetailData> followData) {
        this.unOpensBeans = unOpensBeans;
        this.followDetailData = followData;
        initData();
    }

    /**
     * Writes to the name view, so it only works after onCreate has run.
     */
    public void setName(String name) {
        this.name = name;
        tvPlanDialogName.setText(name);
    }

    /**
     * The charge is substituted into the bet_charge string and rendered as HTML; like setName it
     * needs onCreate to have run.
     */
    public void setCharge(String charge) {
        this.charge = charge;
        tvPlanDialogCharge.setText(Html.fromHtml(context.getString(R.string.bet_charge, charge)));
    }

    public AutoFollowDialog(Context context, List<UnOpenData.TodayUnOpensBean> unOpensBeans,
                            List<FollowDetailData> followData, String name, String charge) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.unOpensBeans = unOpensBeans;
        this.followDetailData = followData;
        this.name = name;
        this.charge = charge;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_auto_follow);
        // The cast means the dialog must be built with an Activity context. On a 1080 by 1920
        // display the window becomes 900 wide and 1280 tall.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = display.getWidth() * 5 / 6;
        layoutParams.height = display.getHeight() * 2 / 3;
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        tvPlanDialogName = findViewById(R.id.tv_plan_dialog_name);
        ivPlanDialogClose = findViewById(R.id.iv_plan_dialog_close);
        rlPlanDialogTitle = findViewById(R.id.rl_plan_dialog_title);
        scAll = findViewById(R.id.sc_all);
        rcyPlanDialog = findViewById(R.id.rcy_plan_dialog);
        jian = findViewById(R.id.jian);
        qishuInput = findViewById(R.id.qishu_input);
        jia = findViewById(R.id.jia);
        tv10 = findViewById(R.id.tv_10);
        tv50 = findViewById(R.id.tv_50);
        tvAll = findViewById(R.id.tv_all);
        tvPlanDialogReset = findViewById(R.id.tv_plan_dialog_reset);
        etPlanDialogMoney = findViewById(R.id.et_plan_dialog_money);
        tvPlanDialogCharge = findViewById(R.id.tv_plan_dialog_charge);
        tvPlanDialogBet = findViewById(R.id.tv_plan_dialog_bet);
        initData();
    }

    private void initData() {
        // Seeds default rows before the count field is filled, so the field shows the seeded size.
        fliterData();
        // Runs before the switch listener is attached below, so syncing the switch here cannot
        // overwrite each row's checked state.
        refreshAllCheckedStatus();
        qishuInput.setText(followDetailData.size() + "");
        tvPlanDialogName.setText(name);
        ivPlanDialogClose.setOnClickListener(v -> dismiss());

        //全选和全不选
        scAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            for (FollowDetailData detailData : followDetailData) {
                detailData.setChecked(isChecked);
                detailData.setIsFollow(isChecked ? 2 : 1);
            }
            autoFollowAdapter.notifyDataSetChanged();
        });

        rcyPlanDialog.setLayoutManager(new LinearLayoutManager(context));
        autoFollowAdapter = new AutoFollowAdapter(context, followDetailData);
        rcyPlanDialog.setAdapter(autoFollowAdapter);

        jian.setOnClickListener(v -> {
            // Removing the last row rewrites the count, which reaches the watcher below; when the
            // count drops to 0 the watcher rejects it with a toast and clears the field.
            if (followDetailData.isEmpty()) return;
            qishuInput.setCursorVisible(false);
            if (!followDetailData.isEmpty()) {
                followDetailData.remove(followDetailData.size() - 1);
            }
            qishuInput.setText(followDetailData.size() + "");
            autoFollowAdapter.notifyDataSetChanged();
        });

        qishuInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String inputNumber = charSequence.toString();
                // An empty field is allowed so the user can retype. The clears below also produce
                // it, so their setText calls stop here instead of looping.
                if (Utils.isEmptyString(inputNumber)) {
                    return;
                }
                // Anything non-numeric or below 1 is rejected.
                if (!Utils.isNumeric(inputNumber) || Integer.parseInt(inputNumber) < 1) {
                    ToastUtils.showToast(context, "请输入正整数!");
                    qishuInput.setText("");
                    return;
                }
                // The upper bound is one less than the unopened count because the first unopened
                // period is never offered. With 31 unopened periods, typing 50 shows the limit 30
                // and writes 30, which re-enters this watcher and builds 30 rows.
                if (Integer.parseInt(inputNumber) > unOpensBeans.size() - 1) {
                    ToastUtils.showToast(context, String.format("最多只能跟投%s期", unOpensBeans.size() - 1));
                    qishuInput.setText(unOpensBeans.size() - 1 + "");
                    return;
                }
                buildDataByQishu(Integer.parseInt(inputNumber));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        jia.setOnClickListener(v -> {
            // Same upper bound as the watcher. The next row takes the entry at index size + 1, so
            // with 3 rows it uses unOpensBeans.get(4).
            if (followDetailData.size() >= unOpensBeans.size() - 1) {
                ToastUtils.showToast(context, "已达到能跟投的最大期数!");
                return;
            }
            qishuInput.setCursorVisible(false);
            UnOpenData.TodayUnOpensBean un = unOpensBeans.get(followDetailData.size() + 1);
            FollowDetailData followDetailData1 = new FollowDetailData();
            followDetailData1.setIsFollow(2);
            followDetailData1.setQiHao(un.getNumberOfPeriod());
            // The new row starts with whatever amount the money field holds.
            followDetailData1.setMoney(etPlanDialogMoney.getText().toString());
            followDetailData.add(followDetailData1);
            // Writing the new size re-enters the count watcher, whose rebuild then finds nothing
            // to add.
            qishuInput.setText(followDetailData.size() + "");
            autoFollowAdapter.notifyDataSetChanged();
        });

        // The presets go through the count watcher, so a value above the limit is clamped there.
        tv10.setOnClickListener(v -> qishuInput.setText(String.valueOf(10)));

        tv50.setOnClickListener(v -> qishuInput.setText(String.valueOf(50)));

        tvAll.setOnClickListener(v -> qishuInput.setText(unOpensBeans.size() - 1 + ""));

        // Clearing the money field also blanks every row's amount through its watcher.
        tvPlanDialogReset.setOnClickListener(v -> etPlanDialogMoney.setText(""));

        etPlanDialogMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps at most two decimals, so typing 12.345 becomes 12.34. Each setText here
                // re-enters this watcher with the shortened text.
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 3);
                        etPlanDialogMoney.setText(charSequence);
                        etPlanDialogMoney.setSelection(charSequence.length());
                    }
                }
                // A lone dot becomes 0. with the cursor placed after it.
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;
                    etPlanDialogMoney.setText(charSequence);
                    etPlanDialogMoney.setSelection(2);
                }
                // A leading zero may only be followed by a dot, so 05 falls back to 0. This pass
                // then stops before touching the rows, because setText already re-ran the watcher
                // with 0.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        etPlanDialogMoney.setText(charSequence.subSequence(0, 1));
                        etPlanDialogMoney.setSelection(1);
                        return;
                    }
                }
                // Every row, checked or not, takes the same amount.
                for (FollowDetailData detailData : followDetailData) {
                    detailData.setMoney(charSequence.toString());
                }
                autoFollowAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvPlanDialogCharge.setText(Html.fromHtml(context.getString(R.string.bet_charge, charge)));

        tvPlanDialogBet.setOnClickListener(v -> {
            if (autoFollowlistener != null) {
                List<FollowPlanData.PlanBean> planBeans = new ArrayList<>();
                double totalMoney = 0;
                for (FollowDetailData detailData : followDetailData) {
                    // Each row must hold a non-zero amount; one blank or zero amount aborts the
                    // whole bet with a toast and no callback.
                    if (TextUtils.isEmpty(detailData.getMoney()) || Float.parseFloat(detailData.getMoney()) == 0) {
                        ToastUtils.showToast(context, "跟投金额不能为0");
                        return;
                    }
                    float fayjyBymoney = Float.parseFloat(detailData.getMoney());
                    FollowPlanData.PlanBean planBean = new FollowPlanData.PlanBean();
                    planBean.setQ(detailData.getQiHao());
                    // The amount goes into F for checked rows and U otherwise, yet both count
                    // toward the total: three rows at 2.5 give 7.5.
                    if (detailData.isChecked()) {
                        planBean.setF(fayjyBymoney);
                    } else {
                        planBean.setU(fayjyBymoney);
                    }
                    totalMoney += fayjyBymoney;
                    planBeans.add(planBean);
                }
                // Dismissing first clears the money field, which blanks the rows' amounts. The
                // plan beans already hold the parsed floats, so the callback still gets the
                // entered amounts.
                dismiss();
                autoFollowlistener.autoFollowBet(planBeans, totalMoney);
            }
        });

    }

    private void buildDataByQishu(int qishu) { //添加或者删除数据
        // Trims rows from the end, or appends rows for later periods, until the list has qishu
        // entries; row k always maps to unopened period k + 1. Callers keep qishu between 1 and
        // the unopened count minus 1, so get(size + 1) stays in range.
        if (followDetailData.size() > qishu) {
            int txz = followDetailData.size() - qishu;
            for (int i = 0; i < txz; i++) {
                followDetailData.remove(followDetailData.size() - 1);
            }
        } else {
            int diff = qishu - followDetailData.size();
            for (int i = 0; i < diff; i++) {
                UnOpenData.TodayUnOpensBean nun = unOpensBeans.get(followDetailData.size() + 1);
                FollowDetailData followDetailData1 = new FollowDetailData();
                followDetailData1.setIsFollow(2);
                followDetailData1.setQiHao(nun.getNumberOfPeriod());
                followDetailData1.setMoney(etPlanDialogMoney.getText().toString());
                followDetailData.add(followDetailData1);
            }
        }
        autoFollowAdapter.notifyDataSetChanged();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the field fires its watcher, which resets every row's amount to empty for the
        // next showing.
        etPlanDialogMoney.setText("");
    }

    private void fliterData() {
        // Seeds rows only when the caller passed an empty list, starting at index 1 and capping at
        // 10. For example, 15 unopened periods give rows for indices 1 to 10, while 5 give rows
        // for indices 1 to 4. These rows carry no amount yet.
        if (followDetailData.isEmpty()) {
            if (unOpensBeans.size() - 1 > 10) {
                for (int i = 1; i <= 10; i++) {
                    FollowDetailData followDetailData1 = new FollowDetailData();
                    followDetailData1.setIsFollow(2);
                    followDetailData1.setQiHao(unOpensBeans.get(i).getNumberOfPeriod());
                    followDetailData.add(followDetailData1);
                }
            } else {
                for (int i = 1; i < unOpensBeans.size(); i++) {
                    UnOpenData.TodayUnOpensBean un = unOpensBeans.get(i);
                    FollowDetailData followDetailData1 = new FollowDetailData();
                    followDetailData1.setIsFollow(2);
                    followDetailData1.setQiHao(un.getNumberOfPeriod());
                    followDetailData.add(followDetailData1);
                }
            }
        }
    }

    private void refreshAllCheckedStatus() {
        // Detaches the switch listener so that setting the switch here does not push a new state
        // to every row; initData attaches it again. The switch ends up on only when every row is
        // checked, and an empty list leaves it as it was.
        scAll.setOnCheckedChangeListener(null);
        for (FollowDetailData detailData : followDetailData) {
            if (!detailData.isChecked()) {
                scAll.setChecked(false);
                break;
            } else {
                scAll.setChecked(true);
            }
        }
    }

    /**
     * Called with one PlanBean per row and the sum of all row amounts.
     */
    public interface OnAutoFollowlistener {
        void autoFollowBet(List<FollowPlanData.PlanBean> bean, double totalMoney);
    }

    public void setAutoFollowlistener(OnAutoFollowlistener autoFollowlistener) {
        this.autoFollowlistener = autoFollowlistener;
    }
}
