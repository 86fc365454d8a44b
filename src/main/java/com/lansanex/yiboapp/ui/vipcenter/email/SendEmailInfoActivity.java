/*
 * Composes a site message to either the user's superior or selected subordinates and posts it to
 * send_msg. flag starts true, meaning the superior target. Tapping the two option labels swaps
 * their left drawables, flips flag and shows or hides the user-list row. Tapping that row opens
 * SelectSubordinateDialog, whose confirm writes the chosen names into txtUserName. On success,
 * sendMsg posts EmailInfoRefreshEvent so the sent box reloads, then closes the screen.
 */
package com.lansanex.yiboapp.ui.vipcenter.email;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.simon.view.SkinLeftTextView;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.eventbus.EmailInfoRefreshEvent;
import com.lansanex.yiboapp.listener.OnClickConfirmListener;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.view.dialog.selectsubordinatedialog.SelectSubordinateDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 站内短信--发送短信
 */
public class SendEmailInfoActivity extends BaseDataActivity {


    private SkinLeftTextView txtSuperior, txtubordinate;
    /**
     * true sends with receiveType "4" (superior); false sends with receiveType "5" plus the
     * selected subordinate ids.
     */
    private boolean flag = true;
    private LinearLayout llUserList;
    private EditText edtEmailTitle, edtEmailContent;
    private TextView txtUserName;
    /**
     * Created once, so a selection persists between openings and is read again in sendMsg for the
     * ids.
     */
    private SelectSubordinateDialog dialog;

    @Override
    protected int setContentViewRes() {
        return R.layout.activitiy_send_email;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle("发送短信");
        txtSuperior = findViewById(R.id.txtSuperior);
        llUserList = findViewById(R.id.llUserList);
        txtubordinate = findViewById(R.id.txtubordinate);
        edtEmailTitle = findViewById(R.id.edtEmailTitle);
        edtEmailContent = findViewById(R.id.edtEmailContent);
        txtUserName = findViewById(R.id.txtUserName);
        dialog = new SelectSubordinateDialog(this);
        edtEmailTitle.setHintTextColor(SkinResourcesUtils.getColor(R.color.color_txt_hint));
        edtEmailContent.setHintTextColor(SkinResourcesUtils.getColor(R.color.color_txt_hint));
    }

    @Override
    protected void initListener() {
        txtSuperior.setOnClickListener(this);
        txtubordinate.setOnClickListener(this);
        llUserList.setOnClickListener(this);
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        dialog.setConfirmListener(new OnClickConfirmListener() {
            @Override
            public void onConfirmListener(View childView) {
                dialog.dismiss();
                // Only the names are shown here; the ids are fetched from the same dialog when
                // sending.
                txtUserName.setText(dialog.getSeletUserListName());
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.txtSuperior:
                // Acts only when switching modes, so tapping the already chosen option changes
                // nothing.
                if (!flag) {
                    flag = true;
                    // The chosen option gets icon_square_select on its left and the other gets
                    // icon_square.
                    dynamicAddView(txtSuperior, "drawableLeft", R.drawable.icon_square_select);
                    dynamicAddView(txtubordinate, "drawableLeft", R.drawable.icon_square);
                    // The subordinate picker row is hidden in superior mode.
                    llUserList.setVisibility(View.GONE);
                }
                break;
            case R.id.txtubordinate:
                if (flag) {
                    flag = false;
                    dynamicAddView(txtubordinate, "drawableLeft", R.drawable.icon_square_select);
                    dynamicAddView(txtSuperior, "drawableLeft", R.drawable.icon_square);
                    llUserList.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btnConfirm:
                sendMsg();
                break;
            case R.id.llUserList:
                dialog.show();
                break;
        }
    }


    /**
     * 发送邮件
     */
    private void sendMsg() {
        String title = edtEmailTitle.getText().toString().trim();
        String message = edtEmailContent.getText().toString().trim();
        // The ids are read in both modes but are checked and sent only in subordinate mode.
        String ids = dialog.getSeletUserListIds();
        // Title and content are trimmed first, so input made only of spaces fails these checks.
        if (TextUtils.isEmpty(title)) {
            MyToast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(message)) {
            MyToast("请输入内容");
            return;
        }
        // A selection is required only in subordinate mode.
        if (!flag && TextUtils.isEmpty(ids)) {
            MyToast("请选择下级用户");
            return;
        }
        ApiParams params = new ApiParams();
        params.put("title", title);
        params.put("message", message);
        // Always 2, the value InboxAdapter labels as a message reminder.
        params.put("sendType", 2);
        if (flag) {
            // These codes match the superior and subordinate labels in OutboxAdapter.
            params.put("receiveType", "4");
        } else {
            params.put("receiveType", "5");
            params.put("receiveIds", ids);
        }
        HttpUtil.postForm(this, "/native/send_msg.do", params, true, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    // The event is posted before finish so the sent-box EmailInfoFragment, still
                    // registered, reloads page 1.
                    EventBus.getDefault().post(new EmailInfoRefreshEvent());
                    finish();
                    MyToast("发送成功");
                }else {
                    MyToast(result.getMsg());
                }
            }
        });
    }
}
