package com.lansanex.yiboapp.ui.vipcenter.changepsw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * 会员中心：修改登录密码
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCentreTest {

    @Test
    public void changeLoginPassword() {
        AppRun.server();
        AppRun.login(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(TabPasswordSettingActivity.class).setup().get();
        AppRun.idleUntil("密码页", () -> !activity.getSupportFragmentManager().getFragments().isEmpty()
                && activity.getSupportFragmentManager().getFragments().get(0).getView() != null);
        View page = activity.getSupportFragmentManager().getFragments().get(0).getView();

        // 旧密码为空：不发请求
        page.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请输入旧密码", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.requests("/native/modify_pwd.do").isEmpty());

        ((EditText) page.findViewById(R.id.edtOldPsw)).setText("a123456");
        ((EditText) page.findViewById(R.id.edtNewPsw)).setText("b654321");
        ((EditText) page.findViewById(R.id.edtNewPswAgain)).setText("b654321");
        page.findViewById(R.id.btnConfirm).performClick();
        AppRun.idleUntil("修改成功", () -> "修改登录密码成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        String request = AppRun.requests("/native/modify_pwd.do").get(0);
        assertTrue(request, request.contains("oldPwd=a123456") && request.contains("newPwd=b654321"));
    }
}
