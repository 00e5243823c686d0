/*
 * Records the latest readings from an acceleration sensor and the gravity sensor, and builds a
 * rotation matrix from the display rotation. The class does not register itself with the
 * SensorManager, so readings arrive only after it has been registered as a listener. The matrix is
 * set once in the constructor, so later screen rotations are not reflected in it.
 */
package com.landemex.ui.views;

import android.content.Context;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

public final class MotionEventMonitor implements SensorEventListener {

    private final SensorManager _sensorManager;
    private final Context _context;
    private final Sensor _linearAccelerationSensor;
    private final Sensor _gravitySensor;

    /**
     * Holds the screen rotation in degrees as it was when the object was built.
     */
    final Matrix _rotationMatrix;
    float _motionMagnitude;
    float[] _gravityReading;

    public MotionEventMonitor(Context context, SensorManager sensorManager) {

        // Save params
        _context = context;
        _sensorManager = sensorManager;

        // Use linear acceleration if the phone has suitable vector gyros
        Sensor accelerationSensor =
                _sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);

        // Devices without the linear acceleration sensor fall back to the raw accelerometer, which
        // includes gravity. If neither exists, the field is null and no event will ever match it.
        if (accelerationSensor == null) {
            // Fallback acceleration at index 0
            accelerationSensor = _sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }

        _linearAccelerationSensor = accelerationSensor;

        // Get the gravity sensor
        _gravitySensor = _sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);

        // Measure motion based on whether we're portrait or landscape
        int rotation = ((WindowManager)_context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getRotation();

        _rotationMatrix = new Matrix();

        // ROTATION_0 leaves the identity matrix; 90 maps to 90 degrees, 180 to -180 and 270 to
        // -90.
        switch (rotation) {
            case Surface.ROTATION_0:
                break;
            case Surface.ROTATION_90:
                _rotationMatrix.setRotate(90f);
                break;
            case Surface.ROTATION_180:
                _rotationMatrix.setRotate(-180f);
                break;
            case Surface.ROTATION_270:
                _rotationMatrix.setRotate(-90f);
                break;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor == _linearAccelerationSensor) {
            // Only the first axis of the reading is kept, not a combined magnitude.
            _motionMagnitude = event.values[0];
        }
        else if (event.sensor == _gravitySensor) {
            // Keeps the event's value array itself, not a copy.
            _gravityReading = event.values;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Do nothing
    }
}
