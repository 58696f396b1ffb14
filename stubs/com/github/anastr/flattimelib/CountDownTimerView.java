/*
 * Stand-in for FlatTimeCollection's CountDownTimerView (com.github.anastr.flattimelib), which no
 * registry serves: a small View that counts down the time given to start(), draws the part that is
 * left as an arc with the seconds in its middle, and calls the OnTimeFinish set on it at zero. It
 * stops counting when it leaves the window.
 */
package com.github.anastr.flattimelib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import com.github.anastr.flattimelib.intf.OnTimeFinish;

public class CountDownTimerView extends View {

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private CountDownTimer timer;
    private OnTimeFinish onTimeFinish;
    private long total;
    private long remaining;

    public CountDownTimerView(Context context) {
        this(context, null);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(12f);
        arcPaint.setColor(Color.rgb(255, 111, 0));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(48f);
    }

    /**
     * Counts down from millis to zero, replacing a countdown that is still running.
     */
    public void start(long millis) {
        if (timer != null) {
            timer.cancel();
        }
        total = millis;
        remaining = millis;
        timer = new CountDownTimer(millis, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                remaining = millisUntilFinished;
                invalidate();
            }

            @Override
            public void onFinish() {
                remaining = 0;
                invalidate();
                if (onTimeFinish != null) {
                    onTimeFinish.onFinish();
                }
            }
        };
        timer.start();
        invalidate();
    }

    public void setOnTimeFinish(OnTimeFinish onTimeFinish) {
        this.onTimeFinish = onTimeFinish;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = arcPaint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float sweep = total > 0 ? 360f * remaining / total : 0f;
        canvas.drawArc(oval, -90f, sweep, false, arcPaint);
        canvas.drawText(String.valueOf((remaining + 999) / 1000), getWidth() / 2f,
                getHeight() / 2f + textPaint.getTextSize() / 3f, textPaint);
    }
}
