/*
 * A cubic Bézier TypeEvaluator for PointF animations: each frame mixes the start value, the two
 * control points fixed at construction, and the end value by the animation fraction. A new PointF
 * is returned per call, so callers may keep it.
 */
package com.lansanex.yiboapp.view;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {
    private PointF mPointF1;
    private PointF mPointF2;

    public BezierEvaluator(PointF mPointF1, PointF mPointF2) {
        this.mPointF1 = mPointF1;
        this.mPointF2 = mPointF2;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        float timeLeft = 1.0f - fraction;
        PointF point = new PointF();//结果
        // At fraction 0.5 the weights are 0.125, 0.375, 0.375 and 0.125; start 0, controls 0 and
        // 100, end 100 give x = 50.
        point.x = timeLeft * timeLeft * timeLeft * (startValue.x)
                + 3 * timeLeft * timeLeft * fraction * (mPointF1.x)
                + 3 * timeLeft * fraction * fraction * (mPointF2.x)
                + fraction * fraction * fraction * (endValue.x);

        point.y = timeLeft * timeLeft * timeLeft * (startValue.y)
                + 3 * timeLeft * timeLeft * fraction * (mPointF1.y)
                + 3 * timeLeft * fraction * fraction * (mPointF2.y)
                + fraction * fraction * fraction * (endValue.y);

        return point;
    }
}
