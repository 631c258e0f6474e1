/*
 * Stand-in for android-gif-drawable's (pl.droidsonroids.gif) GifDrawable: the served one's native
 * decoder can't load under Robolectric. This one shows the GIF's first frame as a plain image.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class GifDrawable extends BitmapDrawable {
    private int loopCount;

    public GifDrawable(Resources res, int id) throws IOException {
        super(res, firstFrame(res, id));
    }

    private static Bitmap firstFrame(Resources res, int id) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeResource(res, id);
        if (bitmap == null) throw new IOException("cannot decode resource " + id);
        return bitmap;
    }

    /** Kept only: a single frame does not loop. */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }
}
