/*
 * Base screen that registers each instance with AppManager when created, binds the optional
 * title-bar views, routes their clicks, shows toasts and a title-bar spinner, and gates the chat
 * screen behind camera and microphone permissions. initView looks views up by id in the current
 * content, so it must run after the subclass has set its layout. The chat launch goes through
 * startOriginalChat into requestPermission. If anything is missing, the system dialog is shown,
 * and onRequestPermissionsResult completes the launch later under the same request code.
 */
package com.lansanex.yiboapp.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.anuo.immodule.activity.ChatMainActivity;
import com.simon.widget.AppManager;
import com.simon.widget.RepeatedClickHandler;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.network.DefaultListResultHandler;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity的基类，负责设置显示样式及加入栈管理
 * 
 */
public class BaseActivity extends SkinBaseActivity implements View.OnClickListener {
	/**
	 * Taken from the runtime class, so log lines carry the subclass name rather than this base
	 * name.
	 */
	protected String TAG = getClass().getSimpleName();
	protected FrameLayout topBarLeft;
	protected ImageView imageLeft, imageRight, imageLogo;
	protected TextView txtLogo;
	protected FrameLayout flLogo;
	protected LinearLayout middle_layout;
	public TextView tvRightText;
	protected TextView tvSecondRightText, tvThirdRightText;
	protected TextView tvMiddleTitle, tvSecondTitle;
	/**
	 * Stays null when the layout has no title container, and then every title-bar field below
	 * stays null too.
	 */
	public FrameLayout mLayout = null;

	ProgressWheel progressWheel;
	protected LinearLayout titleLayout;
	protected RelativeLayout rightLayout;
	protected ImageView titleIndictor;

	/**
	 * Created in onCreate; onClick skips it while it is still null.
	 */
	private RepeatedClickHandler repeatedClickHandler;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utils.LOG(TAG, "onCreate()");
		AppManager.getInstance().addActivity(this);
		repeatedClickHandler = new RepeatedClickHandler();
	}

	/**
	 * If any lookup or listener step throws, the catch only prints the trace. Fields assigned
	 * before the failure keep their views and the rest stay null.
	 */
	protected void initView() {

		try {
			mLayout = (FrameLayout) findViewById(R.id.title);
			if (mLayout != null) {
				topBarLeft = (FrameLayout) mLayout.findViewById(R.id.topBarLeft);
				imageLeft = (ImageView) mLayout.findViewById(R.id.imageLeft);
				imageRight = (ImageView) mLayout.findViewById(R.id.imageRight);
				imageLogo = (ImageView) mLayout.findViewById(R.id.imageLogo);
				txtLogo = (TextView) mLayout.findViewById(R.id.txtLogo);
				flLogo = (FrameLayout) mLayout.findViewById(R.id.flLogo);
				middle_layout =  mLayout.findViewById(R.id.middle_layout);
				tvMiddleTitle = middle_layout.findViewById(R.id.middle_title);
				tvRightText = (TextView) mLayout.findViewById(R.id.right_text);

				tvSecondRightText = (TextView) mLayout
						.findViewById(R.id.second_right_text);
				tvThirdRightText = (TextView) mLayout
						.findViewById(R.id.third_right_text);
				// Unlike the other bar views, this is searched in the whole activity rather than
				// inside mLayout; the three lookups at the end do the same.
				tvSecondTitle = (TextView) findViewById(R.id.second_title);

				progressWheel = (ProgressWheel) mLayout.findViewById(R.id.progress_wheel);


				imageLeft.setOnClickListener(this);
				tvMiddleTitle.setOnClickListener(this);
				tvRightText.setOnClickListener(this);
				tvSecondRightText.setOnClickListener(this);
				tvThirdRightText.setOnClickListener(this);
				// The right text starts hidden whatever the layout XML says.
				tvRightText.setVisibility(View.GONE);


				rightLayout = findViewById(R.id.right_layout);
				titleIndictor = findViewById(R.id.title_indictor);
				titleLayout = findViewById(R.id.clickable_title);
			}

		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	/**
	 * 点击事件处理事件
	 */
	public void onClick(View v) {
		// The repeated-click handler sees every click first. Only the left image then closes the
		// screen; other ids fall through with no action here.
		if (repeatedClickHandler != null) {
			repeatedClickHandler.handleRepeatedClick(v);
		}
		if (v.getId() == R.id.imageLeft) {
			finish(); // 关闭当前界面
		}

	}

	protected void showToast(String text) {
		// A null or empty text shows nothing; the resource-id overload below has no such check.
		if (Utils.isEmptyString(text))
			return;
		Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
		toast.show();
	}

	protected void showToast(int resid) {
		Toast toast = Toast.makeText(this, resid, Toast.LENGTH_SHORT);
		toast.show();
	}

	public void startProgress() {
		// A no-op when the layout has no progress wheel.
		if(progressWheel!=null) {
			progressWheel.setVisibility(View.VISIBLE);
			progressWheel.spin();
		}
	}

	public void stopProgress() {
		if(progressWheel!=null) {
			progressWheel.setVisibility(View.GONE);
			// Stops the spin only if it is running; the wheel is hidden either way.
			if (progressWheel.isSpinning()) {
				progressWheel.stopSpinning();
			}
		}
	}


	DefaultListResultHandler defaultListResultHandler;

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Adds the host, base URL, route type (as a string) and the native flag to the given intent
	 * and returns that same intent, so it can wrap a startActivity call.
	 */
	protected Intent fillIntent(Intent intent) {
		intent.putExtra("Host", Urls.BASE_HOST_URL);
		intent.putExtra("domain", Urls.BASE_URL);
		intent.putExtra("routeType", String.valueOf(Urls.APP_ROUTE_TYPE));
		intent.putExtra("Native-Flag", "1");
		return intent;
	}

	/**
	 * Passed to requestPermissions and matched again in onRequestPermissionsResult to choose which
	 * action to resume.
	 */
	public static final int ORIGINAL_CHAT_REQUEST_PERMISSION = 1;
	public static final int SCANBET_REQUEST_PERMISSION = 2;

	/**
	 * 申请权限
	 * @return
	 */
	protected boolean requestPermission(String[] permissions, int flag) {
		// Starts true, so an empty array returns true without asking. The loop stops at the first
		// permission not yet granted.
		boolean permission = true;
		for (int i = 0; i < permissions.length; i++) {
			permission = ContextCompat.checkSelfPermission(this, permissions[i]) == PackageManager.PERMISSION_GRANTED;
			if (!permission) {
				break;
			}
		}
		if (!permission) {
			// False tells the caller to wait; the action then continues only from
			// onRequestPermissionsResult.
			ActivityCompat.requestPermissions(this, permissions, flag);
			return false;
		}
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// An empty result array, as from an interrupted request, leads to no action at all.
		if (grantResults.length > 0) {
			List<String> refuseList = new ArrayList<>();
			for (int i = 0; i < grantResults.length; i++) {
				if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
					refuseList.add(permissions[i]);
				}
			}
			if (!refuseList.isEmpty()) {
				for (String s : refuseList) {
					// For each refused permission, one that can still show a rationale is skipped.
					// The first one that cannot shows the toast and ends the method. If every
					// refused one still allows a rationale, the method ends silently; for example,
					// camera granted and microphone denied once gives no toast and no launch.
					if (shouldShowRequestPermissionRationale(s)) {
						continue;
					} else {
						showToast("请先给App授权！");
						return ;
					}
				}
			} else {
				// Reached only when every permission was granted. Request codes other than the two
				// constants are ignored.
				switch (requestCode) {
					case ORIGINAL_CHAT_REQUEST_PERMISSION:
						// Uses the same extras as startOriginalChat, so the direct path and the
						// deferred path open the chat identically.
						Intent intent = new Intent(this, ChatMainActivity.class);
						intent.putExtra("lotteryVersion1", 1);
						intent.putExtra("lotteryVersion2", 2);
						intent.putExtra("baseUrl", Urls.BASE_URL);
						startActivity(fillIntent(intent));
						break;

					case SCANBET_REQUEST_PERMISSION:
						UsualMethod.enterScanPage(this);
						break;
				}
			}
		}
	}

	protected void startOriginalChat() {
		// When both are already granted, the chat opens at once; otherwise it opens from the
		// permission callback.
		String[] requestPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
		if (requestPermission(requestPermissions, ORIGINAL_CHAT_REQUEST_PERMISSION)) {
			Intent intent = new Intent(this, ChatMainActivity.class);
			intent.putExtra("lotteryVersion1", 1);
			intent.putExtra("lotteryVersion2", 2);
			intent.putExtra("baseUrl", Urls.BASE_URL);
			startActivity(fillIntent(intent));
		}
	}


}
