/*
 * Turns its target one full circle about the vertical axis through its centre, over 800 ms at
 * constant speed. A Camera builds the 3D rotation matrix for each frame. initialize records the
 * centre from the view size, and applyTransformation uses that centre as the pivot.
 */
package com.simon.widget;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * 抽奖按钮的翻转动画：绕控件中心的竖直轴转一圈(3D 翻转)
 */
public class AwardRotateAnimation extends Animation {

    private static final long DURATION = 800;

    private final Camera camera = new Camera();
    private float centerX;
    private float centerY;

    public AwardRotateAnimation() {
        setDuration(DURATION);
        setInterpolator(new LinearInterpolator());
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear interpolation maps time straight to angle, so 0.5 gives 180 degrees.
        float degrees = 360f * interpolatedTime;
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // The camera rotates about the origin, so the centre is moved to the origin and back
        // again; without this the view would swing around its top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
