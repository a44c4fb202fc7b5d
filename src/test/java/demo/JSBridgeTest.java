/*
 * Robolectric tests that drive MainActivity and SplashDialog through JSBridge the way the game's
 * JS would, then check views, log lines and timing. Each test builds a fresh resumed activity.
 * idle advances the paused main looper so posted tasks and delayed ticks run. lastLog reads what
 * ExportJavaFunction and the SDK classes wrote with Log.i, since that is how they report.
 */
package demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import java.util.Base64;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so onCreate has already shown the splash and
        // posted the tick.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Advances the looper clock by whole seconds and runs each task due in that span; idle(0) runs
     * only the tasks due now.
     */
    private static void idle(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    private static String lastLog(String tag) {
        var logs = ShadowLog.getLogsForTag(tag);
        // Returns the latest message for the tag and throws if none was logged.
        return logs.get(logs.size() - 1).msg;
    }

    private String ads() {
        String ads = "";
        // Starts at 1 because child 0 of mLayout is the game view; each later child is an AdView,
        // a TextView reading AD plus its id.
        for (int i = 1; i < activity.mLayout.getChildCount(); i++) {
            ads += ((TextView) activity.mLayout.getChildAt(i)).getText() + ";";
        }
        return ads;
    }

    @Test
    public void startShowsSplashThatFollowsTheGame() {
        SplashDialog splash = MainActivity.mSplashDialog;
        assertSame(activity, JSBridge.mMainActivity);
        assertTrue(splash.isShowing());
        JSBridge.setTips(new JSONArray());
        JSBridge.loading(40);
        JSBridge.bgColor("#336699");
        JSBridge.setFontColor("#FFCC00");
        JSBridge.showTextInfo(false);
        idle(0);
        assertEquals("", splash.mTipView.getText());
        assertEquals("40%", splash.mPercentView.getText());
        // Parsed colors come back with full alpha, so #336699 reads as 0xFF336699.
        assertEquals(0xFF336699, ((ColorDrawable) splash.mLayout.getBackground()).getColor());
        assertEquals(0xFFFFCC00, splash.mTipView.getCurrentTextColor());
        assertEquals(View.INVISIBLE, splash.mPercentView.getVisibility());
        JSBridge.setTips(new JSONArray().put("tip one").put("tip two"));
        idle(0);
        assertEquals("tip one", splash.mTipView.getText());
        // Three seconds matches the splash's TIP_MILLIS, so the next tip appears.
        idle(3);
        assertEquals("tip two", splash.mTipView.getText());
        JSBridge.showTextInfo(true);
        JSBridge.hideSplash();
        idle(0);
        assertEquals(View.VISIBLE, splash.mPercentView.getVisibility());
        assertFalse(splash.isShowing());
    }

    @Test
    public void bannerShowsAndHides() {
        JSBridge.showBanner();
        idle(0);
        assertEquals("AD banner-1;", ads());
        JSBridge.hideBanner();
        // No idle is needed here, because runOnUiThread called on the main thread runs at once.
        assertEquals("", ads());
    }

    @Test
    public void videoRewardsEvenWhenNotLoaded() {
        JSBridge.initvideo();
        // hideVideo clears the video first, so showVideo must rebuild it and still get the reward.
        JSBridge.hideVideo();
        JSBridge.showVideo();
        idle(0);
        assertEquals("JSBridge.showVideo: true", lastLog("LayaBox"));
    }

    @Test
    public void nativeAdsShowAndHide() {
        JSBridge.showAdNative("n1");
        JSBridge.showAdNative22("n2");
        JSBridge.showAdNative6("n6");
        JSBridge.showAdNativee(1);
        assertEquals("AD n1;AD n2;AD n6;", ads());
        JSBridge.onlydestory();
        assertEquals("AD n1;AD n2;", ads());
        JSBridge.hideNativead();
        assertEquals("", ads());
    }

    @Test
    public void nativeAdRefreshesByChance() {
        JSBridge.gailv(100);
        JSBridge.Seconds(2);
        JSBridge.showAdNative("n1");
        View first = activity.mAds[0];
        // With Seconds 2 the first tick only counts down; the second reaches zero and, at gailv
        // 100, replaces the view in slot 0.
        idle(1);
        assertSame(first, activity.mAds[0]);
        idle(1);
        assertNotSame(first, activity.mAds[0]);
        JSBridge.gailv(0);
        first = activity.mAds[0];
        // At gailv 0, nextInt(100) < 0 never holds, so another full countdown leaves the view in
        // place.
        idle(2);
        assertSame(first, activity.mAds[0]);
    }

    @Test
    public void servicesAreReached() {
        JSBridge.startUm();
        assertTrue(lastLog("UMConfigure").startsWith("init"));
        JSBridge.initGameCenter();
        assertEquals("init MainActivity", lastLog("GameCenterSDK"));
        JSBridge.tioazhuan();
        assertTrue(lastLog("GameCenterSDK").startsWith("jumpLeisureSubject"));
    }

    @Test
    public void jianceTellsTheNetwork() {
        JSBridge.jiance();
        assertEquals("JSBridge.jiance: true", lastLog("LayaBox"));
        // A null active network makes the check report false.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        JSBridge.jiance();
        assertEquals("JSBridge.jiance: false", lastLog("LayaBox"));
    }

    @Test
    public void shangbaoTimeSignsCodeAndTime() throws Exception {
        JSBridge.shangbaoTime();
        String sign = lastLog("LayaBox").replace("JSBridge.shangbaoTime: ", "");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // Decrypts with the same key under AES/ECB/PKCS5Padding; the plain text must be 103_
        // followed by the millis digits.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(MainActivity.SIGN_KEY.getBytes(), "AES"));
        assertTrue(new String(cipher.doFinal(Base64.getDecoder().decode(sign))).matches("103_\\d+"));
    }

    @Test
    public void exitGameFinishes() {
        JSBridge.exitGame();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void encryptRefusesBadKeys() throws Exception {
        // Encrypt must return null both for a null key and for a 15-character key.
        assertNull(MyAESUtil.Encrypt("text", null));
        assertNull(MyAESUtil.Encrypt("text", "0123456789abcde"));
    }
}
