/*
 * Glide transformation that turns an image into a small, dark copy. The source is drawn with
 * filtering into a bitmap one eighth its size in each dimension, then a half-transparent black
 * layer is painted over it. When a view stretches the small result back up, it looks blurred. All
 * instances compare equal and share one cache key, so Glide can reuse a cached result across them.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Turns a thumbnail into a dim, blurred backdrop: the picture is shrunk (so it blurs when the view
 * scales it back up) and darkened.
 */
public class ContextBitmapTransform extends BitmapTransformation {

    /**
     * Feeds both hashCode and the disk cache key, so changing it makes previously cached results
     * unusable.
     */
    private static final String ID = "flc.ast.view.ContextBitmapTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));
    /**
     * Divisor for each side. A larger value gives a smaller bitmap and a stronger blur.
     */
    private static final int SCALE = 8;

    public ContextBitmapTransform(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The result's size comes from the source, not from outWidth and outHeight. For example,
        // 800×600 gives 100×75, and a 5-pixel side gives max(1, 0) = 1, never zero.
        int width = Math.max(1, toTransform.getWidth() / SCALE);
        int height = Math.max(1, toTransform.getHeight() / SCALE);
        // Takes a reusable bitmap from Glide's pool instead of allocating a new one.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // A null source rectangle draws the whole image, and FILTER_BITMAP_FLAG smooths the
        // downscale.
        canvas.drawBitmap(toTransform, null, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        // Black at alpha 110 of 255 darkens every pixel by about 43 percent.
        canvas.drawColor(Color.argb(110, 0, 0, 0));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Any instance equals any other, matching the single ID used for the hash and the cache
        // key.
        return o instanceof ContextBitmapTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Writes the fixed ID bytes so cached results are keyed to this transformation.
        messageDigest.update(ID_BYTES);
    }
}
