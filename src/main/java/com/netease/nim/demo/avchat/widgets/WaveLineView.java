package com.netease.nim.demo.avchat.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Two translucent sine waves filling up from a water level, optionally clipped to a circle and
 * outlined.
 */
public class WaveLineView extends View {

    public enum ShapeType {
        CIRCLE,
        SQUARE
    }

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private ShapeType shapeType = ShapeType.CIRCLE;
    private int behindWaveColor = Color.parseColor("#28FFFFFF");
    private int frontWaveColor = Color.parseColor("#3CFFFFFF");
    /**
     * Both are fractions of view height: amplitude 0.05 puts peaks 5% of the height from the
     * level, and a level of 0.5 sits mid-height.
     */
    private float amplitudeRatio = 0.05f;
    private float waterLevelRatio = 0.5f;
    private float waveShiftRatio = 0f;

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The border starts at 0; onDraw strokes a border only when the width is above 0.
        borderPaint.setStrokeWidth(0);
    }

    public void setBorder(int width, int color) {
        borderPaint.setStrokeWidth(width);
        borderPaint.setColor(color);
        invalidate();
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public void setWaveColor(int behindWaveColor, int frontWaveColor) {
        this.behindWaveColor = behindWaveColor;
        this.frontWaveColor = frontWaveColor;
        invalidate();
    }

    public void setAmplitudeRatio(float amplitudeRatio) {
        this.amplitudeRatio = amplitudeRatio;
        invalidate();
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        this.waterLevelRatio = waterLevelRatio;
        invalidate();
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Skips unmeasured views, since drawWave divides by w.
        if (w == 0 || h == 0) {
            return;
        }
        // The back wave is a quarter period ahead, so the two waves stay visibly apart. It is
        // drawn first so the front wave covers it.
        drawWave(canvas, w, h, behindWaveColor, waveShiftRatio + 0.25f);
        drawWave(canvas, w, h, frontWaveColor, waveShiftRatio);
        float bw = borderPaint.getStrokeWidth();
        if (bw > 0) {
            if (shapeType == ShapeType.CIRCLE) {
                // The stroke is centred on the outline, so the radius and the rect are inset by
                // half the width to keep the border inside the view.
                canvas.drawCircle(w / 2f, h / 2f, (Math.min(w, h) - bw) / 2f, borderPaint);
            } else {
                canvas.drawRect(bw / 2f, bw / 2f, w - bw / 2f, h - bw / 2f, borderPaint);
            }
        }
    }

    private void drawWave(Canvas canvas, int w, int h, int color, float shift) {
        float amplitude = h * amplitudeRatio;
        // Canvas y grows downward: h=200 with ratio 0.3 puts the level at y=140.
        float level = h * (1 - waterLevelRatio);
        // One full sine period across the width.
        double omega = 2 * Math.PI / w;
        path.reset();
        // The path runs from bottom-left along the wave to bottom-right, then closes into the
        // filled area under the wave.
        path.moveTo(0, h);
        for (int x = 0; x <= w; x++) {
            float y = (float) (level + amplitude * Math.sin(omega * x + 2 * Math.PI * shift));
            path.lineTo(x, y);
        }
        path.lineTo(w, h);
        path.close();
        wavePaint.setColor(color);
        // save/restore keeps the circle clip out of later drawing. The square shape needs no clip;
        // the view bounds are enough.
        canvas.save();
        if (shapeType == ShapeType.CIRCLE) {
            Path clip = new Path();
            clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        canvas.drawPath(path, wavePaint);
        canvas.restore();
    }
}
