/*
 * Shows a full-screen Tencent splash ad and reports its lifecycle to the IAdListener kept by
 * TengxunAdSDK. onCreate reads appID and codeID from the launching intent, binds the layout views
 * and asks for runtime permissions. Only a granted request leads to fetchSplashAD, which builds a
 * SplashAD with this activity as its listener. Its callbacks update the view and forward show,
 * click, close and failure events. Closing goes through the canJump handshake shared by
 * onADDismissed, onPause and onResume, while the no-ad path finishes after a delay posted on
 * handler.
 */
package com.u8.sdk.ad.tengxun;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.u8.sdk.ad.IAdListener;
import com.u8.sdk.log.Log;
import com.u8.sdk.permission.IPermissionResultListener;
import com.u8.sdk.permission.U8Permission;
import com.u8.sdk.utils.ResourceHelper;

public class SplashAdActivity extends Activity implements SplashADListener  {

    private static final int CODE_SPLASH_PERMISSION = 1000024;

    private static final String SKIP_TEXT = "点击跳过 %d";

    private ViewGroup container;
    private TextView skipView;
    private ImageView splashHolder;
    private SplashAD splashAD;

    /**
     * Cleared on pause and set on resume, so next() finishes only when the dismissal happens while
     * this screen is in front; otherwise the finish waits for onResume.
     */
    public boolean canJump = false;

    private IAdListener listener;


    private String appID;
    private String codeID;

    // 没有广告时开屏的最短展示时间
    private int minSplashTimeWhenNoAD = 2000;
    // 该变量为了在没广告的时候使用
    private long fetchSplashADTime = 0;

    /**
     * Main-looper handler carrying the delayed finish from onNoAD; onDestroy clears it so a
     * pending finish cannot run on a destroyed activity.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(ResourceHelper.getIdentifier(this,"R.layout.u8_tenxun_splash_ad_layout"));

        codeID = getIntent().getStringExtra("codeID");

        appID = getIntent().getStringExtra("appID");

        listener = TengxunAdSDK.getInstance().getSplashListener();

        Log.d("U8SDK", "show tenxun splash activity. appID:" + appID +"; codeID:" + codeID);

        container = ResourceHelper.getView(this, "R.id.tx_splash_container");
        skipView = ResourceHelper.getView(this, "R.id.tx_skip_view");
        splashHolder = ResourceHelper.getView(this, "R.id.tx_splash_holder");

        View logoView = ResourceHelper.getView(this, "R.id.tx_app_logo");
        logoView.setVisibility(View.GONE);

        checkAndRequestPermission();

    }

    /*
    动态权限申请
     */
    private void checkAndRequestPermission() {

        U8Permission.getInstance().requestPermissions(this, CODE_SPLASH_PERMISSION, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION}, new IPermissionResultListener() {
            @Override

            public void onPermissionSuccess() {

                fetchSplashAD();
            }

            @Override
            public void onPermissionFailed(String[] failedPermission, String[] foreverDeniedPermissions) {

                Log.d("U8SDK","splash ad permission request failed");

                // Reports failure with the same code onNoAD uses, then opens this app's system
                // settings page and closes the splash.
                listener.onFailed(57,"permission request failed.");



                Toast.makeText(SplashAdActivity.this, ResourceHelper.getString(SplashAdActivity.this, "R.string.u8_tx_permission_tip"),Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);

                finish();
            }

            @Override
            public void onPermissionCanceled() {

            }
        });



    }

    private void fetchSplashAD() {
        Log.d("U8SDK", "tenxun ad. fetchSplashAD called.");
        // Recorded before the SplashAD is created so onNoAD can measure how long the attempt took.
        fetchSplashADTime = System.currentTimeMillis();
        // Passing this as the listener routes the SplashAD callbacks below to the activity, and
        // skipView is handed over as the skip control.
        splashAD = new SplashAD(this, container, skipView, appID, codeID, this, 0);
    }

    @Override
    public void onADPresent() {
        Log.d("U8SDK", "tenxun ad. onADPresent called.");
        splashHolder.setVisibility(View.INVISIBLE); // 广告展示后一定要把预设的开屏图片隐藏起来
    }

    @Override
    public void onADClicked() {

        Log.d("U8SDK","SplashADClicked");
        listener.onClicked();
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        Log.d("U8SDK","SplashADTick " + millisUntilFinished + "ms");
        // Rounds to the nearest second, e.g. 4600 ms shows 5 and 4400 ms shows 4.
        skipView.setText(String.format(SKIP_TEXT, Math.round(millisUntilFinished / 1000f)));
    }

    @Override
    public void onADExposure() {
        Log.d("U8SDK","SplashADExposure");
        listener.onShow();
    }

    @Override
    public void onADDismissed() {
        Log.d("U8SDK","SplashADDismissed");
        listener.onClosed();
        next();
    }

    @Override
    public void onNoAD(AdError error) {
        Log.d("U8SDK",
                String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", error.getErrorCode(),
                        error.getErrorMsg()));

        // The failure is reported at once and only closing is delayed: with minSplashTimeWhenNoAD
        // at 2000, an onNoAD arriving 500 ms after fetchSplashAD finishes 1500 ms later, while one
        // arriving after 2500 ms finishes immediately.
        listener.onFailed(57, error.getErrorMsg());

        long alreadyDelayMills = System.currentTimeMillis() - fetchSplashADTime;//从拉广告开始到onNoAD已经消耗了多少时间
        long shouldDelayMills = alreadyDelayMills > minSplashTimeWhenNoAD ? 0 : minSplashTimeWhenNoAD
                - alreadyDelayMills;//为防止加载广告失败后立刻跳离开屏可能造成的视觉不适，根据设置的minSplashTimeWhenNoAD
        // 计算需要展示闪屏的时间
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SplashAdActivity.this.finish();
            }
        }, shouldDelayMills);
    }

    /**
     * The first call while canJump is false only arms it and a later call finishes; a dismissal
     * while the activity is paused sets canJump true, so the following onResume calls next() and
     * finishes.
     */
    private void next() {
        if (canJump) {
            this.finish();
        }
        else {
            canJump = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.canJump = false;
    }

    /**
     * On the first resume canJump is still false, so it is only set true.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes these keys, so back cannot close the splash before the ad flow
        // ends.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;// 屏蔽 back键与home键
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system's result to U8Permission, which owns the request made in
        // checkAndRequestPermission.
        U8Permission.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
