/*
 * Shows a dialog for moving money between the main wallet ("sys") and one game's balance, and for
 * entering that game. The constructor inflates the layout, binds the views and makes the dialog
 * the click listener for all of them. It then sends two requests at once: member info for the
 * wallet balance and a balance query for the game. The view becomes the dialog's content only in
 * initDialog, so that call must come before show. A successful transfer clears the input and
 * repeats both balance requests. The "all in" and "all out" shortcuts copy the last fetched
 * balances, held in balance_in and balance_out, into the amount field.
 */
package com.lansanex.yiboapp.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.Meminfo;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.ui.GameListActivity;
import com.lansanex.yiboapp.ui.vipcenter.rechargeonline.RechargeOnlineActivity;
import com.lansanex.yiboapp.utils.Mytools;

import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomChessDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private View view;
    /**
     * Supplies the game type, display name, code and forward URL; the constructor already reads
     * it, so it must be non-null when passed in.
     */
    private LotteryData codeName;
    private String codeType;
    private int gameType;
    /**
     * Private and assigned only by its initializer, so it stays -1 whenever it is passed to
     * refresh or transfer calls.
     */
    private int gameNum = -1;
    /**
     * Last game balance read from the balance response; it stays 0.0 until a response carries
     * "balance" or "money".
     */
    private double balance_out = 0d;
    /**
     * Wallet balance already formatted by Mytools.getMoney; it is null until a member-info request
     * succeeds, and it is never set if the user is not logged in.
     */
    private String balance_in;

    TextView tvCloseWindow;
    TextView tvWalletBalance;
    Button btnRechargeNow;
    Button btnRefresh;
    TextView tvNbChessBalance;
    EditText etInputNbMoney;
    TextView tvNbMoney1;
    TextView tvNbMoney2;
    TextView tvNbMoney3;
    TextView tvNbMoney4;
    TextView tvNbMoney5;
    TextView tvNbMoney6;
    Button btnNbTransferIn;
    Button btnNbTransferOut;
    Button btnEnterGame;
    ProgressBar pb_progress;
    TextView tvFirstGameName;


    /**
     * Both network requests start here, so changing codeName later with setCodeName does not
     * re-query balances or relabel the game name.
     */
    public CustomChessDialog(Context context, LotteryData codeName) {
        super(context);
        this.context = context;
        this.codeName = codeName;
        view = View.inflate(context, R.layout.dialog_chess_view, null);
        tvCloseWindow = view.findViewById(R.id.tv_close_window);
        tvWalletBalance = view.findViewById(R.id.tv_wallet_balance);
        btnRechargeNow = view.findViewById(R.id.btn_recharge_now);
        btnRefresh = view.findViewById(R.id.btn_refresh);
        tvNbChessBalance = view.findViewById(R.id.tv_nb_chess_balance);
        etInputNbMoney = view.findViewById(R.id.et_input_nb_money);
        tvNbMoney1 = view.findViewById(R.id.tv_nb_money1);
        tvNbMoney2 = view.findViewById(R.id.tv_nb_money2);
        tvNbMoney3 = view.findViewById(R.id.tv_nb_money3);
        tvNbMoney4 = view.findViewById(R.id.tv_nb_money4);
        tvNbMoney5 = view.findViewById(R.id.tv_nb_money5);
        tvNbMoney6 = view.findViewById(R.id.tv_nb_money6);
        btnNbTransferIn = view.findViewById(R.id.btn_nb_transfer_in);
        btnNbTransferOut = view.findViewById(R.id.btn_nb_transfer_out);
        btnEnterGame = view.findViewById(R.id.btn_enter_game);
        pb_progress = view.findViewById(R.id.pb_progress);
        tvFirstGameName = view.findViewById(R.id.tv_first_game_name);
        tvCloseWindow.setOnClickListener(this);
        // These listeners look views up by id again; tv_nb_money_all_in and tv_nb_money_all_out
        // have no fields, so this is the only place they are wired.
        view.findViewById(R.id.btn_recharge_now).setOnClickListener(this);
        view.findViewById(R.id.btn_refresh).setOnClickListener(this);
        view.findViewById(R.id.tv_nb_money1).setOnClickListener(this);
        view.findViewById(R.id.tv_nb_money2).setOnClickListener(this);
        view.findViewById(R.id.tv_nb_money3).setOnClickListener(this);
        view.findViewById(R.id.tv_nb_money4).setOnClickListener(this);
        view.findViewById(R.id.tv_nb_money5).setOnClickListener(this);
        view.findViewById(R.id.tv_nb_money6).setOnClickListener(this);
        view.findViewById(R.id.tv_nb_money_all_in).setOnClickListener(this);
        view.findViewById(R.id.btn_nb_transfer_in).setOnClickListener(this);
        view.findViewById(R.id.btn_nb_transfer_out).setOnClickListener(this);
        view.findViewById(R.id.btn_enter_game).setOnClickListener(this);
        view.findViewById(R.id.tv_nb_money_all_out).setOnClickListener(this);


        // The wallet text keeps its layout default when the user is logged out, because
        // getUserData returns early.
        getUserData();
        tvFirstGameName.setText(codeName.getName() + "余额:");

        getBalances(codeName.getGameType());

    }

    /**
     * The value is stored, but every request and transfer in this class reads
     * codeName.getGameType() instead.
     */
    public CustomChessDialog setGameType(int gameType) {
        this.gameType = gameType;
        return this;
    }

    public CustomChessDialog setCodeType(String codeType) {
        this.codeType = codeType;
        return this;
    }

    public CustomChessDialog setCodeName(LotteryData codeName) {
        this.codeName = codeName;
        return this;
    }

    /**
     * The context must be an Activity or the cast throws. The minimum width is set to the full
     * display width.
     */
    public CustomChessDialog initDialog() {
        view.setMinimumWidth(((Activity) context).getWindowManager().getDefaultDisplay().getWidth());
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.white);
        setContentView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public CustomChessDialog setOutsideTouchedCanceled(boolean b) {
        this.setCanceledOnTouchOutside(b);
        return this;
    }

    private void setNbEditText(String str) {
        etInputNbMoney.setText(str);
    }

    /**
     * On success it stores the refreshed access token and shows the formatted balance; on failure
     * it shows the server message. It never touches pb_progress.
     */
    private void getUserData() {
        if (!YiboPreference.instance(context).isLogin()) return;
        HttpUtil.get(context, "/native/meminfo.do", null, false, result -> {
            if (result.isSuccess()) {
                YiboPreference.instance(context).setToken(result.getAccessToken());
                Meminfo meminfo = new Gson().fromJson(result.getContent(), Meminfo.class);
                balance_in = Mytools.getMoney(meminfo.getBalance(), false);
                tvWalletBalance.setText(String.format(Locale.CHINA, "%s元", balance_in));
            } else {
                Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The progress bar is hidden again only by the getBalances callback, because getUserData never
     * changes its visibility.
     */
    private void oneKeyRefresh(int gameNum) {
        pb_progress.setVisibility(View.VISIBLE);
        getUserData();
        getBalances(codeName.getGameType());
    }


    private void clearInput() {
        etInputNbMoney.setText("");
    }


    // intoLottery: move money from the main wallet ("sys") into the game; otherwise back out of it
    private void showTransfer(String typeChange, boolean intoLottery, String money, int gameIndex) {
        // Amounts come from getText, which trims, so a whitespace-only entry also counts as empty.
        // No numeric check is made here.
        if (TextUtils.isEmpty(money)) {
            Toast.makeText(context, "请输入金额", Toast.LENGTH_SHORT).show();
            return;
        }

        pb_progress.setVisibility(View.VISIBLE);

        // For example, with type "X" and intoLottery true the request sends changeFrom "sys" and
        // changeTo "X"; with intoLottery false the two are swapped.
        if (intoLottery) {
            actionConvert("sys", typeChange, money, gameIndex);
        } else {
            actionConvert(typeChange, "sys", money, gameIndex);
        }
    }

    /**
     * The response body must be JSON. A missing or null "success" counts as failure, and the
     * progress bar is hidden on every path: empty body, success, failure and parse error.
     */
    private void actionConvert(String fromType, String toType, String money, int channelIndex) {
        ApiParams params = new ApiParams();
        params.put("changeFrom", fromType);
        params.put("changeTo", toType);
        params.put("money", money);
        HttpUtil.postForm(context, "/thirdTrans/thirdRealTransMoney.do", params, true, context.getString(R.string.convert_feeing), result -> {
            if (TextUtils.isEmpty(result.getContent())) {
                Toast.makeText(context, R.string.fee_convert_fail, Toast.LENGTH_SHORT).show();
                pb_progress.setVisibility(View.GONE);
                return;
            }
            String data = result.getContent();
            try {
                JSONObject json = new JSONObject(data);
                boolean isSuccess = false;
                if (!json.isNull("success")) isSuccess = json.getBoolean("success");
                pb_progress.setVisibility(View.GONE);
                if (isSuccess) {
                    Toast.makeText(context, R.string.fee_convert_success, Toast.LENGTH_SHORT).show();
                    clearInput();
                    // Refreshes both balances so that the wallet and game amounts reflect the
                    // completed transfer.
                    oneKeyRefresh(channelIndex);
                } else {
                    Toast.makeText(context, result.getMsg(context.getString(R.string.fee_convert_fail)), Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                pb_progress.setVisibility(View.GONE);
                Toast.makeText(context, result.getMsg(context.getString(R.string.fee_convert_fail)), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        });
    }

    /**
     * Reads "balance" first and falls back to "money". If neither key is present or the body is
     * not JSON, the previous balance_out is kept and shown again.
     */
    private void getBalances(String fromType) {
        ApiParams params = new ApiParams();
        params.put("type", fromType);

        HttpUtil.postForm(context, "/thirdTrans/getBalance.do", params, false, result -> {
            if (TextUtils.isEmpty(result.getContent())) {
                Toast.makeText(context, R.string.sync_fee_fail, Toast.LENGTH_SHORT).show();
                pb_progress.setVisibility(View.GONE);
                return;
            }
            try {
                JSONObject data = new JSONObject(result.getContent());
                if (!data.isNull("balance")) {
                    balance_out = data.getDouble("balance");
                } else if (!data.isNull("money")) {
                    balance_out = data.getDouble("money");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // %s on a double prints its toString form, so 100 shows as "100.0元".
            tvNbChessBalance.setText(String.format("%s元", balance_out));
            pb_progress.setVisibility(View.GONE);
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close_window:
                if (this.isShowing()) this.dismiss();
                break;
            case R.id.btn_recharge_now:
                RechargeOnlineActivity.createIntent(context);
                break;
            case R.id.btn_refresh:
                // gameNum is -1, so this takes the else branch; oneKeyRefresh does not read its
                // argument either way.
                if (gameNum > 2) {
                    oneKeyRefresh(gameNum);
                } else {
                    oneKeyRefresh(-1);
                }
                break;
            case R.id.btn_nb_transfer_in:
                showTransfer(codeName.getGameType(), true, getText(etInputNbMoney), gameNum);
                break;
            case R.id.btn_nb_transfer_out:
                showTransfer(codeName.getGameType(), false, getText(etInputNbMoney), gameNum);
                break;
            case R.id.tv_nb_money1:
                setNbEditText(getText(tvNbMoney1));
                break;
            case R.id.tv_nb_money2:
                setNbEditText(getText(tvNbMoney2));
                break;
            case R.id.tv_nb_money3:
                setNbEditText(getText(tvNbMoney3));
                break;
            case R.id.tv_nb_money4:
                setNbEditText(getText(tvNbMoney4));
                break;
            case R.id.tv_nb_money5:
                setNbEditText(getText(tvNbMoney5));
                break;
            case R.id.tv_nb_money6:
                setNbEditText(getText(tvNbMoney6));
                break;
            case R.id.tv_nb_money_all_in:
                // If no member info has arrived yet, this passes null into the field.
                setNbEditText(balance_in);
                break;
            case R.id.tv_nb_money_all_out:
                // Before any balance response this fills in "0.0".
                setNbEditText(balance_out + "");
                break;
            case R.id.btn_enter_game:
                // A value of 1 opens the game list screen; any other value forwards straight to
                // the game. The dialog closes in both cases.
                if (codeName.getIsListGame() == 1) {
                    GameListActivity.createIntent(context, codeName.getName(), codeName.getCzCode());
                } else {
                    UsualMethod.forwardGame(context, codeName.getCzCode(), codeName.getName(), codeName.getForwardUrl());
                }
                dismiss();
                break;
            default:
                break;
        }

    }


    /**
     * Trims surrounding whitespace, so an input of "  50 " yields "50".
     */
    public String getText(TextView tv) {
        return tv.getText().toString().trim();
    }

}
