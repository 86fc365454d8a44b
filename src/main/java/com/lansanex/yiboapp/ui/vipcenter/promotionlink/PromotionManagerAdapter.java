/*
 * Shows promotion links as list cards, each with a number, account type, link key, rebate in per
 * mille, a link and a QR code. The link mode from the stored config is read once in the
 * constructor. It decides whether every card shows the shared Android app URL or the item's own
 * promotion URL plus its second (En) URL. Card buttons copy values to the clipboard, open one
 * shared detail dialog, or delete after a confirm dialog. Deletion sends a form POST and drops the
 * item from the list only on success. Long-pressing the QR code opens an action sheet that saves
 * the bitmap or opens the encoded URL.
 */
package com.lansanex.yiboapp.ui.vipcenter.promotionlink;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.anuo.immodule.utils.SysConfig;
import com.google.zxing.WriterException;
import com.simon.base.BaseRecyclerAdapter;
import com.simon.view.dialog.DialogSelectListener;
import com.simon.view.webview.WebUtil;
import com.simon.widget.ToastUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.modle.vipcenter.PromotionManagerBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.BitMapUtil;
import com.lansanex.yiboapp.utils.DialogUtil;
import com.lansanex.yiboapp.utils.DownLoadUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.dialog.PromotionManagerDetailDialog;
import com.lansanex.yiboapp.zxing.encoding.EncodingHandler;

import crazy_wrapper.Crazy.dialog.ActionSheetDialog;
import crazy_wrapper.Crazy.dialog.OnOperItemClickL;

/**
 * 推广管理adapter
 */
public class PromotionManagerAdapter extends BaseRecyclerAdapter<PromotionManagerBean> {
    /**
     * Created on the first detail tap and reused for every row; setBean swaps in the tapped row's
     * data before each show.
     */
    private PromotionManagerDetailDialog dialog;
    String appUrl,prompLinkMode;
    public PromotionManagerAdapter(Context context) {
        super(context);
        // Config is read only here, so a later change needs a new adapter. If the config is null,
        // both fields stay null, and "v1".equals(null) is false, so rows use the per-item link
        // layout.
        SysConfig sysConfig=UsualMethod.getConfigFromJson(context);
        if (sysConfig!=null){
            prompLinkMode=sysConfig.getPromp_link_mode_switch();
            appUrl=sysConfig.getApp_download_link_android();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_promotion_manager, parent, false);
        RecyclerView.ViewHolder viewHolder=new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        super.onBindViewHolder(baseHolder, position);
        ViewHolder holder = (ViewHolder) baseHolder;
        PromotionManagerBean bean = getList().get(position);
        // Titles count down from the list end: with 5 items, position 0 shows 推广5 and position 4
        // shows 推广1.
        holder.txtTitle.setText("推广" + (getList().size() - position));
        holder.accountType.setText(Mytools.getUserType(bean.getType()));
        holder.linkKey.setText(bean.getLinkKey());
        // The raw cpRolling value gets a per mille sign appended, so 12 shows as "12‰".
        holder.rebate.setText(bean.getCpRolling()+"‰");
        // In v1 mode every row shows the same app download URL and the second-link row is hidden.
        if ("v1".equals(prompLinkMode)){
            holder.appUrl.setText(appUrl);
            holder.prompTv.setText("App链接:");
            holder.linkEnLayout.setVisibility(View.GONE);
        }else {
            holder.appUrl.setText(bean.getLinkUrl());
            holder.prompTv.setText("推广链接:");
            holder.promp_en.setText(bean.getLinkUrlEn());
            holder.linkEnLayout.setVisibility(View.VISIBLE);
        }
        // Recycled holders keep their old image and handler, so both are cleared first. Without
        // this, a row with an empty En URL would show the previous row's QR code and long-press
        // action.
        holder.encode.setImageBitmap(null);
        holder.encode.setOnLongClickListener(null);
        if (!Utils.isEmptyString(bean.getLinkUrlEn())){
            try {
                // The QR code always encodes linkUrlEn, whatever the link mode. It is drawn at
                // 160dp converted to pixels and is rebuilt on every bind.
                Bitmap bitmap = EncodingHandler.createQRCode(bean.getLinkUrlEn(), Utils.dip2px(ctx, 160));
                holder.encode.setImageBitmap(bitmap);
                holder.encode.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The bitmap and URL captured here belong to this bind, so the action
                        // sheet acts on this row's code.
                        showChooseDialog(bitmap,bean.getLinkUrlEn());
                        return false;
                    }
                });
            } catch (WriterException e) {
                // If encoding fails, the image stays cleared and no long-press handler is set.
                e.printStackTrace();
            }
        }
        holder.txtDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog==null){
                    dialog=new PromotionManagerDetailDialog(ctx);
                }
                dialog.setBean(bean);
                dialog.show();
            }
        });
        holder.imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog(bean);
            }
        });
        holder.txtCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies whatever text appUrl shows at that moment. In v1 mode that is the app
                // download URL, otherwise the item's linkUrl.
                boolean flag = UsualMethod.copy(holder.appUrl.getText().toString(), ctx);
                if (flag) {
                    ToastUtil.showToast((Context) ctx, "复制链接成功");
                }
            }
        });
        holder.txtCopyEn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean flag = UsualMethod.copy(holder.promp_en.getText().toString(), ctx);
                if (flag) {
                    ToastUtil.showToast((Context) ctx, "复制链接成功");
                }
            }
        });
        holder.txtCopyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean flag = UsualMethod.copy(bean.getLinkKey(), ctx);
                if (flag) {
                    ToastUtil.showToast((Context) ctx, "复制推广码成功");
                }
            }
        });
    }

    //删除提示
    private void showDeleteDialog(PromotionManagerBean bean) {
        // Only the confirm button (ok true) starts deletion; cancelling does nothing.
        DialogUtil.getDefaultDialog(ctx, "", "是否确认删除该推广链接？", "取消", "确认", true, new DialogSelectListener() {
            @Override
            public void onChlidViewClick(View view, boolean ok) {
                if (ok){
                    deleteLink(bean);
                }
            }
        });
    }

    //删除请求
    private void deleteLink(PromotionManagerBean bean){
        ApiParams params = new ApiParams();
        params.put("id", bean.getId());
        // The server identifies the link by its id alone.
        HttpUtil.postForm(ctx, "/native/agent_delete_prom_link.do", params, true, "正在删除推广链接...", new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                // On success remove(bean) takes the item out of the adapter's list. On failure the
                // server message is shown and the list is unchanged.
                if (result.isSuccess()) {
                    ToastUtil.showToast((Context) ctx, "删除推广链接成功");
                    remove(bean);
                } else {
                    ToastUtil.showToast((Context) ctx, result.getMsg());
                }
            }
        });
    }

    //保存图片，查看二维码
    private void showChooseDialog(Bitmap bitmap,String Url) {
        // Index 0 is save and index 1 is open link. The else branch below treats any position
        // other than 1 as save.
        final ActionSheetDialog dialog = new ActionSheetDialog(ctx, new String[]{"保存图片", "识别图中二维码"}, null);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {

            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                if (position == 1) {
                    // Opens the URL the code was built from instead of decoding the image.
                    WebUtil.viewLink(ctx,Url);
                } else{
                    saveQrCode(bitmap);
                }
            }
        });
    }

    private void saveQrCode(Bitmap bitmap) {
        try {
            // The bitmap is turned into bytes before saving; a false result shows a failure toast.
            if (DownLoadUtil.saveQrCodeImage(ctx, BitMapUtil.Bitmap2Bytes(bitmap))) {
                ToastUtil.showToastLong(ctx, "二维码图片已保存到本地");
            } else {
                ToastUtil.showToastLong(ctx, "保存失败");
            }
        } catch (Exception e) {
            // An exception during conversion or saving is only printed, with no toast.
            e.printStackTrace();
        }
    }

    /**
     * Caches the card's views once per inflated item, so binding does no lookups. Field names
     * differ from some ids: promp_en holds promp_en_url and prompTv holds promp_key.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle;
        private ImageView imageDelete, encode;
        private TextView accountType, linkKey, txtDetail,promp_en,prompTv;
        private TextView rebate, txtCopy,txtCopyEn, txtCopyCode, appUrl;
        private LinearLayout linkEnLayout;

        public ViewHolder(View view) {
            super(view);
            txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            imageDelete = (ImageView) view.findViewById(R.id.imageDelete);
            accountType = (TextView) view.findViewById(R.id.accountType);
            encode = (ImageView) view.findViewById(R.id.encode);
            linkKey = (TextView) view.findViewById(R.id.linkKey);
            promp_en = (TextView) view.findViewById(R.id.promp_en_url);
            txtDetail = (TextView) view.findViewById(R.id.txtDetail);
            rebate = (TextView) view.findViewById(R.id.rebate);
            txtCopy = (TextView) view.findViewById(R.id.txtCopy);
            txtCopyEn = (TextView) view.findViewById(R.id.txtCopy_en);
            prompTv = (TextView) view.findViewById(R.id.promp_key);
            txtCopyCode = (TextView) view.findViewById(R.id.txtCopyCode);
            appUrl = (TextView) view.findViewById(R.id.appUrl);
            linkEnLayout = view.findViewById(R.id.en_layout);
        }

    }
}
