/*
 * Holds a start and end point and a quadratic Bézier evaluator for moving a point along a curved
 * path between them. init must run before calcControlPoint, which reads both points to place the
 * single control point the evaluator bends through.
 */
package com.lansanex.yiboapp.view;

import android.animation.TypeEvaluator;
import android.content.Context;
import android.graphics.Point;

import com.lansanex.yiboapp.utils.Utils;

public class BallonAnimator {
    Context context;
    Point start;
    Point end;
    Point control;

    public BallonAnimator(Context context) {
        this.context = context;
    }

    public void init(Point start, Point end) {
        this.start = start;
        this.end = end;
    }

    /**
     * The control point sits midway horizontally and 100dp above the start; with start (0,500),
     * end (200,500) and 100dp = 300px it is (100,200).
     */
    private void calcControlPoint() {
        int control_x = (start.x + end.x) / 2;
        int control_y = start.y - Utils.dip2px(context, 100);
        control = new Point(control_x, control_y);
    }

    public class BezierEvaluator implements TypeEvaluator<Point> {
        private Point controllPoint;

        public BezierEvaluator(Point controllPoint) {
            this.controllPoint = controllPoint;
        }


        @Override
        public Point evaluate(float t, Point startValue,
                              Point endValue) {

            // Quadratic Bézier: at t = 0.5 the weights are 0.25, 0.5 and 0.25, so start x 0,
            // control x 100 and end x 200 give x = 100; the int cast truncates fractions.
            int x = (int) ((1 - t) * (1 - t) * startValue.x
                    + 2 * t * (1 - t) * controllPoint.x
                    + t * t * endValue.x);
            int y = (int) ((1 - t) * (1 - t) * startValue.y
                    + 2 * t * (1 - t) * controllPoint.y
                    + t * t * endValue.y);
            return new Point(x, y);
        }
    }
}
