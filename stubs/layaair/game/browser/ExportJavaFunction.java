package layaair.game.browser;

import android.util.Log;

/** Stand-in for the LayaAir runtime's bridge (a host, not rebuilt): logs what the game's JS would receive. */
public class ExportJavaFunction {
    public static void CallBackToJS(Class<?> cls, String method, Object value) {
        Log.i("LayaBox", cls.getSimpleName() + "." + method + ": " + value);
    }
}
