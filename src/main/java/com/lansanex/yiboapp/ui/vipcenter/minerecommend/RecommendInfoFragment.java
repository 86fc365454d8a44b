/*
 * Shows the current user's recommendation details: account, promotion code, number of registered
 * users, per-game rebates, a promotion link and a QR code. initData first calls onOrOffRebate,
 * which shows the rebate rows whose game switches are on and marks them in showRebate. It then
 * calls getData, which fetches the details and passes them to setViewData. configView then hides
 * marked rows whose rebate is zero, so the two methods share showRebate and must run in that
 * order. Taps on the copy labels copy the code or a link, and a tap on the QR image enlarges it in
 * a dialog.
 */
package com.lansanex.yiboapp.ui.vipcenter.minerecommend;

import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.anuo.immodule.utils.SysConfig;
import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.simon.base.BaseFragment;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.modle.RecommendBean;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.zxing.encoding.EncodingHandler;

/**
 * 我的推荐页面
 */
public class RecommendInfoFragment extends BaseFragment {
    private TextView txtuserName;
    private TextView txtPromotion;
    private LinearLayout llItem_en;
    private TextView txtAppLink;
    private LinearLayout llRealRebate,llEgameRebate,llChessRebate,llSportsRebate;
    private TextView txtRealRebate,txtEgameRebate,txtChessRebate,txtSportsRebate;
    private ImageView qrPromotion;
    private TextView txtRecommendAll,txtTipsTop,tipsBottom,txtLotteryRebate,txtAppLinkTitle,txtAppLinkEn;
    /**
     * Indexes are 0 real, 1 egame, 2 sport, 3 chess, which matches the order of the rows and
     * divider lines handled in onOrOffRebate and configView.
     */
    private final boolean[] showRebate = {false, false, false, false};//分别代表：real,egame,sport,chess是否已经展示

    @Override
    protected int setContentViewRes() {
        return R.layout.fragment_recommend_info;
    }


    @Override
    protected void initView() {
        txtuserName = (TextView) findViewById(R.id.txtuserName);
        txtPromotion = (TextView) findViewById(R.id.txtPromotion);
        llItem_en = (LinearLayout) findViewById(R.id.llItem_en);
        txtAppLink = (TextView) findViewById(R.id.txtAppLink);
        txtAppLinkEn = (TextView) findViewById(R.id.txtAppLink_en);
        txtAppLinkTitle = (TextView) findViewById(R.id.link_title);
        txtLotteryRebate = (TextView) findViewById(R.id.txtLotteryRebate);
        llRealRebate = (LinearLayout) findViewById(R.id.llRealRebate);
        txtRealRebate = (TextView) findViewById(R.id.txtRealRebate);
        llEgameRebate = (LinearLayout) findViewById(R.id.llEgameRebate);
        txtEgameRebate = (TextView) findViewById(R.id.txtEgameRebate);
        llChessRebate = (LinearLayout) findViewById(R.id.llChessRebate);
        txtChessRebate = (TextView) findViewById(R.id.txtChessRebate);
        llSportsRebate = (LinearLayout) findViewById(R.id.llSportsRebate);
        txtSportsRebate = (TextView) findViewById(R.id.txtSportsRebate);
        txtRecommendAll = (TextView) findViewById(R.id.txtRecommendAll);
        txtTipsTop = (TextView) findViewById(R.id.txtTipsTop);
        tipsBottom = (TextView) findViewById(R.id.tipsBottom);
        qrPromotion = (ImageView) findViewById(R.id.qrPromotion);

        // The lottery rebate row is shown unless Mytools reports lottery as switched off.
        if (!Mytools.isOFFLottery(getActivity()))
            findViewById(R.id.ll_lottery_rebate).setVisibility(View.VISIBLE);
        else
            findViewById(R.id.ll_lottery_rebate).setVisibility(View.GONE);

    }

    @Override
    protected void initListener() {
        findViewById(R.id.txtCopyCode).setOnClickListener(this);
        findViewById(R.id.txtCopyLink).setOnClickListener(this);
        findViewById(R.id.txtCopyLink_en).setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // Html.fromHtml is used so the markup inside these string resources is rendered rather
        // than shown as text.
        txtTipsTop.setText(Html.fromHtml(getString(R.string.tips_recommend)));
        tipsBottom.setText(Html.fromHtml(getString(R.string.tips_recommend_bottom)));
        // Must come before the data arrives, because configView only considers rows that this call
        // has marked as shown.
        onOrOffRebate();
        getData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.txtCopyCode://复制推广码
                // The toast appears only when UsualMethod.copy returns true; otherwise the tap
                // ends silently.
                if (UsualMethod.copy(txtPromotion.getText().toString(),act)){
                    MyToast("推广码复制成功");
                }
                break;
            case R.id.txtCopyLink://链接复制
                if (UsualMethod.copy(txtAppLink.getText().toString(),act)){
                    MyToast("链接复制成功");
                }
                break;
            case R.id.txtCopyLink_en://链接复制
                if (UsualMethod.copy(txtAppLinkEn.getText().toString(),act)){
                    MyToast("链接复制成功");
                }
                break;
        }
    }

    /**
     * 是否显示代理返点
     */
    private void onOrOffRebate() {
        // Each row is shown together with its divider line, and its flag is set so configView can
        // hide the pair again later.
        if (Mytools.onOrOffReal(act)) {
            llRealRebate.setVisibility(View.VISIBLE);
            findViewById(R.id.line).setVisibility(View.VISIBLE);
            showRebate[0] = true;
        }
        if (Mytools.onOrOffDianZi(act)) {
            llEgameRebate.setVisibility(View.VISIBLE);
            findViewById(R.id.line1).setVisibility(View.VISIBLE);
            showRebate[1] = true;
        }
        // The sports row is shown when either of the two sport switches is on.
        if (Mytools.onOrOffSport(act) || Mytools.onOrOffSBSport(act)) {
            llSportsRebate.setVisibility(View.VISIBLE);
            findViewById(R.id.line2).setVisibility(View.VISIBLE);
            showRebate[2] = true;
        }
        if (Mytools.onOrOffQipai(act)) {
            llChessRebate.setVisibility(View.VISIBLE);
            findViewById(R.id.line8).setVisibility(View.VISIBLE);
            showRebate[3] = true;
        }
    }

    /**
     * 初始化推荐信息的设置
     */
    private void setViewData(RecommendBean bean) {
        txtuserName.setText(bean.getUserAccount());
        txtPromotion.setText(bean.getLinkKey());
        // The count is shown with the "人" suffix, for example 12 becomes "12人".
        txtRecommendAll.setText(bean.getRegisterNum()+"人");
        // Each rebate is appended with a per-mille sign and put into the item_money_theme
        // template, so a value of 5 is shown as "5‰".
        txtLotteryRebate.setText(Html.fromHtml(getString(R.string.item_money_theme,"一级下线",bean.getCpRolling()+"‰")));
        txtRealRebate.setText(Html.fromHtml(getString(R.string.item_money_theme,"一级下线",bean.getRealRebate()+"‰")));
        txtEgameRebate.setText(Html.fromHtml(getString(R.string.item_money_theme,"一级下线",bean.getEgameRebate()+"‰")));
        txtChessRebate.setText(Html.fromHtml(getString(R.string.item_money_theme,"一级下线",bean.getChessRebate()+"‰")));
        txtSportsRebate.setText(Html.fromHtml(getString(R.string.item_money_theme,"一级下线",bean.getSportRebate()+"‰")));
        //判断是否需要隐藏值为0的返点
        configView(bean);
        //判断需要从服务器取值显示还是客户端指定
        SysConfig sysConfig = UsualMethod.getConfigFromJson(getActivity());
        // In mode "v1" (compared case-insensitively) the app download link from the local config
        // is shown and the English link row is hidden. Any other mode shows the server's linkUrl
        // and linkUrlEn instead.
        if (sysConfig.getPromp_link_mode_switch().equalsIgnoreCase("v1")){
            txtAppLinkTitle.setText("App链接:");
            txtAppLink.setText(sysConfig.getApp_download_link_android());
            llItem_en.setVisibility(View.GONE);
        }else {
            txtAppLinkTitle.setText("推广链接:");
            txtAppLink.setText(bean.getLinkUrl());
            llItem_en.setVisibility(View.VISIBLE);
            txtAppLinkEn.setText(bean.getLinkUrlEn());
        }
        //二维码推广网址
        String url = Urls.BASE_URL + "/qr/" + bean.getLinkKey() + ".do";
        if (!Utils.isEmptyString(url)) {
            try {
                // The QR code is drawn for a 350dp side, converted to pixels for this screen. If
                // encoding throws WriterException, the trace is printed and the image is left
                // unset.
                Bitmap bitmapQR = EncodingHandler.createQRCode(url, Utils.dip2px(act, 350f));
                qrPromotion.setImageBitmap(bitmapQR);
                // The same bitmap is reused for the enlarged view, so nothing is encoded again on
                // tap.
                qrPromotion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imgMax(bitmapQR);
                    }
                });
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    //隐藏全0的返点
    private void configView(RecommendBean bean) {

        // When the config's show_rateback_when_zero is "on", zero rebates stay visible and nothing
        // below runs.
        SysConfig sysConfig = UsualMethod.getConfigFromJson(act);
        if ("on".equalsIgnoreCase(sysConfig.getShow_rateback_when_zero())) return;

        if (showRebate[0]) {
            // The rebate is parsed as a number before the check, so "0" and "0.0" both hide the
            // row and its divider and clear its flag.
            if (Mytools.parseDouble(bean.getRealRebate()) == 0) {
                llRealRebate.setVisibility(View.GONE);
                findViewById(R.id.line).setVisibility(View.GONE);
                showRebate[0] = false;
            }
        }
        if (showRebate[1]) {
            if (Mytools.parseDouble(bean.getEgameRebate()) == 0) {
                llEgameRebate.setVisibility(View.GONE);
                findViewById(R.id.line1).setVisibility(View.GONE);
                showRebate[1] = false;
            }
        }
        if (showRebate[2]) {
            if (Mytools.parseDouble(bean.getSportRebate()) == 0) {
                llSportsRebate.setVisibility(View.GONE);
                findViewById(R.id.line2).setVisibility(View.GONE);
                showRebate[2] = false;
            }
        }

    }

    private void getData() {
        // GET with no parameters. On success the content is parsed into a RecommendBean with Gson;
        // a null result leaves the views as they are, and a failure shows the server's message.
        HttpUtil.get(act, "/native/app_agent_recommend.do", null, true, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    RecommendBean bean = new Gson().fromJson(result.getContent(), RecommendBean.class);
                    if (bean != null)
                        setViewData(bean);
                } else {
                    MyToast(result.getMsg());
                }
            }
        });
    }

    /**
     * 二维码图片放大显示
     */
    public void imgMax(Bitmap largeImageView) {
        // Shows the bitmap in a dialog built from dialog_photo_entry with a transparent style. A
        // tap anywhere on that view cancels the dialog.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_photo_entry, null);
        final AlertDialog dialog1 = new AlertDialog.Builder(getContext(), R.style.DialogTransparent).create();
        ImageView largeImageViews = (ImageView) view.findViewById(R.id.large_image);
        largeImageViews.setImageBitmap(largeImageView);
        dialog1.setView(view);
        dialog1.show();

        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog1.cancel();
            }
        });
    }


}
