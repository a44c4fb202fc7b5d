/*
 * Hosts the game view in a frame layout, shows a splash dialog over it, and places ad views and a
 * reward video on request, reporting results back through ExportJavaFunction.CallBackToJS.
 * onCreate publishes the instance in JSBridge.mMainActivity, and the bridge's calls reach the
 * methods below through it. Ad views live in mAds, native slots 0 to 5 and the banner at 6. Each
 * add or removal goes through showAd on the UI thread. A once-a-second tick may rebuild native
 * slot 0 while isKai is set.
 */
package demo;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.umeng.commonsdk.UMConfigure;

import java.util.Random;

import adsdk.AdView;
import adsdk.RewardVideoAd;
import layaair.game.browser.ExportJavaFunction;
import layaair.game.browser.GameEngine;

public class MainActivity extends Activity {
    /**
     * Static so JSBridge and the tests can reach the splash shown in onCreate; each new activity
     * replaces it.
     */
    public static SplashDialog mSplashDialog = null;
    /**
     * Slot index of the banner in mAds; native slots use indices 0 to 5.
     */
    private static final int BANNER = 6;
    private static final String BANNER_ID = "banner-1";
    private static final String VIDEO_ID = "video-1";
    private static final String UM_APPKEY = "YOUR_UM_APPKEY";
    private static final String UM_CHANNEL = "demo";
    static final String SIGN_KEY = "YOUR_SIGN_KEY_16";
    public String NativeId1, NativeId2, NativeId3, NativeId4, NativeId5, NativeId6;
    public boolean isKai;
    /**
     * gailv is a percent chance checked against nextInt(100); Seconds counts down once per tick
     * and restarts from startSeconds.
     */
    public int gailv, Seconds, startSeconds, isSix, _isfrist, today;

    private GameEngine mGameEngine;
    FrameLayout mLayout;
    private RewardVideoAd mVideoAd;
    /**
     * Sized BANNER + 1 so index 6 exists for the banner.
     */
    final AdView[] mAds = new AdView[BANNER + 1];
    //原生广告1按gailv概率每Seconds秒刷新
    private final Runnable mNativeTick = new Runnable() {
        @Override
        public void run() {
            // Seconds only decrements while isKai is set, because && short-circuits. Example:
            // startSeconds 2 and gailv 100: the first tick goes 2 to 1, the second goes 1 to 0 and
            // resets to 2, and nextInt(100) is always below 100, so slot 0 is rebuilt; with gailv
            // 0 it never is.
            if (isKai && --Seconds <= 0) {
                Seconds = startSeconds;
                if (new Random().nextInt(100) < gailv) {
                    initData();
                }
            }
            // Reposts itself every 1000 ms until the activity is finishing, so the loop ends with
            // the activity.
            if (!isFinishing()) {
                JSBridge.m_Handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSBridge.mMainActivity = this;
        mGameEngine = new GameEngine(this);
        mLayout = new FrameLayout(this);
        // The game view is child 0 of mLayout; ad views are added after it and draw on top.
        mLayout.addView(mGameEngine);
        setContentView(mLayout);
        mSplashDialog = new SplashDialog(this);
        mSplashDialog.show();
        // Starts the native refresh tick one second after creation.
        JSBridge.m_Handler.postDelayed(mNativeTick, 1000);
    }

    public void initBannerAd() {
        showAd(BANNER, BANNER_ID);
    }

    public void hideBanner() {
        showAd(BANNER, null);
    }

    public void initVideoAd() {
        // Every reward the video reports is forwarded to JSBridge.GiveReward.
        mVideoAd = new RewardVideoAd(VIDEO_ID, new Runnable() {
            @Override
            public void run() {
                JSBridge.GiveReward();
            }
        });
    }

    public void loadVideo() {
        // Rebuilds the video when it is null, so show still works after destroyVideo cleared it.
        if (mVideoAd == null) {
            initVideoAd();
        }
        mVideoAd.show();
    }

    public void destroyVideo() {
        if (mVideoAd != null) {
            mVideoAd.destroy();
            mVideoAd = null;
        }
    }

    //id为null时只移除
    private void showAd(final int place, final String id) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The old view in the slot is destroyed first, so repeated calls never stack two
                // ads in one place.
                if (mAds[place] != null) {
                    mAds[place].destroy();
                    mAds[place] = null;
                }
                if (id != null) {
                    mAds[place] = new AdView(MainActivity.this, id, place == BANNER);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 200, place == BANNER ? Gravity.BOTTOM : Gravity.TOP);
                    // Each slot is 200 px tall and is offset by place * 220; for example, native
                    // slot 2 hangs from the top at 440 px. The banner uses BOTTOM gravity instead.
                    params.topMargin = place * 220;
                    mLayout.addView(mAds[place], params);
                }
            }
        });
    }

    public void initData() {
        showAd(0, NativeId1);
    }

    public void initData02() {
        showAd(1, NativeId2);
    }

    public void initData03() {
        showAd(2, NativeId3);
    }

    public void initData04() {
        showAd(3, NativeId4);
    }

    public void initData05() {
        showAd(4, NativeId5);
    }

    public void initData2() {
        showAd(5, NativeId6);
    }

    public void onDestroyNativeAd() {
        // Clears slots 0 to 5, every native slot, and leaves the banner at 6.
        for (int i = 0; i < BANNER; i++) {
            showAd(i, null);
        }
    }

    public void onDestroyNativeAd2() {
        showAd(5, null);
    }

    public void umInit() {
        // The empty last argument goes in as the push secret.
        UMConfigure.init(this, UM_APPKEY, UM_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public void isConnectIsNormal() {
        // With no active network the info is null, which reports false instead of throwing.
        NetworkInfo info = getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        ExportJavaFunction.CallBackToJS(JSBridge.class, "jiance", info != null && info.isConnected());
    }

    public void _initSign(String code) {
        try {
            // The signed text is the code, an underscore and the current time in ms; for example,
            // code 103 gives 103_ followed by the millis. On any exception the trace is printed
            // and no callback is sent.
            String sign = MyAESUtil.Encrypt(code + "_" + System.currentTimeMillis(), SIGN_KEY);
            ExportJavaFunction.CallBackToJS(JSBridge.class, "shangbaoTime", sign);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void exitLayaGame() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stops the engine before finish so the game view halts as the activity closes.
                mGameEngine.stop();
                finish();
            }
        });
    }
}
