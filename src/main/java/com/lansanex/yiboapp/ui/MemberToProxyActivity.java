/*
 * Screen for converting a member account into an agent. It is started through createIntent, which
 * passes the account id and display name as extras, and it shows that name. On confirm it posts
 * the account id together with the rebate values held by the base class to the server.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseRebateActivity;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpUtil;

public class MemberToProxyActivity extends BaseRebateActivity {
    TextView tv_user_account;
    String accountId, userName;

    /**
     * The extra keys must match the ones initView reads back.
     */
    public static void createIntent(Context context, String userId, String username) {
        Intent intent = new Intent(context, MemberToProxyActivity.class);
        intent.putExtra("userName", username);
        intent.putExtra("accountId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tv_user_account = findViewById(R.id.tv_user_account);
        Intent intent = getIntent();
        // If the activity was started without createIntent, these extras are null, and accountId
        // is posted as null.
        accountId = intent.getStringExtra("accountId");
        userName = intent.getStringExtra("userName");

        topView.setTitle("用户转成代理");
        txtLotteryReate = findViewById(R.id.txtLotteryReate);
        tv_user_account.setText(userName);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The lottery rebate row sends its clicks to the click handler this activity inherits.
        findViewById(R.id.llLotteryRebate).setOnClickListener(this);
        findViewById(R.id.btnConfirm).setOnClickListener(v -> postData());
    }

    private void postData() {
        ApiParams params = new ApiParams();
        params.put("accountId", accountId);
        params.put("kickback", cpRolling); //彩票返点
        params.put("sportRebate", sportRebate); //体育返点
        params.put("shabaRebate", shabaRebate);// 沙巴返点
        params.put("realRebate", realRebate); //真人返点
        params.put("egameRebate", egameRebate);// 电子返点
        params.put("chessRebate", chessRebate);// 棋牌返点
        // On success the screen closes after the toast; on failure it stays open with the server's
        // message, so the user can retry.
        HttpUtil.postForm(this, "/native/memberToAgent.do", params, true, result -> {
            if (result.isSuccess()) {
                MyToast("操作成功，数据同步需要一点时间");
                finish();
            } else {
                MyToast(result.getMsg());
            }
        });
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_member_to_proxy;
    }
}
