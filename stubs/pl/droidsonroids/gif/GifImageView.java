/*
 * Stand-in for android-gif-drawable's (pl.droidsonroids.gif) GifImageView: the served one fails to
 * inflate under Robolectric (its native decoder can't load). This one is a plain ImageView.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
