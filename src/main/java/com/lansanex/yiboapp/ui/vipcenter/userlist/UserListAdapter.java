/*
 * Binds each UserListBean in the adapter's list to a row that shows the user's type and name,
 * balance, kickback in per mille and status, and wires the row's action buttons to other screens.
 * onCreateViewHolder inflates the row and caches its views in ViewHolder, and onBindViewHolder
 * reads the bean at the position and decides which actions are visible. Types 2 and 3 get the team
 * entry and its divider. Other types may get the member-to-proxy entry, depending on two config
 * checks. Each listener captures the bean bound at that moment, so a click acts on the row as last
 * bound.
 */
package com.lansanex.yiboapp.ui.vipcenter.userlist;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.anuo.immodule.utils.SysConfig;
import com.simon.base.BaseRecyclerAdapter;
import com.simon.widget.ToastUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.modle.vipcenter.UserListBean;
import com.lansanex.yiboapp.ui.MemberToProxyActivity;
import com.lansanex.yiboapp.ui.vipcenter.accountchange.AccountChangeReportActivity;
import com.lansanex.yiboapp.ui.vipcenter.synopsis.SynopsisActivity;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;

public class UserListAdapter extends BaseRecyclerAdapter<UserListBean> {

    private boolean isInflate = false;

    public UserListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_user_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        final UserListBean bean = getList().get(position);
        viewHolder.txtUserName.setText(Mytools.getUserType(bean.getType()) + " · " + bean.getUsername());

        // Only the parsed values 2 and 3 take the team branch, and any other value falls to the
        // member branch.
        int type = Mytools.parseInteger(bean.getType());
        if (type == 2||type==3){
            // Visibility is set in both branches because RecyclerView reuses holders, and a
            // recycled row bound to another type would otherwise keep its old visibility.
            viewHolder.txtTeamAll.setVisibility(View.VISIBLE);
            viewHolder.line.setVisibility(View.VISIBLE);
            viewHolder.tvMemberToProxy.setVisibility(View.GONE);
        }else {
            //会员
            if (Mytools.onOrOffMemberToProxy(ctx)) {
                // The entry shows only when a config exists and its switch is "on" in any letter
                // case, so a null config or an empty switch hides it. The click listener is
                // attached either way.
                SysConfig sysConfig = UsualMethod.getConfigFromJson(ctx);
                if (sysConfig != null && !TextUtils.isEmpty(sysConfig.getFront_show_member_to_agent_switch())
                        && "on".equalsIgnoreCase(sysConfig.getFront_show_member_to_agent_switch()))
                    viewHolder.tvMemberToProxy.setVisibility(View.VISIBLE);
                else viewHolder.tvMemberToProxy.setVisibility(View.GONE);

                //下级申请代理页面
                viewHolder.tvMemberToProxy.setOnClickListener(view -> {
                    MemberToProxyActivity.createIntent(ctx, bean.getId(), bean.getUsername());
                });
            } else {
                // The member-to-proxy check is off, so the entry stays hidden for this row.
                viewHolder.tvMemberToProxy.setVisibility(View.GONE);
            }
            viewHolder.txtTeamAll.setVisibility(View.GONE);
            viewHolder.line.setVisibility(View.GONE);
        }


        viewHolder.txtBalance.setText(Mytools.getMoney(bean.getMoney(), true));
        // The kickback text is shown as given, followed by the per-mille sign, so "5" appears as
        // "5‰".
        viewHolder.txtFan.setText(bean.getKickback() + "‰");
        // Only status "1" shows 关闭, and every other value, null included, shows 启用.
        if ("1".equals(bean.getStatus())) viewHolder.txtStatus.setText("关闭");
        else viewHolder.txtStatus.setText("启用");
        /**
         * 全部团队
         */
        viewHolder.txtTeamAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the fixed value 2 together with this row's id and username.
                SynopsisActivity.createIntent(ctx, 2, bean.getId(), bean.getUsername());
            }
        });
        /**
         * 账变记录
         */
        viewHolder.txtAccountRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ctx, AccountChangeReportActivity.class);
                // The report screen receives only the username, under the key "userName".
                intent.putExtra("userName", bean.getUsername());
                ctx.startActivity(intent);
            }
        });
        /**
         * 用户详情
         */
        viewHolder.txtUserDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // UserListDetailActivity reads the bean back with getParcelableExtra under the
                // same "bean" key, so the two keys must match.
                ctx.startActivity(new Intent(ctx, UserListDetailActivity.class).putExtra("bean", bean));
            }
        });
        /**
         * 返点设置
         */
        viewHolder.txtRebate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The config is read at click time rather than at bind time, so the check uses
                // whatever config is stored when the button is pressed.
                SysConfig sysConfig = UsualMethod.getConfigFromJson(ctx);
                boolean lotterDynamicOdds = "on".equalsIgnoreCase(sysConfig.getLottery_dynamic_odds());
                boolean fixedRateModel = "on".equalsIgnoreCase(sysConfig.getFixed_rate_model());
                /**
                 * 动态赔率关闭且为固定返点方式时, 无法为下级设置返点
                 */
                if (!lotterDynamicOdds && fixedRateModel) {
                    ToastUtil.showToast(ctx, "固定返点模式时，不可以再设置返点");
                    return;
                }
                Utils.LOG(":a", "the bean chess scale = " + bean.getChessScale());
                RebateSettingActivity.createIntent(ctx, bean);
            }
        });

    }

    /**
     * Looks up each child view once per inflated row, so later binds reuse the references instead
     * of searching the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtUserName;
        TextView txtBalance;
        TextView txtFan;
        TextView txtStatus;
        TextView txtAccountRecords;
        TextView txtTeamAll;
        TextView txtRebate;
        TextView txtUserDetail;
        View line;
        TextView tvMemberToProxy;//会员转代申请

        public ViewHolder(View itemView) {
            super(itemView);
            txtUserName = itemView.findViewById(R.id.txtUserName);
            txtBalance = itemView.findViewById(R.id.txtBalance);
            txtFan = itemView.findViewById(R.id.txtFan);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtAccountRecords = itemView.findViewById(R.id.txtAccountRecords);
            txtTeamAll = itemView.findViewById(R.id.txtTeamAll);
            txtRebate = itemView.findViewById(R.id.txtRebate);
            txtUserDetail = itemView.findViewById(R.id.txtUserDetail);
            line = itemView.findViewById(R.id.line);
            // The field tvMemberToProxy maps to the layout id txtMemberToProxy.
            tvMemberToProxy = itemView.findViewById(R.id.txtMemberToProxy);
        }
    }
}
