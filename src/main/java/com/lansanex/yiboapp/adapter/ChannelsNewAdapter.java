/*
 * Binds online payment channels to rows that show a label, an optional icon and a selected or
 * normal background, and passes row clicks to a channel-select listener. Each label is the
 * channel's own name, its alias, or a standard label derived from its pay type, chosen on each
 * bind. Derived labels are numbered by counting how many earlier aliased channels produced the
 * same label. The shared namelist acts as that running tally: getName appends to it and
 * getFinalName counts in it. Because onBindViewHolder clears the tally and rebuilds it from the
 * rows above the bound one, a row gets the same label however rows are recycled or bound out of
 * order.
 */
package com.lansanex.yiboapp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.simon.base.BaseRecyclerAdapter;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.entify.PayWayNewChannel;
import com.lansanex.yiboapp.interfaces.OnPayChannelSelectListener;
import com.lansanex.yiboapp.utils.LoadImageUtil;

import java.util.ArrayList;
import java.util.List;

public class ChannelsNewAdapter extends BaseRecyclerAdapter<PayWayNewChannel.OnlineListBean> {
    private OnPayChannelSelectListener onPayChannelSelectListener;
    /**
     * Running tally of standard labels already handed out. Every bind resets it, so a list passed
     * to setNamelist is cleared and refilled on the next bind.
     */
    List<String> namelist = new ArrayList<>();

    public ChannelsNewAdapter(Context ctx) {
        super(ctx);
    }

    public ChannelsNewAdapter(Context ctx, List<PayWayNewChannel.OnlineListBean> list) {
        super(ctx, list);
    }

    public void setNamelist(List<String> namelist) {
        this.namelist = namelist;
    }

    public List<String> getNamelist() {
        return namelist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.channel_name, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final ViewHolder vHolder = (ViewHolder) holder;
        String name;
        // Replays each preceding row that has an alias so the tally matches what those rows were
        // labelled; rows without an alias add nothing. The replay walks every earlier row, so the
        // cost of a bind grows with the row's position.
        namelist.clear();
        for (int i = 0; i < position; i++) {
            if (!TextUtils.isEmpty(mList.get(i).getPayAlias())) {
                getName(mList.get(i).getPayType());
            }
        }
        final PayWayNewChannel.OnlineListBean item = mList.get(position);
        // With no alias, the row falls back to the channel's pay name, or to a fixed placeholder
        // when that is empty too.
        if (TextUtils.isEmpty(item.getPayAlias())) {
            name = TextUtils.isEmpty(item.getPayName()) ? "没有名称" : item.getPayName();
        } else {
            // With an alias, the config value "on" shows the alias as is; any other value shows
            // the numbered standard label. For example, the third aliased WEIXIN row finds two
            // earlier tally entries, so getFinalName counts 2 and appends "2".
            name = "on".equals(UsualMethod.getConfigFromJson(ctx).getIsShowPayName()) ? item.getPayAlias() : getName(item.getPayType());
        }
        vHolder.channel.setText(name);
        // Visibility is set on every path because a recycled holder keeps the previous row's
        // state. The icon is hidden when there is no URL or the load fails, and shown once the
        // image arrives, with a transparent placeholder in between.
        if (!TextUtils.isEmpty(item.getIcon())) {
            LoadImageUtil.loadPicImage(ctx, vHolder.icon, item.getIcon(), R.drawable.shap_transparent, new LoadImageUtil.OnLoadImageListener() {
                @Override
                public void onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    super.onLoadFailed(e, model, target, isFirstResource);
                    vHolder.icon.setVisibility(View.GONE);
                }

                @Override
                public void onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    super.onResourceReady(resource, model, target, dataSource, isFirstResource);
                    vHolder.icon.setVisibility(View.VISIBLE);
                }
            });
        } else {
            vHolder.icon.setVisibility(View.GONE);
        }
        // Requires ctx to be a SkinBaseActivity; the background is applied through its skin
        // mechanism rather than set on the view directly.
        if (item.isSelected()) {
            ((SkinBaseActivity) ctx).dynamicAddView(vHolder.channel, "background", R.drawable.pay_select_bg);
        } else {
            ((SkinBaseActivity) ctx).dynamicAddView(vHolder.channel, "background", R.drawable.pay_normal_bg);
        }

        // The lambda captures the position and item from this bind, and it is replaced whenever
        // the row is bound again.
        vHolder.channel.setOnClickListener(view -> {
            if (onPayChannelSelectListener != null) {
                onPayChannelSelectListener.onPayChannelSelect(position, item);

            }
        });
    }

    public void setOnPayChannelSelectListener(OnPayChannelSelectListener onPayChannelSelectListener) {
        this.onPayChannelSelectListener = onPayChannelSelectListener;
    }

    /**
     * Maps a pay type to a standard label numbered by getFinalName against the tally, then records
     * the unnumbered label so later calls count it. Unknown or null types return the generic label
     * and add nothing to the tally.
     */
    String getName(String payType) {
        String str = "在线支付";
        if ("WEIXIN".equals(payType)) {
            str = getFinalName("微信扫码");
            namelist.add("微信扫码");
        } else if ("ALIPAY".equals(payType)) {
            str = getFinalName("支付宝扫码");
            namelist.add("支付宝扫码");
        } else if ("QQPAY".equals(payType)) {
            str = getFinalName("QQ扫码");
            namelist.add("QQ扫码");
        } else if ("JDPAY".equals(payType)) {
            str = getFinalName("京东扫码");
            namelist.add("京东扫码");
        } else if ("BAIDU".equals(payType)) {
            str = getFinalName("百度扫码");
            namelist.add("百度扫码");
        } else if ("UNION".equals(payType)) {
            str = getFinalName("银联扫码");
            namelist.add("银联扫码");
        } else if ("MTPAY".equals(payType)) {
            str = getFinalName("美团支扫码");
            namelist.add("美团支扫码");
        } else if ("QUICKPAY".equals(payType)) {
            str = getFinalName("快捷支付");
            namelist.add("快捷支付");
        } else if ("WEIXINH5".equals(payType)) {
            str = getFinalName("微信WAP");
            namelist.add("微信WAP");
        } else if ("ALIPAYH5".equals(payType)) {
            str = getFinalName("支付宝转账");
            namelist.add("支付宝转账");
        } else if ("QQPAYH5".equals(payType)) {
            str = getFinalName("QQWAP");
            namelist.add("QQWAP");
        } else if ("JDPAYH5".equals(payType)) {
            str = getFinalName("京东WAP");
            namelist.add("京东WAP");
        } else if ("BAIDUH5".equals(payType)) {
            str = getFinalName("百度WAP");
            namelist.add("百度WAP");
        } else if ("UNIONH5".equals(payType)) {
            str = getFinalName("银联WAP");
            namelist.add("银联WAP");
        } else if ("MTPAYH5".equals(payType)) {
            str = getFinalName("美团WAP");
            namelist.add("美团WAP");
        } else if ("QUICKPAYH5".equals(payType)) {
            str = getFinalName("快捷WAP");
            namelist.add("快捷WAP");
        } else if ("WEIXINREVERSE".equals(payType)) {
            str = getFinalName("微信条码");
            namelist.add("微信条码");
        } else if ("ALIPAYREVERSE".equals(payType)) {
            str = getFinalName("支付宝条码");
            namelist.add("支付宝条码");
        } else if ("QQPAYREVERSE".equals(payType)) {
            str = getFinalName("QQ条码");
            namelist.add("QQ条码");
        } else if ("JDPAYREVERSE".equals(payType)) {
            str = getFinalName("京东条码");
            namelist.add("京东条码");
        }

        return str;
    }

    /**
     * Counts exact matches of name in the tally. Zero matches return name unchanged; otherwise the
     * count is appended, so two earlier entries give name + "2". Only unnumbered labels are
     * stored, so the counts never compound.
     */
    String getFinalName(String name) {
        String newname;
        int t = 0;
        for (int i = 0; i < namelist.size(); i++) {
            if (namelist.get(i).equals(name)) {
                t++;
            }
        }
        if (t == 0) {
            newname = name;
        } else {
            newname = name + t;
        }
        return newname;
    }

    /**
     * Caches one row's label and icon views, looked up once when the row is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView channel;
        ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);
            channel = itemView.findViewById(R.id.channel);
            icon = itemView.findViewById(R.id.icon);
        }
    }
}
