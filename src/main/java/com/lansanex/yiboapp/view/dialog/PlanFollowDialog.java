/*
 * Shows a centred follow-bet dialog for one plan, with the predictor's name, the chosen bet rows
 * in a RecyclerView, a charge line, and one amount field whose text is copied into every row.
 * Pressing bet turns the rows into PeilvOrder objects with a summed total and passes them to
 * OnDobetListener. listData is the same list object the caller passed in, and the delete callback,
 * the amount watcher and the bet handler all read or change it. The setters use the views, so
 * onCreate must have run initUI before any of them is called.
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
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.anuo.immodule.utils.ToastUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.PlanFollowDialogAdapter;
import com.lansanex.yiboapp.data.PlanFollowBetData;
import com.lansanex.yiboapp.entify.PeilvOrder;
import com.lansanex.yiboapp.entify.PlanFollowListData;

import java.util.ArrayList;
import java.util.List;

public class PlanFollowDialog extends Dialog {
    TextView tvPlanDialogName;
    ImageView ivPlanDialogClose;
    RecyclerView rcyPlanDialog;
    TextView tvPlanDialogReset;
    TextView tvPlanDialogCharge;
    TextView tvPlanDialogBet;
    EditText etPlanDialogMoney;
    TextView tvPlanDialogZhushu;
    private Context context;
    private PlanFollowBetData.PlanBean planBean;
    private List<PlanFollowListData> listData;
    private PlanFollowDialogAdapter dialogAdapter;
    private String charge;
    private OnDobetListener dobetListener;

    public PlanFollowDialog(Context ctx, PlanFollowBetData.PlanBean planBean, List<PlanFollowListData> listData, String charge) {
        super(ctx, R.style.DialogTheme);
        this.context = ctx;
        this.planBean = planBean;
        this.listData = listData;
        this.charge = charge;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);

        View view = View.inflate(context, R.layout.dialog_plan_follow, null);
        setContentView(view);

        // context must be an Activity for this cast. The width is 4/5 of the display with the
        // multiply done first, so a width of 1080 gives 1080*4/5 = 864.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth() * 4 / 5; // 宽度设置为屏幕的0.8
        getWindow().setAttributes(p);     //设置生效
        setCanceledOnTouchOutside(true);

        initUI(view);
        initData();
    }

    private void initUI(View view) {
        tvPlanDialogName = view.findViewById(R.id.tv_plan_dialog_name);
        ivPlanDialogClose = view.findViewById(R.id.iv_plan_dialog_close);
        rcyPlanDialog = view.findViewById(R.id.rcy_plan_dialog);
        tvPlanDialogReset = view.findViewById(R.id.tv_plan_dialog_reset);
        tvPlanDialogCharge = view.findViewById(R.id.tv_plan_dialog_charge);
        tvPlanDialogBet = view.findViewById(R.id.tv_plan_dialog_bet);
        etPlanDialogMoney = view.findViewById(R.id.et_plan_dialog_money);
        tvPlanDialogZhushu = view.findViewById(R.id.tv_plan_dialog_zhushu);
    }

    public void setPlanBean(PlanFollowBetData.PlanBean planBean) {
        this.planBean = planBean;
        initData();
    }

    public void setListData(List<PlanFollowListData> listData) {
        this.listData = listData;
        initData();
        tvPlanDialogZhushu.setText("已选" + listData.size() + "注");
        // Clearing the amount field also sets every row's money to an empty string through the
        // text watcher.
        etPlanDialogMoney.setText("");
    }

    public void setCharge(String charge) {
        this.charge = charge;
        tvPlanDialogCharge.setText(Html.fromHtml(context.getString(R.string.bet_charge, charge)));
    }

    /**
     * Called from onCreate and again by setPlanBean and setListData; each call builds a new
     * adapter over the current listData and attaches the click handlers again.
     */
    private void initData() {

        tvPlanDialogName.setText(planBean.getPredictorName());

        ivPlanDialogClose.setOnClickListener(v -> dismiss());

        tvPlanDialogZhushu.setText("已选" + listData.size() + "注");

        dialogAdapter = new PlanFollowDialogAdapter(context, listData);
        // initData runs again on every data update; add the divider only once
        if (rcyPlanDialog.getItemDecorationCount() == 0) {
            rcyPlanDialog.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
        rcyPlanDialog.setLayoutManager(new LinearLayoutManager(context));
        rcyPlanDialog.setAdapter(dialogAdapter);
        dialogAdapter.setDeleteListener(position -> {
            // Removes the row from the shared list, so the caller's list shrinks too, then redraws
            // the list and updates the count.
            listData.remove(position);
            dialogAdapter.notifyDataSetChanged();
            int size = listData.size();
            tvPlanDialogZhushu.setText("已选" + size + "注");
        });

        tvPlanDialogReset.setOnClickListener(view -> etPlanDialogMoney.setText(""));

        tvPlanDialogCharge.setText(Html.fromHtml(context.getString(R.string.bet_charge, charge)));

        tvPlanDialogBet.setOnClickListener(view -> {
            if (dobetListener != null) {
                List<PeilvOrder> betDetails = new ArrayList<>();
                double betMoney = 0;
                for (PlanFollowListData model : listData) {
                    // Any row with an empty or zero amount stops the whole bet with a toast;
                    // nothing is sent and the dialog stays open. With an empty listData the loop
                    // does nothing, so onDoBet receives an empty list and a total of 0.
                    if (!TextUtils.isEmpty(model.getMoney()) && Float.parseFloat(model.getMoney()) != 0) {
                        float jine = Float.parseFloat(model.getMoney());
                        PeilvOrder betDetail = new PeilvOrder();
                        betDetail.setI(model.getPlayCode());
                        betDetail.setA(jine);
                        betDetail.setD(model.getCode());
                        betDetail.setC(model.getNumName());
                        // Example: three rows of "2.5" give three orders and a betMoney of 7.5.
                        betMoney += jine;
                        betDetails.add(betDetail);
                    } else {
                        ToastUtils.showToast(context, "跟投金额不能为0");
                        return;
                    }
                }
                // The orders are built before dismiss runs, so when dismiss clears the amount
                // field and the watcher resets every row's money, the orders already built are not
                // affected.
                dismiss();
                dobetListener.onDoBet(betDetails, betMoney);
            }
        });

        etPlanDialogMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Keeps at most two decimals: "12.345" has 3 digits after the dot at index 2,
                    // so it is cut to subSequence(0, 5) = "12.34". setText calls this watcher
                    // again with the shortened text.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        etPlanDialogMoney.setText(s);
                        etPlanDialogMoney.setSelection(s.length());
                    }
                }
                // Text that is only a dot becomes "0." with the cursor placed after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etPlanDialogMoney.setText(s);
                    etPlanDialogMoney.setSelection(2);
                }
                // A leading zero followed by anything but a dot, such as "05", is reset to "0".
                // The return skips the copy below because the nested call from setText has already
                // copied "0" into the rows.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etPlanDialogMoney.setText(s.subSequence(0, 1));
                        etPlanDialogMoney.setSelection(1);
                        return;
                    }
                }
                // Every row gets the same amount, so the list shows the field's value for each
                // bet.
                for (PlanFollowListData data : listData) {
                    data.setMoney(s.toString());
                }
                dialogAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing after super.dismiss leaves the field, and through the watcher every row's
        // money, empty when the dialog is shown again.
        etPlanDialogMoney.setText("");
    }

    public void setDobetListener(OnDobetListener dobetListener) {
        this.dobetListener = dobetListener;
    }

    public interface OnDobetListener {
        /**
         * orderList holds one PeilvOrder per row, and totalMoney is the sum of their amounts.
         */
        void onDoBet(List<PeilvOrder> orderList, double totalMoney);
    }
}
