// Small replacement for the snowfall library: draws white snowflakes that fall over what lies
// behind the view and start again at the top.
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class SnowfallView extends View {
    /**
     * Fixed at 40 in this stub; the library reads the flake count from XML attributes, which are
     * ignored here.
     */
    private static final int FLAKES = 40;
    private final float[] x = new float[FLAKES], y = new float[FLAKES], size = new float[FLAKES];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();

    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        for (int i = 0; i < FLAKES; i++) {
            x[i] = random.nextFloat() * w;
            y[i] = random.nextFloat() * h;
            size[i] = 2 + random.nextFloat() * 4;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < FLAKES; i++) {
            canvas.drawCircle(x[i], y[i], size[i], paint);
            y[i] += size[i] / 2;
            if (y[i] > getHeight()) y[i] = -size[i];
        }
        postInvalidateOnAnimation();
    }
}
