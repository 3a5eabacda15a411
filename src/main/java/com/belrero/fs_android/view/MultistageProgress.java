/*
 * Draws adjacent coloured rectangles over the view's full height, each as wide as its weight's
 * share of the total. setBackgroundcolors stores both arrays and invalidates the view, and onDraw
 * recomputes every width on each draw.
 */
package com.belrero.fs_android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 多段颜色的横条：每段宽度按权重占比
 */
public class MultistageProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors;
    private float[] weights;

    public MultistageProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * colors 与 weights 一一对应；任一为 null 时不画
     */
    public void setBackgroundcolors(int[] colors, float[] weights) {
        this.colors = colors;
        this.weights = weights;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (colors == null || weights == null) {
            return;
        }
        // Extra entries in the longer array are ignored.
        int count = Math.min(colors.length, weights.length);
        float total = 0;
        for (int i = 0; i < count; i++) {
            total += weights[i];
        }
        // A zero or negative total draws nothing, which also avoids a division by zero below.
        if (total <= 0) {
            return;
        }
        float left = 0;
        for (int i = 0; i < count; i++) {
            // For example, width 400 with weights {1, 3} gives rectangles from 0 to 100 and from
            // 100 to 400. Each left edge starts at the previous right edge, so there are no gaps.
            float right = left + getWidth() * weights[i] / total;
            paint.setColor(colors[i]);
            canvas.drawRect(left, 0, right, getHeight(), paint);
            left = right;
        }
    }
}
