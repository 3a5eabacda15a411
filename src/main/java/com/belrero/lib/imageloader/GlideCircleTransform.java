/*
 * Crops a bitmap to its centred square and paints it as a circle onto a bitmap of the same side,
 * reusing one from Glide's pool when available. When borderWidth is positive, it then strokes a
 * ring along the edge. The id includes the width and colour, so Glide caches each variant
 * separately.
 */
package com.belrero.lib.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 圆形裁剪，borderWidth大于0时加一圈borderColor的边框。
 */
public class GlideCircleTransform extends BitmapTransformation {

    private final int borderWidth;
    private final int borderColor;

    public GlideCircleTransform(Context context, int borderWidth, int borderColor) {
        super(context);
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // For a 300x200 image, size is 200, x is 50 and y is 0, so the middle square is cut.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);

        // outWidth and outHeight are not used; the result's side equals the shorter source side.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader draws the square at its own scale, and CLAMP only matters outside it, which
        // the circle never reaches.
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (borderWidth > 0) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            // A stroke is centred on its path, so shrinking the radius by half the width keeps the
            // ring inside the bitmap; width 4 on side 200 draws radius 98.
            canvas.drawCircle(r, r, r - borderWidth / 2f, borderPaint);
        }
        return result;
    }

    @Override
    public String getId() {
        return getClass().getName() + borderWidth + "_" + borderColor;
    }
}
