package com.lansanex.yiboapp.ui.vipcenter.userinfo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.simon.widget.ToastUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.modle.vipcenter.UserInfoBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.Utils;

/**
 * Shows the signed-in user's profile from the server and lets the user set the real name or set or
 * change phone, email, QQ and WeChat through dialogs. Each successful update fetches the profile
 * again.
 */
public class UserInfoActivity extends BaseDataActivity {

    /**
     * Filled in by setViewData with the username and the real name.
     */
    private EditText edtNickName, edtName;
    /**
     * Read-only values. In onClick, whether each one is empty decides if its dialog also asks for
     * the old value.
     */
    private TextView txtPhone, txtEmail, txtQQ, txtWechat;

    /**
     * Action labels for each field. setViewData sets their text and visibility from the fetched
     * profile and the site switch.
     */
    private TextView modifyUsername, modifyPhone, modifyEmail, modifyQQ, modifyWechat;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Every view field is bound here, because initListener, configView and setViewData use
        // them without null checks.
        edtNickName = findViewById(R.id.edtNickName);
        txtPhone = findViewById(R.id.txtPhone);
        edtName = findViewById(R.id.edtName);
        txtEmail = findViewById(R.id.txtEmail);
        txtQQ = findViewById(R.id.txtQQ);
        txtWechat = findViewById(R.id.txtWechat);
        modifyUsername = findViewById(R.id.modify_username);
        modifyPhone = findViewById(R.id.modify_phone);
        modifyEmail = findViewById(R.id.modify_email);
        modifyQQ = findViewById(R.id.modify_qq);
        modifyWechat = findViewById(R.id.modify_wechat);
        topView.setTitle("用户资料");
    }

    @Override
    protected void initListener() {
        // The activity itself handles these clicks, and onClick dispatches on the view id.
        modifyPhone.setOnClickListener(this);
        modifyEmail.setOnClickListener(this);
        modifyQQ.setOnClickListener(this);
        modifyWechat.setOnClickListener(this);
        modifyUsername.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Rows are hidden from local config before the request starts, so hidden rows never show
        // while the profile loads.
        configView();
        getData();
    }


    private void configView() {
        // Unless the switch is "on" in any letter case, the contact rows are hidden. A null switch
        // value also hides them, because "on".equalsIgnoreCase(null) is false.
        String siteSwitch = UsualMethod.getConfigFromJson(this).getSwitch_communication();
        if (!"on".equalsIgnoreCase(siteSwitch)) {
            findViewById(R.id.llPhone).setVisibility(View.GONE);
            findViewById(R.id.linePhone).setVisibility(View.GONE);
            findViewById(R.id.llEmail).setVisibility(View.GONE);
            findViewById(R.id.llEmail).setVisibility(View.GONE);
            findViewById(R.id.llQQ).setVisibility(View.GONE);
            findViewById(R.id.lineQQ).setVisibility(View.GONE);
            findViewById(R.id.llWechat).setVisibility(View.GONE);
            findViewById(R.id.lineWechat).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // The base class gets the click first, so its own shared views keep working.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.modify_username:
                // The real name uses the single-entry set dialog, never the old/new modify dialog.
                showSetDialog("username", "真实姓名");
                break;
            case R.id.modify_phone:
                // The old value is asked for only when the phone text is not empty. With an empty
                // phone, isHasOld is false, so the dialog hides the old field and its title ends
                // with the "set" suffix.
                showModifyDialog("phone", "手机号", !TextUtils.isEmpty(txtPhone.getText().toString()));
                break;
            case R.id.modify_email:
                showModifyDialog("email", "邮箱", !TextUtils.isEmpty(txtEmail.getText().toString()));
                break;
            case R.id.modify_qq:
                // The type is sent as "QQ". postEditInfo compares case-insensitively, so its "qq"
                // branch still matches.
                showModifyDialog("QQ", "QQ", !TextUtils.isEmpty(txtQQ.getText().toString()));
                break;
            case R.id.modify_wechat:
                showModifyDialog("wechat", "微信号", !TextUtils.isEmpty(txtWechat.getText().toString()));
                break;
        }
    }

    /**
     * Builds a dialog from the shared layout. type picks the keyboard and is later sent to the
     * server, title fills the hints and the dialog title, and isHasOld decides whether the
     * old-value field is shown and read.
     */
    private void showModifyDialog(String type, String title, boolean isHasOld) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.modify_userinfno_dialog, null);
        EditText editText = inflate.findViewById(R.id.old);
        EditText newText = inflate.findViewById(R.id.new_info);
        if (isHasOld) {
            editText.setHint(String.format("请输入原%s", title));
        } else {
            // When there is no existing value, the old field is hidden and later ignored, and
            // oldStr becomes "".
            editText.setVisibility(View.GONE);
        }
        newText.setHint(String.format("请输入新%s", title));
        // Only phone and email change the keyboard. QQ and WeChat keep the input type from the
        // layout.
        switch (type) {
            case "phone":
                newText.setInputType(InputType.TYPE_CLASS_PHONE);
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case "email":
                newText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
        }
        new AlertDialog.Builder(this).setTitle(title + (isHasOld ? "修改" : "设定"))
                .setView(inflate)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // isHasOld and the views are captured when the dialog is built. The text
                        // is read only when confirm is pressed, and surrounding spaces are
                        // trimmed.
                        String oldStr = isHasOld ? editText.getText().toString().trim():"";
                        String newStr = newText.getText().toString().trim();
                        // The empty-input check and the toast happen in postEditInfo, not here.
                        postEditInfo(oldStr,newStr,type);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    /**
     * Reuses the same layout but hides the old-value and repeat fields, so only the new value is
     * entered.
     */
    private void showSetDialog(String type, String title) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.modify_userinfno_dialog, null);
        EditText editText = inflate.findViewById(R.id.old);
        EditText newText = inflate.findViewById(R.id.new_info);
        EditText againText = inflate.findViewById(R.id.again_new_info);
        editText.setVisibility(View.GONE);
        againText.setVisibility(View.GONE);
        newText.setHint(String.format("请输入新%s", title));
        new AlertDialog.Builder(this).setTitle(title + "设置")
                .setView(inflate)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        String newStr = newText.getText().toString().trim();
                        // An empty name is caught here after the dialog is already closed, so the
                        // user sees a toast and must reopen the dialog.
                        if (Utils.isEmptyString(newStr)) {
                            ToastUtil.showToast(UserInfoActivity.this, "请输入新姓名");
                            return;
                        }

                        postSetInfo(newStr,type);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Empty or missing values are shown as "", so the emptiness checks in onClick treat them as
     * not set.
     */
    private void setViewData(UserInfoBean data) {
        edtNickName.setText(Utils.isEmptyString(data.getUsername())?"":data.getUsername());
        edtName.setText(Utils.isEmptyString(data.getRealName())?"":data.getRealName());
        txtPhone.setText(Utils.isEmptyString(data.getPhone())?"":data.getPhone());
        txtEmail.setText(Utils.isEmptyString(data.getEmail())?"":data.getEmail());
        txtQQ.setText(Utils.isEmptyString(data.getQq())?"":data.getQq());
        txtWechat.setText(Utils.isEmptyString(data.getWechat())?"":data.getWechat());
        // When this config switch is "on", a field that already has a value hides its modify
        // action, so it can only be set once. Phone, email, QQ and WeChat follow this switch.
        boolean modifySwitch = UsualMethod.getConfigFromJson(this).getModify_person_info_after_first_modify_switch().equals("on");
        // The real-name action is visible only while the real name is empty, whatever the switch
        // says.
        if (Utils.isEmptyString(data.getRealName())) {
            modifyUsername.setText("去设定");
            modifyUsername.setVisibility(View.VISIBLE);
        } else {
            modifyUsername.setText("去修改");
            modifyUsername.setVisibility(View.GONE);
        }
        // For an empty field, only the label text changes. Its visibility stays as the layout or
        // an earlier call left it.
        if (Utils.isEmptyString(data.getPhone())) {
            modifyPhone.setText("去设定");
        } else {
            modifyPhone.setText("去修改");
            if (modifySwitch)
                modifyPhone.setVisibility(View.GONE);
            else
                modifyPhone.setVisibility(View.VISIBLE);
        }
        if (Utils.isEmptyString(data.getEmail())) {
            modifyEmail.setText("去设定");
        } else {
            modifyEmail.setText("去修改");
            if (modifySwitch)
                modifyEmail.setVisibility(View.GONE);
            else
                modifyEmail.setVisibility(View.VISIBLE);

        }
        if (Utils.isEmptyString(data.getQq())) {
            modifyQQ.setText("去设定");
        } else {
            modifyQQ.setText("去修改");
            if (modifySwitch)
                modifyQQ.setVisibility(View.GONE);
            else
                modifyQQ.setVisibility(View.VISIBLE);

        }
        if (Utils.isEmptyString(data.getWechat())) {
            modifyWechat.setText("去设定");
        } else {
            modifyWechat.setText("去修改");
            if (modifySwitch)
                modifyWechat.setVisibility(View.GONE);
            else
                modifyWechat.setVisibility(View.VISIBLE);
        }

    }

    private void getData() {
        // Fetches the profile with a GET and no parameters. The Gson-parsed content fills the
        // views, and a null parse result leaves them unchanged.
        HttpUtil.get(this, "/native/user_info.do", null, true, new HttpCallBack() {
            @Override
            public void receive(NetworkResult networkResult) {
                if (networkResult.isSuccess()) {
                    UserInfoBean data = new Gson().fromJson(networkResult.getContent(), UserInfoBean.class);
                    if (data != null) {
                        setViewData(data);
                    }
                } else {
                    // On failure, the server's message is shown and the current views stay as they
                    // are.
                    MyToast(networkResult.getMsg());
                }
            }
        });
    }

    /**
     * 设置真实姓名
     */
    private void postSetInfo(String newInfo, String type) {
        // The empty check is repeated here, but the toast is shown only for the "username" type;
        // other types return without a message.
        if (Utils.isEmptyString(newInfo)) {
            if (type.equalsIgnoreCase("username")) {
                ToastUtil.showToast(this, "请输入真实姓名");
            }
            return;
        }

        // Only realName is sent. type is used solely to choose the toast.
        ApiParams params = new ApiParams();
        params.put("realName", newInfo);
        HttpUtil.postForm(this, "/native/updateUserRealName.do", params, true, new HttpCallBack() {
            @Override
            public void receive(NetworkResult networkResult) {
                if (networkResult.isSuccess()) {
                    MyToast("设置成功");
                    // The profile is fetched again so the labels and visibility are recomputed.
                    // For example, once a real name exists, its set action becomes hidden.
                    getData();
                } else {
                    MyToast(networkResult.getMsg());
                }
            }
        });
    }


    /**
     * Sends the old value, the new value and the field type to one shared update endpoint. The
     * server is left to check the old value.
     */
    private void postEditInfo(String oldInfo, String newInfo, String type) {
        // An empty new value never reaches the server. Instead, a toast names the field that needs
        // input.
        if (Utils.isEmptyString(newInfo)) {
            if (type.equalsIgnoreCase("wechat")) {
                MyToast("请输入微信");
            } else if (type.equalsIgnoreCase("qq")) {
                MyToast("请输入QQ");
            } else if (type.equalsIgnoreCase("phone")) {
                MyToast("请输入手机号");
            } else if (type.equalsIgnoreCase("email")) {
                MyToast("请输入邮箱");
            } else if (type.equalsIgnoreCase("username")) {
                MyToast("请输入真实姓名");
            }
            return;
        }
        ApiParams params = new ApiParams();
        // oldInfo is "" when the field had no value before, as set in showModifyDialog.
        params.put("oldInfo", oldInfo);
        params.put("newInfo", newInfo);
        params.put("type", type);
        HttpUtil.postForm(this, "/native/updateUserInfo.do", params, true, new HttpCallBack() {
            @Override
            public void receive(NetworkResult networkResult) {
                if (networkResult.isSuccess()) {
                    MyToast("修改成功");
                    // After a successful change the profile is fetched again. setViewData then
                    // applies the switch, which may hide the modify action for this field.
                    getData();
                } else {
                    MyToast(networkResult.getMsg());
                }
            }
        });
    }

}
