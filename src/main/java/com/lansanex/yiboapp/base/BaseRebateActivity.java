/*
 * Loads the rebate options a user may assign and lets the user pick one value per game category
 * through a dialog. initView looks up the category rows, initListener routes their clicks to
 * onClick, and initData first hides rows by the app's feature switches and userType, then requests
 * "/native/register_rateback.do". When the request succeeds, the JSON is parsed into rebateWrapper
 * and configView hides rows with no usable options and writes fallback texts. A row click maps the
 * view id to a category type 0–7 and opens a RebateDialog. The user's choice is stored in that
 * category's string field and in selectPstArr, and a row's label shows the choice.
 */
package com.lansanex.yiboapp.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.simon.widget.ToastUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.modle.vipcenter.RebateBean;
import com.lansanex.yiboapp.modle.vipcenter.RebateWrapper;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.dialog.rebatedialog.RebateDialog;

import java.util.List;

public abstract class BaseRebateActivity extends BaseDataActivity {
    /**
     * Sent as the "accountId" query parameter only when non-empty, so setAccountId must run before
     * getRatebackData for it to count.
     */
    protected String accountId;
    protected LinearLayout llSportsRebate, llSBRebate, llRealRebate, llEgameRebate, llChessRebate, llESportRebate, llFishingRebate;
    protected TextView txtLotteryReate, txtSportsRebate, txtSBRebate, txtRealRebate, txtEgameRebate, txtChessRebate, txtESportRebate, txtFishingRebate;
    /**
     * Stays null until a request succeeds; while it is null onClick shows a toast instead of a
     * dialog, and configView does nothing.
     */
    protected RebateWrapper rebateWrapper;
    /**
     * The selected values as strings, one per category (lottery, sports, Shaba, real, egame,
     * chess, esport, fishing). Each holds "0.0" until the user picks in the dialog, and configView
     * shows it with a unit when that category's option list is empty.
     */
    protected String cpRolling = "0.0";
    protected String sportRebate = "0.0";
    protected String shabaRebate = "0.0";
    protected String realRebate = "0.0";
    protected String egameRebate = "0.0";
    protected String chessRebate = "0.0";
    protected String esportRebate  = "0.0";
    protected String fishingRebate = "0.0";
    /**
     * Only the value 2 lets the non-lottery rows appear in onOrOffRebate; any other value hides
     * all of them, so setUserType must be called before onOrOffRebate runs.
     */
    protected int userType = 2;
    /**
     * One slot per dialog type 0–7 holding the last chosen list position; -1 means nothing has
     * been chosen yet and is passed as-is to setChoosePostion.
     */
    protected int[] selectPstArr = new int[] { -1, -1, -1, -1, -1,-1,-1,-1};
    /**
     * Slots 0–6 are set by onOrOffRebate and cleared by configView, and they sit one below the
     * dialog type: type 1 (sports) uses showRebate[0], and type 7 (fishing) uses showRebate[6].
     */
    protected boolean[] showRebate = new boolean[] { true, true, true, true, true,true,true,true};//位置对应 体育  沙巴体育 真人 电子 棋牌 电竞 捕鱼

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The lottery row and txtLotteryReate are not looked up here, so txtLotteryReate stays
        // null unless a subclass assigns it; the later null checks allow for that.
        llSportsRebate = (LinearLayout) findViewById(R.id.llSportsRebate);
        txtSportsRebate = (TextView) findViewById(R.id.txtSportsRebate);

        llSBRebate = (LinearLayout) findViewById(R.id.llSBRebate);
        txtSBRebate = (TextView) findViewById(R.id.txtSBRebate);

        llRealRebate = (LinearLayout) findViewById(R.id.llRealRebate);
        txtRealRebate = (TextView) findViewById(R.id.txtRealRebate);

        llEgameRebate = (LinearLayout) findViewById(R.id.llEgameRebate);
        txtEgameRebate = (TextView) findViewById(R.id.txtEgameRebate);

        llChessRebate = (LinearLayout) findViewById(R.id.llChessRebate);
        txtChessRebate = (TextView) findViewById(R.id.txtChessRebate);

        llESportRebate = (LinearLayout) findViewById(R.id.llESportRebate);
        txtESportRebate = findViewById(R.id.txtESportRebate);

        llFishingRebate = findViewById(R.id.llFishingRebate);
        txtFishingRebate = findViewById(R.id.txtFishingRebate);

    }

    @Override
    protected void initListener() {
        // The activity itself is the listener, and onClick tells rows apart by view id; the esport
        // and fishing rows are null-checked so a layout may leave them out, while the other five
        // must exist.
        llSportsRebate.setOnClickListener(this);
        llSBRebate.setOnClickListener(this);
        llRealRebate.setOnClickListener(this);
        llEgameRebate.setOnClickListener(this);
        llChessRebate.setOnClickListener(this);
        if(llESportRebate!=null) {
            llESportRebate.setOnClickListener(this);
        }
        if(llFishingRebate!=null) {
            llFishingRebate.setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        // Visibility from the local switches comes first, with update=false so configView is not
        // run yet; the server-dependent hiding happens when getRatebackData's response arrives.
        onOrOffRebate(false);
        getRatebackData();
    }

    protected void setUserType(int type) {
        this.userType = type;
    }

    @Override
    public void onClick(View v) {
        // Both lottery ids are matched here too, so a subclass that registers the lottery row gets
        // type 0 through the same path.
        super.onClick(v);
        int type = -1;
        List<RebateBean> dataList = null;
        switch (v.getId()) {
            case R.id.llLotteryRebate:
            case R.id.txtLotteryReate:
                type = 0;
                if(rebateWrapper!=null)
                    dataList = rebateWrapper.getLotteryArray();
                else
                    MyToast("未获取到奖金组数据");
                break;
            case R.id.llSportsRebate:
                type = 1;
                if(rebateWrapper!=null)
                    dataList = rebateWrapper.getSportArray();
                else
                    MyToast("未获取到体育返点数据");
                break;
            case R.id.llSBRebate:
                type = 2;
                if(rebateWrapper!=null)
                    dataList = rebateWrapper.getShabaArray();
                else
                    MyToast("未获取到沙巴体育返点数据");
                break;
            case R.id.llRealRebate:
                type = 3;
                if(rebateWrapper!=null)
                    dataList = rebateWrapper.getRealArray();
                else
                    MyToast("未获取到真人返点数据");
                break;
            case R.id.llEgameRebate:
                type = 4;
                if(rebateWrapper!=null)
                    dataList = rebateWrapper.getEgameArray();
                else
                    MyToast("未获取到电子返点数据");
                break;
            case R.id.llChessRebate:
                type = 5;
                if(rebateWrapper!=null)
                    dataList = rebateWrapper.getChessArray();
                else
                    MyToast("未获取到棋牌返点数据");
                break;
            case R.id.llESportRebate:
                type = 6;
                if(rebateWrapper!=null)
                    dataList = rebateWrapper.getEsportArray();
                else
                    MyToast("未获取到电竞返点数据");
                break;
            case R.id.llFishingRebate:
                type = 7;
                if(rebateWrapper!=null)
                    dataList = rebateWrapper.getFishingArray();
                else
                    MyToast("未获取到捕鱼返点数据");
                break;
        }
        // The dialog opens only when rebateWrapper was loaded and the id matched a case; otherwise
        // type stays -1 or dataList stays null and nothing more happens.
        if(dataList!=null && type!=-1){
            showRebateDialog(dataList, type);
        }
    }

    protected void setAccountId(String accountId){
        this.accountId = accountId;
    }

    protected void onOrOffRebate(boolean update) {
        // Each category follows the same rule: its row and divider show only when its Mytools
        // switch is on and userType is 2, and the result is kept in showRebate for configView.
        // Example: with userType 1, all seven rows are hidden and showRebate[0..6] become false.
        if (Mytools.onOrOffSport(this) && userType == 2) {
            llSportsRebate.setVisibility(View.VISIBLE);
            findViewById(R.id.line1).setVisibility(View.VISIBLE);
            showRebate[0] = true;
        } else {
            llSportsRebate.setVisibility(View.GONE);
            findViewById(R.id.line1).setVisibility(View.GONE);
            showRebate[0] = false;
        }
        if (Mytools.onOrOffSBSport(this)&& userType==2) {
            llSBRebate.setVisibility(View.VISIBLE);
            findViewById(R.id.line2).setVisibility(View.VISIBLE);
            showRebate[1] = true;
        } else {
            llSBRebate.setVisibility(View.GONE);
            findViewById(R.id.line2).setVisibility(View.GONE);
            showRebate[1] = false;
        }
        if (Mytools.onOrOffReal(this)&& userType==2) {
            llRealRebate.setVisibility(View.VISIBLE);
            findViewById(R.id.line3).setVisibility(View.VISIBLE);
            showRebate[2] = true;
        } else {
            llRealRebate.setVisibility(View.GONE);
            findViewById(R.id.line3).setVisibility(View.GONE);
            showRebate[2] = false;
        }
        if (Mytools.onOrOffDianZi(this)&& userType==2) {
            llEgameRebate.setVisibility(View.VISIBLE);
            findViewById(R.id.line4).setVisibility(View.VISIBLE);
            showRebate[3] = true;
        } else {
            llEgameRebate.setVisibility(View.GONE);
            findViewById(R.id.line4).setVisibility(View.GONE);
            showRebate[3] = false;
        }
        if (Mytools.onOrOffQipai(this)&& userType==2) {
            llChessRebate.setVisibility(View.VISIBLE);
            findViewById(R.id.line4).setVisibility(View.VISIBLE);
            showRebate[4] = true;
        } else {
            llChessRebate.setVisibility(View.GONE);
            findViewById(R.id.line4).setVisibility(View.GONE);
            showRebate[4] = false;
        }
        if (Mytools.onOrOffEsport(this)&& userType==2) {
            llESportRebate.setVisibility(View.VISIBLE);
            findViewById(R.id.line5).setVisibility(View.VISIBLE);
            showRebate[5] = true;
        } else {
            llESportRebate.setVisibility(View.GONE);
            findViewById(R.id.line5).setVisibility(View.GONE);
            showRebate[5] = false;
        }
        if (Mytools.onOrOffFish(this)&& userType==2) {
            llFishingRebate.setVisibility(View.VISIBLE);
            findViewById(R.id.line6).setVisibility(View.VISIBLE);
            showRebate[6] = true;
        } else {
            llFishingRebate.setVisibility(View.GONE);
            findViewById(R.id.line6).setVisibility(View.GONE);
            showRebate[6] = false;
        }
        // With update=true, configView runs the zero-value hiding again but skips the fallback
        // texts, so labels already chosen in the dialog are kept.
        if(update)
            configView(update);
    }

    protected void showRebateDialog(List<RebateBean> dataList, final int type) {
        // The dialog is built before the empty check; if the list is empty, it is never shown and
        // only a toast appears.
        final RebateDialog rebateDialog = new RebateDialog(act);
        if (dataList == null || dataList.isEmpty()) {
            ToastUtil.showToast(BaseRebateActivity.this, "没有返点值可以设置");
            return;
        }
        rebateDialog.setBeanList(dataList);
        rebateDialog.show();
        // Restores the previous choice after show(); on the first open for a type, -1 is passed.
        rebateDialog.setChoosePostion(selectPstArr[type]);
        rebateDialog.setOnItemClickLitener(new LoadMoreRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoadMoreRecyclerAdapter adapter, RecyclerView.ViewHolder holder, int position) {
                // setChoosePostion returns the bean at the clicked position. Its value goes into
                // the category's field, and its label is what the row displays.
                rebateDialog.dismiss();
                RebateBean rebateBean = rebateDialog.setChoosePostion(position);
                String value = rebateBean.getValue();
                // Remembered so the next dialog for this type opens with the same item marked.
                selectPstArr[type]=position;
                switch (type) {
                    case 0:
                        cpRolling = value;
                        if(txtLotteryReate!=null)
                            txtLotteryReate.setText(rebateBean.getLabel());
                        break;
                    case 1:
                        sportRebate = value;
                        txtSportsRebate.setText(rebateBean.getLabel());
                        break;
                    case 2:
                        shabaRebate = value;
                        txtSBRebate.setText(rebateBean.getLabel());
                        break;
                    case 3:
                        realRebate = value;
                        txtRealRebate.setText(rebateBean.getLabel());
                        break;
                    case 4:
                        egameRebate = value;
                        txtEgameRebate.setText(rebateBean.getLabel());
                        break;
                    case 5:
                        chessRebate = value;
                        txtChessRebate.setText(rebateBean.getLabel());
                        break;
                    case 6:
                        esportRebate = value;
                        txtESportRebate.setText(rebateBean.getLabel());
                        break;
                    case 7:
                        fishingRebate = value;
                        txtFishingRebate.setText(rebateBean.getLabel());
                        break;
                }

            }
        });
    }

    /**
     * Does nothing until rebateWrapper is loaded, then reads all eight option lists at once so
     * both passes below see the same data.
     */
    protected void configView(boolean update) {
        if (rebateWrapper != null) {
            List<RebateBean> lotteryList = rebateWrapper.getLotteryArray();
            List<RebateBean> sportList = rebateWrapper.getSportArray();
            List<RebateBean> shabaList = rebateWrapper.getShabaArray();
            List<RebateBean> realList = rebateWrapper.getRealArray();
            List<RebateBean> egameList = rebateWrapper.getEgameArray();
            List<RebateBean> chessList = rebateWrapper.getChessArray();
            List<RebateBean> esportList = rebateWrapper.getEsportArray();
            List<RebateBean> fishingList = rebateWrapper.getFishingArray();
            // Unless the config value show_rateback_when_zero is "on" (case-insensitive), a
            // visible category is hidden when its list is null, empty, or holds one option that
            // parses to 0. Example: sports options ["0"] hides the sports row, but ["0","0.5"]
            // keeps it.
            if(!"on".equalsIgnoreCase(UsualMethod.getConfigFromJson(this).getShow_rateback_when_zero())) {
                //体育,沙巴体育返点不存在,彩种隐藏
                if (showRebate[0] && (sportList == null || sportList.size() == 0 || (sportList.size() == 1 && Mytools.parseDouble(sportList.get(0).getValue()) == 0))) {
                    llSportsRebate.setVisibility(View.GONE);
                    findViewById(R.id.line1).setVisibility(View.GONE);
                    showRebate[0]=false;
                }
                if (showRebate[1] && (shabaList == null || shabaList.size() == 0 || (shabaList.size() == 1 && Mytools.parseDouble(shabaList.get(0).getValue()) == 0))) {
                    llSBRebate.setVisibility(View.GONE);
                    findViewById(R.id.line2).setVisibility(View.GONE);
                    showRebate[1]=false;
                }
                //真人,电子,棋牌,电竞,捕鱼返点不存在,彩种隐藏
                if (showRebate[2] && (realList == null || realList.size() == 0 || (realList.size() == 1 && Mytools.parseDouble(realList.get(0).getValue()) == 0))) {
                    llRealRebate.setVisibility(View.GONE);
                    findViewById(R.id.line3).setVisibility(View.GONE);
                    showRebate[2]=false;
                }
                if (showRebate[3] && (egameList == null || egameList.size() == 0 || (egameList.size() == 1 && Mytools.parseDouble(egameList.get(0).getValue()) == 0))) {
                    llEgameRebate.setVisibility(View.GONE);
                    findViewById(R.id.line4).setVisibility(View.GONE);
                    showRebate[3]=false;
                }
                if (showRebate[4] &&  (chessList == null || chessList.size() == 0 || (chessList.size() == 1 && Mytools.parseDouble(chessList.get(0).getValue()) == 0))) {
                    llChessRebate.setVisibility(View.GONE);
                    findViewById(R.id.line5).setVisibility(View.GONE);
                    showRebate[4]=false;
                }
                if (showRebate[5] && (esportList == null || esportList.size() == 0 || (esportList.size() == 1 && Mytools.parseDouble(esportList.get(0).getValue()) == 0))) {
                    llESportRebate.setVisibility(View.GONE);
                    findViewById(R.id.line6).setVisibility(View.GONE);
                    showRebate[5]=false;
                }
                if (showRebate[6] && (fishingList == null || fishingList.size() == 0 || (fishingList.size() == 1 && Mytools.parseDouble(fishingList.get(0).getValue()) == 0))) {
                    llFishingRebate.setVisibility(View.GONE);
                    findViewById(R.id.line7).setVisibility(View.GONE);
                    showRebate[6]=false;
                }
            }
            // Only on the first configuration (update=false), visible categories with no options
            // get a fallback text: the current value plus "%" for lottery, or plus "‰" for the
            // rest. Example: realList empty with realRebate "0.0" shows "0.0‰".
            if(!update) {
                if (lotteryList == null || lotteryList.size() == 0) {
                    if (txtLotteryReate != null)
                        txtLotteryReate.setText(cpRolling + "%");
                }
                if (showRebate[0] && (sportList == null || sportList.size() == 0)) {
                    if (txtSportsRebate != null)
                        txtSportsRebate.setText(sportRebate + "‰");
                }
                if (showRebate[1] && (shabaList == null || shabaList.size() == 0)) {
                    if (txtSBRebate != null)
                        txtSBRebate.setText(shabaRebate + "‰");
                }
                if (showRebate[2] && (realList == null || realList.size() == 0)) {
                    if (txtRealRebate != null)
                        txtRealRebate.setText(realRebate + "‰");
                }
                if (showRebate[3] && (egameList == null || egameList.size() == 0)) {
                    if (txtEgameRebate != null)
                        txtEgameRebate.setText(egameRebate + "‰");
                }
                // For chess, esport and fishing only a null list triggers the fallback text; an
                // empty list leaves the label as it is.
                if (showRebate[4] && chessList == null) {
                    if (txtChessRebate != null)
                        txtChessRebate.setText(chessRebate + "‰");
                }
                if (showRebate[5] && esportList == null) {
                    if (txtESportRebate != null)
                        txtESportRebate.setText(esportRebate + "‰");
                }
                if (showRebate[6] && fishingList == null) {
                    if (txtFishingRebate != null)
                        txtFishingRebate.setText(fishingRebate + "‰");
                }
            }
        }
    }

    /**
     * Fetches the option lists with a GET. On success it replaces rebateWrapper and runs
     * configView(false); on failure it shows the server message and leaves rebateWrapper
     * unchanged.
     */
    private void getRatebackData() {
        ApiParams params = new ApiParams();
        if(!TextUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        HttpUtil.get(act, "/native/register_rateback.do", params, false, new HttpCallBack() {
            @Override
            public void receive(NetworkResult res) {
                if (res.isSuccess()) {
                    // The response content is taken as JSON for RebateWrapper; configView must
                    // come after this assignment, because it reads the new wrapper.
                    rebateWrapper = new Gson().fromJson(res.getContent(), RebateWrapper.class);
                    configView(false);
                } else {
                    MyToast(res.getMsg());
                }
            }
        });
    }

}
