/*
 * Turns accelerometer readings into shake callbacks. A reading that arrives less than
 * UPTATE_INTERVAL_TIME after the last accepted one is dropped. Every other reading gives a speed
 * from the change in x, y and z since that one. A speed at or above SPEED_SHRESHOLD fires onShake
 * at most once per SHAKE_INTERVAL_TIME. Registration starts in the constructor, so the sensor
 * keeps delivering until pause() is called.
 */
package com.lansanex.yiboapp.view.listender;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇一摇：监听加速度传感器，手机被摇动时回调 onShake()。
 * 创建后即开始监听，pause() 暂停，resume() 恢复
 */
public class ShakeListener implements SensorEventListener {

    public interface OnShakeListener {
        void onShake();
    }

    private static final int SPEED_SHRESHOLD = 3000;//速度阈值，超过即为摇动
    private static final int UPTATE_INTERVAL_TIME = 70;//两次检测的最小间隔(ms)
    private static final int SHAKE_INTERVAL_TIME = 1000;//两次摇动回调的最小间隔(ms)

    private final SensorManager sensorManager;
    private OnShakeListener onShakeListener;
    private float lastX;
    private float lastY;
    private float lastZ;
    private long lastUpdateTime;
    private long lastShakeTime;

    public ShakeListener(Context context) {
        // The service comes from the application context. The passed context is not kept.
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        resume();
    }

    public void setOnShakeListener(OnShakeListener listener) {
        this.onShakeListener = listener;
    }

    /**
     * 开始/恢复监听
     */
    public void resume() {
        // Without a sensor service, both resume() and pause() do nothing.
        if (sensorManager == null) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            // Unregistering first means repeated resume() calls leave a single registration. A
            // device without an accelerometer is never registered.
            sensorManager.unregisterListener(this);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    /**
     * 暂停监听
     */
    public void pause() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = System.currentTimeMillis();
        long timeInterval = now - lastUpdateTime;
        // Readings that arrive too soon are dropped before any state changes, so the next accepted
        // reading is compared with an older one.
        if (timeInterval < UPTATE_INTERVAL_TIME) {
            return;
        }
        lastUpdateTime = now;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;
        lastX = x;
        lastY = y;
        lastZ = z;
        // Speed is the size of the change per millisecond, scaled by 10000. A change of 25 over 80
        // ms gives 25/80*10000 = 3125, which is over the threshold. The first reading has
        // lastUpdateTime 0, so its interval is huge and its speed near zero; it only seeds
        // lastX/Y/Z.
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeInterval * 10000;
        // The cooldown is measured from the last callback, so continued shaking within 1000 ms is
        // reported once.
        if (speed >= SPEED_SHRESHOLD && now - lastShakeTime > SHAKE_INTERVAL_TIME) {
            lastShakeTime = now;
            if (onShakeListener != null) {
                onShakeListener.onShake();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
