/*
 * Shows one promotion record from a PromotionManagerBean in a dialog: visit count, registration
 * count, creation time and a rebate rate for each game category. onCreate inflates the layout,
 * looks up the views, hides the rows of categories that Mytools reports as off, installs a
 * touch-to-dismiss listener, sizes the window and then fills in the text. The bean may be supplied
 * before or after the dialog is created. setBean stores it and refreshes the views only once they
 * exist, and onCreate calls setData for a bean that was set earlier.
 */
package com.lansanex.yiboapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.modle.vipcenter.PromotionManagerBean;
import com.lansanex.yiboapp.utils.Mytools;

public class PromotionManagerDetailDialog extends Dialog{
    /**
     * Kept to inflate the layout and to pass to the Mytools category checks.
     */
    private Context ctx;
    /**
     * Stays null until onCreate runs; setBean relies on that to tell whether the views exist yet.
     */
    private View contentView;

    private TextView txtVisits,txtRegisterNum,txtCreateTime;

    private TextView sportRebate,sbSportRebate,realRebate,egameRebate,chessRebate,esportRebate,fishingRebate;
    private PromotionManagerBean bean;

    /**
     * Each category row is hidden or shown together with its divider line; the fishing row has no
     * divider.
     */
    private LinearLayout llSportsRebate,llSBSportsRebate,llRealRebate,llEgameRebate,llChessRebate,llEsportRebate,llFishingRebate;
    private View lineSport,lineSBSport,lineReal,lineEgame,lineChess,lineEsport;
    public PromotionManagerDetailDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.ctx = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = View.inflate(ctx, R.layout.layout_dialog_promotion_manager,null);
        setContentView(contentView);
        // initViews must run before setData, because setData writes into the TextViews that
        // initViews looks up.
        initViews();
        setListener();
        windowDeploy();
        // Fills in a bean that setBean received before the dialog was shown; does nothing if none
        // was set.
        setData();
    }

    private void initViews() {
        txtVisits = contentView.findViewById(R.id.txtVisits);
        txtRegisterNum = contentView.findViewById(R.id.txtRegisterNum);
        txtCreateTime = contentView.findViewById(R.id.txtCreateTime);
        sportRebate = contentView.findViewById(R.id.sportRebate);
        sbSportRebate = contentView.findViewById(R.id.sbSportRebate);
        realRebate = contentView.findViewById(R.id.realRebate);
        egameRebate = contentView.findViewById(R.id.egameRebate);
        chessRebate = contentView.findViewById(R.id.chessRebate);
        esportRebate = contentView.findViewById(R.id.esportRebate);
        fishingRebate = contentView.findViewById(R.id.fishingRebate);

        llSportsRebate = contentView.findViewById(R.id.llSportsRebate);
        lineSport = contentView.findViewById(R.id.lineSport);

        llSBSportsRebate = contentView.findViewById(R.id.llSBSportsRebate);
        lineSBSport = contentView.findViewById(R.id.lineSBSport);


        llRealRebate = contentView.findViewById(R.id.llRealRebate);
        lineReal = contentView.findViewById(R.id.lineReal);

        llEgameRebate = contentView.findViewById(R.id.llEgameRebate);
        lineEgame = contentView.findViewById(R.id.lineEgame);

        llChessRebate = contentView.findViewById(R.id.llChessRebate);
        lineChess = contentView.findViewById(R.id.lineChess);

        llEsportRebate = contentView.findViewById(R.id.llESportRebate);
        lineEsport = contentView.findViewById(R.id.lineESport);

        llFishingRebate = contentView.findViewById(R.id.llFishingRebate);

        // Category visibility is decided only here, once per created dialog, so later changes to
        // the Mytools state show only in a new dialog.
        onOrOffRebate();
    }

    /**
     * A row and its divider are shown when the matching Mytools check returns true and are set
     * GONE otherwise, so hidden categories leave no gap in the list.
     */
    private void onOrOffRebate(){
        /*
        体育
         */
        if (Mytools.onOrOffSport(ctx)){
            llSportsRebate.setVisibility(View.VISIBLE);
            lineSport.setVisibility(View.VISIBLE);
        }else{
            llSportsRebate.setVisibility(View.GONE);
            lineSport.setVisibility(View.GONE);
        }

        /*
        沙巴体育
         */
        if (Mytools.onOrOffSBSport(ctx)){
            llSBSportsRebate.setVisibility(View.VISIBLE);
            lineSBSport.setVisibility(View.VISIBLE);
        }else{
            llSBSportsRebate.setVisibility(View.GONE);
            lineSBSport.setVisibility(View.GONE);
        }

        /*
        真人
         */
        if (Mytools.onOrOffReal(ctx)){
            llRealRebate.setVisibility(View.VISIBLE);
            lineReal.setVisibility(View.VISIBLE);
        }else{
            llRealRebate.setVisibility(View.GONE);
            lineReal.setVisibility(View.GONE);
        }

        /*
        电子
         */
        if (Mytools.onOrOffDianZi(ctx)){
            llEgameRebate.setVisibility(View.VISIBLE);
            lineEgame.setVisibility(View.VISIBLE);
        }else{
            llEgameRebate.setVisibility(View.GONE);
            lineEgame.setVisibility(View.GONE);
        }

        /*
        棋牌
         */
        if (Mytools.onOrOffQipai(ctx)){
            llChessRebate.setVisibility(View.VISIBLE);
            lineChess.setVisibility(View.VISIBLE);
        }else{
            llChessRebate.setVisibility(View.GONE);
            lineChess.setVisibility(View.GONE);
        }

        /*
        电竞
         */
        if (Mytools.onOrOffEsport(ctx)){
            llEsportRebate.setVisibility(View.VISIBLE);
            lineEsport.setVisibility(View.VISIBLE);
        }else{
            llEsportRebate.setVisibility(View.GONE);
            lineEsport.setVisibility(View.GONE);
        }

        /*
        捕鱼
         */
        if (Mytools.onOrOffFish(ctx)){
            // The fishing row is the only one toggled without a divider.
            llFishingRebate.setVisibility(View.VISIBLE);
        }else{
            llFishingRebate.setVisibility(View.GONE);
        }
    }

    /**
     * Safe to call before show(): with contentView still null only the bean is stored, and
     * onCreate fills the views later.
     */
    public void setBean(PromotionManagerBean bean){
        this.bean = bean;
        if (contentView != null){
            setData();
        }
    }
    public void setData(){
        // With no bean the views keep the layout's default text.
        if(bean == null){
            return;
        }
        txtVisits.setText(bean.getAccessNum());
        txtRegisterNum.setText(bean.getRegisterNum());
        txtCreateTime.setText(bean.getCreateTime());
        // The raw value gets a per-mille sign, so "5" shows as "5‰"; these five rates get no
        // default for an empty value.
        sportRebate.setText(bean.getSportRebate()+"‰");
        sbSportRebate.setText(bean.getSbSportRebate()+"‰");
        realRebate.setText(bean.getRealRebate()+"‰");
        egameRebate.setText(bean.getEgameRebate()+"‰");
        chessRebate.setText(bean.getChessRebate()+"‰");
        // Esports and fishing rates use a percent sign and fall back to "0" when the value is null
        // or empty, so an empty value shows as "0%".
        esportRebate.setText((TextUtils.isEmpty(bean.getEsportRebate())?"0":bean.getEsportRebate())+"%");
        fishingRebate.setText((TextUtils.isEmpty(bean.getFishingRebate())?"0":bean.getFishingRebate())+"%");
    }

    private void setListener(){
        // Returning false leaves the event unconsumed; the dialog closes on the first touch event
        // the content receives.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
    }

    public void windowDeploy() {
        Window window = getWindow(); // 得到对话框
        // A transparent window background leaves only the layout's own background visible.
        window.setBackgroundDrawableResource(R.color.transparent); // 设置窗口背景
        WindowManager.LayoutParams wl = window.getAttributes();
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        // Half the display height. The width is divided by 4 before multiplying by 3 in integer
        // arithmetic: 1080 gives 270 and then 810, and 1082 also gives 810 because the remainder
        // is dropped.
        wl.height = d.getHeight()/2;
        wl.width = d.getWidth() /4*3;
        window.setAttributes(wl);
        // Touches outside the window and the back key both close the dialog.
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }
}
