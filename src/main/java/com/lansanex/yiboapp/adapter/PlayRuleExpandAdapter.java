/*
 * Turns a list of lottery play rules into rows, drawing the row at the tracked index as selected
 * and the others as unselected. Styling goes through the hosting skin activity's dynamicAddView
 * rather than being set on the views directly. An unselected row gets the lighter highlight when
 * any entry in the nested selection lists matches it. A tap passes a repeat-click delay and then a
 * one-second gate shared by all rows. It then calls the rule callback and the time-sync callback,
 * and finally moves the selection and redraws every row unless the play code is "gdjh". The
 * setters only store values, so their effect shows on the next bind.
 */
package com.lansanex.yiboapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.BcLotteryPlay;
import com.lansanex.yiboapp.entify.PeilvWebResult;
import com.lansanex.yiboapp.listener.NoDoubleClickListener;
import com.lansanex.yiboapp.utils.Utils;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 玩法规则选择适配器
 */
public class PlayRuleExpandAdapter extends BaseRecyclerAdapter<BcLotteryPlay> {
    /**
     * Called first on an accepted tap, with the tapped play and its bind-time position.
     */
    RuleSelectCallback callback;
    SyncServerTimeCallback timeCallback;
    /**
     * Index of the row drawn as selected; as an int field it starts at 0, so the first row is
     * selected until setPosition or a tap changes it.
     */
    int pos;
    /**
     * Chooses how setBackground matches entries: by play name against getCurrentSelectPlayName
     * when true, by play code against getParentCode when false.
     */
    private boolean isSixMark = false;
    /**
     * When null, setBackground skips highlighting altogether.
     */
    private List<List<PeilvWebResult>> selectNumListAll;

    public PlayRuleExpandAdapter(Context ctx, List<BcLotteryPlay> lotteryPlay) {
        super(ctx, lotteryPlay);

    }

    public void setSixMark(boolean sixMark) {
        isSixMark = sixMark;
    }

    public void setPosition(int position) {
        pos = position;
    }

    public void setCallback(RuleSelectCallback callback) {
        this.callback = callback;
    }

    public void setTimeCallback(SyncServerTimeCallback timeCallback) {
        this.timeCallback = timeCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(mInflater.inflate(R.layout.item_expand_child, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final ViewHolder mHolder = (ViewHolder) holder;
        final BcLotteryPlay item = getList().get(position);
        // Both branches register all three attributes, because a recycled holder would otherwise
        // keep the previous row's skin attributes.
        if (pos == position) {
            ((SkinBaseActivity) ctx).dynamicAddView(mHolder.flitem, "background", R.color.color_main);
            ((SkinBaseActivity) ctx).dynamicAddView(mHolder.indictor, "src", R.drawable.bet_torus_small);
            ((SkinBaseActivity) ctx).dynamicAddView(mHolder.playName, "textColor", R.color.color_sidedge_navigate_txt_select);
        } else {
            ((SkinBaseActivity) ctx).dynamicAddView(mHolder.flitem, "background", R.color.transparent);
            ((SkinBaseActivity) ctx).dynamicAddView(mHolder.indictor, "src", R.drawable.bet_circle_small);
            ((SkinBaseActivity) ctx).dynamicAddView(mHolder.playName, "textColor", R.color.color_sidedge_navigate);
            // Runs after the unselected styling so that a match overrides it. The selected row
            // never consults the selection lists.
            setBackground(item, mHolder);
        }
        mHolder.playName.setText(item.getName());
        mHolder.flitem.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public int delayTime() {
                // 500 ms when Utils.isSystemYoungerAndroidM() is true, otherwise 300 ms.
                if (Utils.isSystemYoungerAndroidM()){
                    return 500;
                }
                return 300;
            }

            @Override
            public void onNoDoubleClick(View v) {
                // A tap arriving within one second of the last accepted tap is dropped, even if it
                // passed the repeat-click delay.
                if (!canChangeLotteryPlay) {
                    return;
                }
                canChangeLotteryPlay = false;
                // The timer reopens the gate on an io thread after 1000 ms; the flag is volatile
                // so the UI thread sees that write.
                Single.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        canChangeLotteryPlay = true;
                    }
                });
                // Both callbacks run before the code check below, so a "gdjh" tap still reaches
                // them even though it does not move the selection.
                if (callback != null) {
                    callback.onRuleCallback(item, position);
                }
                if (timeCallback != null) {
                    timeCallback.onTimeSync();
                }
                //gdjh 玩法不改变选中项
                if (item.getCode().equalsIgnoreCase("gdjh"))
                    return;
                // position is the index captured at bind time. notifyDataSetChanged rebinds every
                // row, so each listener is recreated with that row's current index.
                pos = position;
                notifyDataSetChanged();

            }
        });
    }

    /**
     * Scans every entry of every inner list; each match applies the same three highlight
     * attributes, so several matches give the same look as one.
     */
    private void setBackground(BcLotteryPlay item, ViewHolder mHolder) {
        if (selectNumListAll != null) {
            for (List<PeilvWebResult> strings : selectNumListAll) {
                for (PeilvWebResult s : strings) {
                    if (isSixMark) {
                        if (item.getName().equals(s.getCurrentSelectPlayName())) {
                            ((SkinBaseActivity) ctx).dynamicAddView(mHolder.flitem, "background", R.color.color_light_side);
                            ((SkinBaseActivity) ctx).dynamicAddView(mHolder.indictor, "src", R.drawable.bet_torus_small);
                            ((SkinBaseActivity) ctx).dynamicAddView(mHolder.playName, "textColor", R.color.color_sidedge_navigate_txt_select);
                        }
                    } else {
                        if (item.getCode().equals(s.getParentCode())) {
                            ((SkinBaseActivity) ctx).dynamicAddView(mHolder.flitem, "background", R.color.color_light_side);
                            ((SkinBaseActivity) ctx).dynamicAddView(mHolder.indictor, "src", R.drawable.bet_torus_small);
                            ((SkinBaseActivity) ctx).dynamicAddView(mHolder.playName, "textColor", R.color.color_sidedge_navigate_txt_select);
                        }
                    }
                }
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout flitem;
        TextView playName;
        ImageView indictor;
        View placeholderView;

        public ViewHolder(View itemView) {
            super(itemView);
            indictor = (ImageView) itemView.findViewById(R.id.indictor);
            playName = (TextView) itemView.findViewById(R.id.tv_title);
            flitem = (FrameLayout) itemView.findViewById(R.id.flitem);
            placeholderView = itemView.findViewById(R.id.placeholderView);
        }
    }

    /**
     * Stores the reference without refreshing, so the new data appears on the next bind.
     */
    public void setSelectAllListData(List<List<PeilvWebResult>> data) {
        this.selectNumListAll = data;
    }

    public interface RuleSelectCallback {
        void onRuleCallback(BcLotteryPlay item, int position);
    }

    public interface SyncServerTimeCallback {
        void onTimeSync();
    }

    /**
     * One flag for the whole adapter, so the one-second gate applies across all rows, not per row.
     */
    private volatile boolean canChangeLotteryPlay = true;
}
