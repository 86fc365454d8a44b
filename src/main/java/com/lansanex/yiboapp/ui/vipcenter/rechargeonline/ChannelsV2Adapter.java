/*
 * Renders pay channels as rows with an icon, an account label, a formatted minimum recharge amount
 * and a radio-style indicator. The indicator is lit for the bean whose id matches the one given to
 * setPayWayBean. A row tap passes the bean to PayChannelListener. The adapter does not record that
 * tap as the selection, so the caller must set the selection and refresh the rows. Icons come from
 * the bean's URL through LoadImageUtil, or from a skinned default when the bean has none.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeonline;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.entify.PayWayBean;
import com.lansanex.yiboapp.utils.LoadImageUtil;
import com.lansanex.yiboapp.utils.Mytools;

import java.util.List;

public class ChannelsV2Adapter extends BaseRecyclerAdapter<PayWayBean> {

    private PayChannelListener listener;
    private int rechargeType = 1;
    private PayWayBean payWayBean;
    /**
     * Read once per adapter instance from the JSON config reached through ctx, so a later config
     * change is not seen by this instance.
     */
    private boolean use_wap_icons = UsualMethod.getConfigFromJson(ctx).getCharge_icon_wap_switch().equals("on");

    public ChannelsV2Adapter(Context context, List<PayWayBean> list) {
        super(context, list);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.channel_name_v2, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        PayWayBean bean =mList.get(position);


        // Prefers the front label and falls back to the receive name when the label is empty.
        viewHolder.txtAccount.setText(
                TextUtils.isEmpty(bean.getFrontLabel())
                ? bean.getReceiveName() : bean.getFrontLabel()
        );

        // minFee is turned into a string by concatenating it with "" before Mytools.getMoney
        // formats it. The item_money resource takes the label "最小充值金额" (minimum recharge amount)
        // and that amount, and the result is parsed as HTML so markup in the resource renders.
        viewHolder.txtMinRecharge.setText(Html.fromHtml(
                ctx.getString(
                        R.string.item_money,
                        "最小充值金额",
                        Mytools.getMoney(bean.getMinFee() + "", true)
                )
        ));

        // Both branches set the image, so a recycled row never keeps the previous channel's icon
        // when the new bean has no icon URL.
        if (TextUtils.isEmpty(bean.getIcon())) {
            ((SkinBaseActivity) ctx).dynamicAddView(viewHolder.imgIcon, "src", R.drawable.icon_pay_default_common);
        } else {
            LoadImageUtil.loadPicImage(ctx, viewHolder.imgIcon, bean.getIcon());
        }

        // Selection is matched by id. Every non-matching case, including no selection at all,
        // resets to the unlit circle so recycled rows do not stay lit.
        if(payWayBean != null) {
            if(payWayBean.getId() == bean.getId()) {
                ((SkinBaseActivity) ctx).dynamicAddView(viewHolder.imageSelect, "src", R.drawable.icon_circle_light);
            } else {
                ((SkinBaseActivity) ctx).dynamicAddView(viewHolder.imageSelect, "src", R.drawable.icon_circle);
            }
        } else {
            ((SkinBaseActivity) ctx).dynamicAddView(viewHolder.imageSelect, "src", R.drawable.icon_circle);
        }

        // The whole row is the tap target; the listener is checked at click time, so it may be set
        // after binding.
        viewHolder.itemView.setOnClickListener(v -> {
            if(listener != null) listener.onChannelSelect(bean);
        });

    }
    public void setPayWayBean(PayWayBean payWayBean) {
        this.payWayBean = payWayBean;
    }
    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }
    public void setListener(PayChannelListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        TextView txtMinRecharge;
        TextView txtAccount;
        ImageView imageSelect;


        public ViewHolder(View view) {
            super(view);
            imgIcon = view.findViewById(R.id.imgIcon);
            txtMinRecharge = view.findViewById(R.id.txtMinRecharge);
            txtAccount = view.findViewById(R.id.txtAccount);
            imageSelect = view.findViewById(R.id.imageSelect);
        }
    }


    /**
     * Receives the tapped bean; setPayWayBean plus a refresh is needed to show it as selected.
     */
    public interface PayChannelListener {
        void onChannelSelect(PayWayBean bean);
    }
}
