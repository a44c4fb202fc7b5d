package layaair.game.browser;

import android.content.Context;
import android.util.Log;
import android.view.View;

/** Stand-in for the LayaAir runtime (a host, not rebuilt): the game's view is a plain solid surface. */
public class GameEngine extends View {
    public GameEngine(Context context) {
        super(context);
        setBackgroundColor(0xFF204030);
    }

    public void stop() {
        setVisibility(GONE);
        Log.i("LayaBox", "game stopped");
    }
}
