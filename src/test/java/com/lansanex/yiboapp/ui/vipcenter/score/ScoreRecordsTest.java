/*
 * Drives the score-records screen from the sign-in page under Robolectric. It logs in, clicks the
 * record link and opens the activity that click started. It then checks the rows the list shows,
 * and the dialog that appears when one row is clicked.
 */
package com.lansanex.yiboapp.ui.vipcenter.score;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.ui.vipcenter.signin.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * 积分记录：签到页打开的积分记录列出替身的积分变动，点一行打开它的详情
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreRecordsTest {

    @Test
    public void rowOpensItsDetail() {
        Context ctx = RuntimeEnvironment.getApplication();
        AppRun.login(ctx);
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, new Intent(ctx, SignInActivity.class)).setup().get();
        signIn.findViewById(R.id.txtSignInRecord).performClick();
        ScoreRecordsActivity records = AppRun.open(AppRun.nextStarted(signIn));
        // The list fills after the screen opens, so the test waits until the exchange row's text
        // appears. The following containsAll then checks the sign-in row and the values 10, 130
        // and -100 in one pass.
        AppRun.idleUntil("积分记录", () -> AppRun.texts(records).contains("积分兑换"));
        assertTrue(AppRun.texts(records).toString(), AppRun.texts(records).containsAll(List.of("签到", "10", "130", "-100")));

        // 点这一行(它的文字所在的 llContent)：详情弹框显示这次变动
        AppRun.click(records.findViewById(R.id.recyclerView), "积分兑换");
        // The detail is read from Robolectric's most recent dialog. If the row click showed no
        // dialog, getLatestDialog returns null and this line throws instead of failing an
        // assertion.
        View detail = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.texts(detail).toString(), AppRun.texts(detail).containsAll(List.of("积分兑换", "130", "30", "兑换10元")));
    }
}
