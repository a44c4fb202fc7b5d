/*
 * Runs the whole start-up flow once, in the order the game's JS would, with log output streamed to
 * standard out so every step can be read. It asserts nothing.
 */
package demo;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

//The start, with JSBridge called as the game's JS would
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(MainActivity.class).setup();
        JSBridge.loading(60);
        JSBridge.setTips(new JSONArray().put("Loading..."));
        JSBridge.startUm();
        JSBridge.initGameCenter();
        JSBridge.jiance();
        JSBridge.showBanner();
        JSBridge.showAdNative("native-1");
        JSBridge.showVideo();
        JSBridge.shangbaoTime();
        JSBridge.hideSplash();
        // Runs everything queued so far, including the tip, ad and reward tasks, before the game
        // exits.
        ShadowLooper.idleMainLooper();
        JSBridge.exitGame();
    }
}
