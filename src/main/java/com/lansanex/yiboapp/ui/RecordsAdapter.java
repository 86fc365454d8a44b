/*
 * Shows one row per betting record: the platform (translated to a display name when a matching
 * entry exists), either a sport status or the game name, the stake, and profit or loss.
 * onBindViewHolder fills each row and wires a click that opens a single detail dialog shared by
 * all rows. The platform list and the type should be set before rows are bound or clicked.
 * Three-party sport platforms are picked out by their raw code, and each code has its own status
 * vocabulary, mapped to Chinese labels.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.RecordsBean;
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.dialog.DialogRecordsDetail;

import java.util.List;

public class RecordsAdapter extends BaseRecyclerAdapter<RecordsBean> {

    /**
     * One dialog is shared by every row and created on the first click, so all rows reuse the same
     * instance.
     */
    private DialogRecordsDetail recordsDetail;

    public RecordsAdapter(Context context) {
        super(context);
    }
    /**
     * Passed to the dialog constructor only when the dialog is first created, so changing it later
     * has no effect on an existing dialog.
     */
    private int type;
    /**
     * Pairs of platform code (value) and display name, or null. Only rows bound after a change
     * pick up new names.
     */
    List<LotteryTypeBean> platformBean;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView can attach the row itself.
        return new ViewHolder(mInflater.inflate(R.layout.item_records, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        RecordsBean bean = mList.get(position);

        // Starts from the raw code and swaps in the first entry whose value matches ignoring case.
        // With no list or no match, the code itself is shown.
        String playfungame = bean.getPlatformType();
        if (platformBean != null) {
            for (LotteryTypeBean lotteryTypeBean : platformBean) {
                if (playfungame.equalsIgnoreCase(lotteryTypeBean.getValue())) {
                    playfungame = lotteryTypeBean.getName();
                    break;
                }
            }
        }
        viewHolder.txtPlatform.setText("平台：" + playfungame);
        // Checks the raw code, not the resolved name, so a translated display name does not affect
        // which branch is taken.
        if (isThirdSport(bean.getPlatformType())) {
            viewHolder.txtGameType.setText("状态：" + detectThirdSportState(bean.getPlatformType(), bean.getStatus()));
        } else {
            viewHolder.txtGameType.setText("游戏名称：" + bean.getGameName());
        }
        // The label and formatted amount are inserted into a string resource and parsed as HTML,
        // so the resource controls the styling.
        viewHolder.txtBet.setText(Html.fromHtml(ctx.getString(R.string.item_money_theme, "投注金额：", Mytools.getMoney(bean.getBettingMoney(), true))));
        // Profit is the winnings minus the stake. For example, a stake of "100" and a win of "150"
        // give 50.0, and a win of "0" gives -100.0.
        double profit = Mytools.parseDouble(bean.getWinMoney()) - Mytools.parseDouble(bean.getBettingMoney());
        viewHolder.txtWin.setText(Html.fromHtml(ctx.getString(R.string.item_money_theme, "盈亏：", Mytools.getMoney(profit + "", true))));
        // The lambda captures this row's bean, so a click shows the record that was bound at the
        // time the row was filled.
        viewHolder.itemView.setOnClickListener((view) -> {
            if (recordsDetail == null) {
                recordsDetail = new DialogRecordsDetail(ctx, type);
            }
            // Clicks made while the dialog is already visible are ignored, so tapping another row
            // does not replace the record on screen.
            if (!recordsDetail.isShowing()) {
                recordsDetail.setDetailBean(bean);
                recordsDetail.show();
            }
        });
    }

    /**
     * Only stores the list and does not refresh rows that are already bound.
     */
    public void setPlatformBean(List<LotteryTypeBean> platformBean) {
        this.platformBean = platformBean;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Looks up the four text views once per holder so rebinding only sets text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtPlatform, txtBet, txtGameType, txtWin;

        public ViewHolder(View itemView) {
            super(itemView);
            txtPlatform = itemView.findViewById(R.id.txtPlatform);
            txtBet = itemView.findViewById(R.id.txtBet);
            txtGameType = itemView.findViewById(R.id.txtGameType);
            txtWin = itemView.findViewById(R.id.txtWin);
        }
    }

    /**
     * Exact, case-sensitive match against seven codes. Any other value, including a different
     * letter case, is treated as a normal game and shows the game name instead.
     */
    private boolean isThirdSport(String playfungame) {
        switch (playfungame) {
            case "SBO":
            case "SBTA":
            case "DJIM":
            case "TYCR":
            case "TYXB":
            case "TYXJ":
            case "TYSB":
                return true;
            default:
                return false;
        }
    }

    /**
     * 体育游戏状态解析
     */
    private String detectThirdSportState(String playfungame, String status) {
        // Each platform reports status in its own form: letters, English words or numeric strings.
        // Any status a platform does not list gives "未结算".
        switch (playfungame) {
            case "DJIM":
                switch (status) {
                    case "W":
                        return "赢";
                    case "L":
                        return "输";
                    case "C":
                        return "取消";
                    case "D":
                        return "和";
                    default:
                        return "未结算";
                }
            case "SBO":
                switch (status) {
                    case "won":
                        return "赢";
                    case "lose":
                        return "输";
                    case "half won":
                        return "半赢";
                    case "half lose":
                        return "半输";
                    case "void":
                        return "作废";
                    case "refund":
                        return "退款";
                    case "waiting":
                        return "等待中";
                    case "running":
                        return "进行中";
                    case "reject":
                        return "已取消";
                    case "draw":
                        return "和局";
                    case "waiting rejected":
                        return "危险作废";
                    default:
                        return "未结算";
                }
            case "SBTA":
                switch (status) {
                    case "1":
                        return "已结算";
                    case "2":
                        return "下注中";
                    case "4":
                        return "撤单套现";
                    case "-8":
                        return "取消指定局注单";
                    case "-9":
                        return "取消指定注单";
                    default:
                        return "未结算";
                }
            case "TYCR":
                switch (status) {
                    case "W":
                        return "赢";
                    case "L":
                        return "输";
                    case "D":
                        return "取消";
                    case "P":
                        return "和";
                    case "A":
                        return "还原";
                    default:
                        return "未结算";
                }
            // Numeric codes are handled here. A value such as "won" is not found in this switch,
            // so it breaks and falls through to the TYSB mapping, giving "赢".
            case "TYXB":
                switch (status) {
                    case "2":
                        return "未结算";
                    case "3":
                        return "输";
                    case "4":
                        return "赢";
                    case "5":
                        return "赛果待定";
                    case "6":
                        return "赢一半";
                    case "7":
                        return "输一半";
                    case "8":
                        return "和局";
                    case "9":
                        return "退款 (赛事取消)";
                    case "-2":
                        return "未接受";
                    case "-3":
                        return "系统注销";
                    case "-4":
                        return "危险球注销";
                    case "-5":
                        return "一般注销";
                    case "-6":
                        return "非法下注";
                    // An unlisted numeric code such as "1" also falls through and ends at the TYSB
                    // default, "未结算".
                    default:
                        break;
                }
                // other statuses are resolved with the TYSB mapping below
            case "TYSB":
                // Shares the SBO wording but lacks the "waiting rejected" case.
                switch (status) {
                    case "won":
                        return "赢";
                    case "lose":
                        return "输";
                    case "half won":
                        return "半赢";
                    case "half lose":
                        return "半输";
                    case "void":
                        return "作废";
                    case "refund":
                        return "退款";
                    case "waiting":
                        return "等待中";
                    case "running":
                        return "进行中";
                    case "reject":
                        return "已取消";
                    case "draw":
                        return "和局";
                    default:
                        return "未结算";
                }
            case "TYXJ":
                switch (status) {
                    case "1":
                        return "确认";
                    case "2":
                        return "结账";
                    case "3":
                        return "已取消";
                    case "4":
                        return "无效";
                    default:
                        return "未结算";
                }

            // Covers codes without a case here. Through onBindViewHolder, only codes already
            // accepted by isThirdSport arrive.
            default:
                return "未结算";
        }
    }
}
