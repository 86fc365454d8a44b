/*
 * Shows a list of ChangLongOrder entries in a dialog that spans the full display width and 70% of
 * its height, with the order count and summed amount above the list. onCreate inflates the layout,
 * then initView binds the header views and click handlers, windowDeploy sizes the window, and
 * initRecyclerView attaches a CLAdapter. The same orders list feeds the header totals, the adapter
 * rows and the confirm callback. Cancel and confirm clicks are only passed on to the CLBetListener
 * given to setBetListener, and the dialog does not dismiss itself on them.
 */
package com.lansanex.yiboapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.ChangLongOrder;

import java.util.List;
import java.util.Locale;

public class ChangLongBetDialog extends Dialog implements View.OnClickListener {

    private RecyclerView recyclerView;
    private List<ChangLongOrder> orders;
    private CLBetListener betListener;

    public ChangLongBetDialog(@NonNull Context context, List<ChangLongOrder> orders) {
        super(context);
        this.orders = orders;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_changlong_bet, null);
        setContentView(view);
        // initView must run before initRecyclerView because it assigns the recyclerView field that
        // initRecyclerView uses.
        initView();
        windowDeploy();
        initRecyclerView(orders);
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        TextView textTotalOrder = findViewById(R.id.textTotalOrder);
        TextView textTotalMoney = findViewById(R.id.textTotalMoney);
        findViewById(R.id.textCancel).setOnClickListener(this);
        findViewById(R.id.textConfirm).setOnClickListener(this);
        // orders must be non-null here; an empty list shows a count of 0 and a total of 0.0.
        textTotalOrder.setText(String.valueOf(orders.size()));
        double amount = 0;
        for (ChangLongOrder order : orders) {
            amount += order.getAmount();
        }
        // String.valueOf on a double always keeps a decimal part, so amounts 10 and 2.5 give
        // "12.5" and a single amount of 20 gives "20.0".
        textTotalMoney.setText(String.valueOf(amount));
    }

    //设置窗口显示
    public void windowDeploy() {
        Window window = getWindow(); // 得到对话框的窗口
        WindowManager.LayoutParams attributes = window.getAttributes();
        Display display = window.getWindowManager().getDefaultDisplay();
        attributes.width = display.getWidth();
        // Integer math multiplies before it divides, so a 1920-pixel display gives 1920*7/10 =
        // 1344, where 7/10 on its own would be 0.
        attributes.height = display.getHeight() * 7 / 10;
        window.setAttributes(attributes);

        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void initRecyclerView(List<ChangLongOrder> orders) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CLAdapter clAdapter = new CLAdapter(orders);
        recyclerView.setAdapter(clAdapter);
    }

    public void setBetListener(CLBetListener betListener) {
        this.betListener = betListener;
    }

    public interface CLBetListener {
        void onCancelClicked();
        void onConfirmClicked(List<ChangLongOrder> orders);
    }

    @Override
    public void onClick(View v) {
        // Clicks arrive here only from the two views registered in initView, and they do nothing
        // while no listener is set.
        switch (v.getId()) {
            case R.id.textCancel:
                if (betListener != null)
                    betListener.onCancelClicked();
                break;
            case R.id.textConfirm:
                if (betListener != null)
                    betListener.onConfirmClicked(orders);
                break;
        }
    }

    private static class CLAdapter extends RecyclerView.Adapter<CLAdapter.VH> {
        private List<ChangLongOrder> orders;
        public CLAdapter(List<ChangLongOrder> orders) {
            this.orders = orders;
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with a null parent drops the root's XML layout params, so the next lines
            // set full width and content height explicitly.
            View view = View.inflate(parent.getContext(), R.layout.item_cl_bet_order, null);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
            return new VH(view);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            ChangLongOrder order = orders.get(position);
            holder.bindData(order);
        }

        private static class VH extends RecyclerView.ViewHolder {
            private TextView textRuleName;
            private TextView textStage;
            private TextView textBet;

            VH(@NonNull View v) {
                super(v);
                textRuleName = v.findViewById(R.id.textRuleName);
                textStage = v.findViewById(R.id.textStage);
                textBet = v.findViewById(R.id.textBet);
            }

            private void bindData(ChangLongOrder order) {
                // Joins the rule and play names with a hyphen, so rule "A" and play "B" show as
                // "A-B".
                textRuleName.setText(String.format(Locale.CHINA, "%s-%s", order.getRuleName(), order.getPlayName()));
                textStage.setText(order.getPeriod());
                // Shows the odd name and the odd value joined by "@".
                textBet.setText(String.format(Locale.CHINA, "%s@%s", order.getOddName(), order.getOdd()));
            }
        }
    }

}
