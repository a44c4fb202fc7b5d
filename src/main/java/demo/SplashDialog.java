/*
 * Shows a fullscreen loading screen with a rotating tip line and a percent line, which the setters
 * restyle and toggle. setTips starts a tip cycle that reposts itself on mTipView every three
 * seconds while there is more than one tip and the dialog is showing. dismissSplash cancels that
 * cycle before it dismisses the dialog.
 */
package demo;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

//游戏加载时的全屏启动页
public class SplashDialog extends Dialog {
    private static final int TIP_MILLIS = 3000;
    final LinearLayout mLayout;
    final TextView mTipView;
    final TextView mPercentView;
    private String[] mTips;
    private int mTipIndex;
    private final Runnable mNextTip = new Runnable() {
        @Override
        public void run() {
            // The index wraps with %: two tips show index 0, then 1, then 2 % 2 = 0 again. An
            // empty array shows an empty string.
            mTipView.setText(mTips.length == 0 ? "" : mTips[mTipIndex++ % mTips.length]);
            // A single tip is shown once, and the chain also stops once the dialog is hidden.
            if (mTips.length > 1 && isShowing()) {
                mTipView.postDelayed(this, TIP_MILLIS);
            }
        }
    };

    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mLayout = new LinearLayout(context);
        mLayout.setOrientation(LinearLayout.VERTICAL);
        mLayout.setGravity(Gravity.CENTER);
        mTipView = new TextView(context);
        mPercentView = new TextView(context);
        mLayout.addView(mTipView);
        mLayout.addView(mPercentView);
        setContentView(mLayout);
        // Back presses can't close it, so it stays until it is dismissed in code.
        setCancelable(false);
    }

    public void setBackgroundColor(int color) {
        mLayout.setBackgroundColor(color);
    }

    public void setFontColor(int color) {
        mTipView.setTextColor(color);
        mPercentView.setTextColor(color);
    }

    public void setPercent(int percent) {
        mPercentView.setText(percent + "%");
    }

    public void setTips(String[] tips) {
        mTips = tips;
        mTipIndex = 0;
        // Removes any pending tick first so that a second setTips doesn't leave two chains
        // running.
        mTipView.removeCallbacks(mNextTip);
        mNextTip.run();
    }

    public void showTextInfo(boolean show) {
        // INVISIBLE keeps the space of both lines, so the layout doesn't shift when they are shown
        // again.
        int visibility = show ? View.VISIBLE : View.INVISIBLE;
        mTipView.setVisibility(visibility);
        mPercentView.setVisibility(visibility);
    }

    public void dismissSplash() {
        mTipView.removeCallbacks(mNextTip);
        dismiss();
    }
}
