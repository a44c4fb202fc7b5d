package adsdk;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/** Stand-in for the ad network's banner and native ads (not rebuilt): a plain solid view with the word AD and its id. */
public class AdView extends TextView {
    public AdView(Context context, String posId, boolean banner) {
        super(context);
        setText("AD " + posId);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setBackgroundColor(banner ? 0xFF1565C0 : 0xFFC62828);
        Log.i("adsdk", getText() + (banner ? " banner" : " native"));
    }

    public void destroy() {
        ((ViewGroup) getParent()).removeView(this);
    }
}
