// Plain stand-in for WaitingDots' DotsTextView (pl.tajchert.waitingdots, not served at a usable
// version): a TextView that, between start() and stop(), shows one to three dots in turn as a
// "loading" sign.
package pl.tajchert.waitingdots;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DotsTextView extends AppCompatTextView {

    private static final long PERIOD_MILLIS = 400;

    private int dots;
    private boolean playing;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            dots = dots % 3 + 1;
            setText("...".substring(0, dots));
            postDelayed(this, PERIOD_MILLIS);
        }
    };

    public DotsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        if (!playing) {
            playing = true;
            dots = 0;
            post(step);
        }
    }

    public void stop() {
        playing = false;
        removeCallbacks(step);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
