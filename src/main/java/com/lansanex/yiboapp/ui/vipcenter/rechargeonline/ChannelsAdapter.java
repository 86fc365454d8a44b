/*
 * Shows pay channels as text chips whose label source depends on payType: 0 prefers the alias and
 * then the pay name, 1 uses the front label, and both fall back to the placeholder "没有名称" (no
 * name). The chip whose id matches the bean from setPayWayBean gets the selected background, and
 * all other chips get the normal one. A tap reports the bean to PayChannelListener. The setters
 * only store state, so the caller must refresh the adapter after changing payType or the
 * selection.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeonline;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.PayWayBean;
import com.lansanex.yiboapp.utils.Utils;

import java.util.List;

public class ChannelsAdapter extends BaseRecyclerAdapter<PayWayBean> {

    private PayChannelListener listener;
    /**
     * Defaults to 0. For any value other than 0 or 1 no text is set, and a recycled chip keeps the
     * label it last showed.
     */
    private int payType;
    private PayWayBean payWayBean;

    public ChannelsAdapter(Context context) {
        super(context);
    }

    public ChannelsAdapter(Context context, List<PayWayBean> list) {
        super(context, list);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.channel_name, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        PayWayBean bean =mList.get(position);
        if(payType == 0){
            String name = "没有名称";
            // The alias wins whenever it has text: alias "A" with name "B" shows "A", and an empty
            // alias with an empty name leaves the placeholder.
            if(TextUtils.isEmpty(bean.getPayAlias())) {
                if(!TextUtils.isEmpty(bean.getPayName())) {
                    name = bean.getPayName();
                }
            } else {
                name = bean.getPayAlias();
            }
            viewHolder.channel.setText(name);
        }else if(payType == 1){
            String name = "没有名称";
            // The front label replaces the placeholder only when Utils.isEmptyString reports it as
            // non-empty.
            if(!Utils.isEmptyString(bean.getFrontLabel())) name = bean.getFrontLabel();
            viewHolder.channel.setText(name);
        }
        // The null-selection case and the no-match case both set the normal background, so a
        // recycled chip loses any highlight it had before.
        if(payWayBean != null) {
            if(payWayBean.getId() == bean.getId()) {
                ((SkinBaseActivity) ctx).dynamicAddView(viewHolder.channel, "background", R.drawable.pay_select_bg);
            } else {
                ((SkinBaseActivity) ctx).dynamicAddView(viewHolder.channel, "background", R.drawable.pay_normal_bg);
            }
        } else {
            ((SkinBaseActivity) ctx).dynamicAddView(viewHolder.channel, "background", R.drawable.pay_normal_bg);
        }

        // The click is bound to the chip view itself rather than to itemView, so only taps on the
        // chip are reported.
        viewHolder.channel.setOnClickListener(v -> {
            if(listener != null) listener.onChannelSelect(bean);
        });
    }
    public void setPayWayBean(PayWayBean payWayBean) {
        this.payWayBean = payWayBean;
    }
    public void setPayType(int payType) {
        this.payType = payType;
    }
    public void setListener(PayChannelListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView channel;
        public ViewHolder(View view) {
            super(view);
            channel = view.findViewById(R.id.channel);
        }
    }


    /**
     * Receives the tapped bean; the adapter leaves updating the selection to the implementer.
     */
    public interface PayChannelListener {
        void onChannelSelect(PayWayBean bean);
    }
}
