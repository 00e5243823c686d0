/*
 * Opens and configures the back camera: picks a focus mode, mutes the shutter where allowed,
 * chooses a picture size, records a maximum size in DeviceInfo and sets full JPEG quality. Any
 * exception is swallowed, so the result is null only if opening failed. A failure after opening
 * returns the camera with whatever settings were applied so far.
 */
package com.landemex.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories;
import com.landemex.models.DeviceInfo;

import java.util.List;

public final class AHCameraUtil {

	private final static String TAG = AHCameraUtil.class.getSimpleName();

	public static boolean deviceHasCamera(Context context) {
		return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
	}

	public static Camera getCameraInstance() {
		Camera c = null;
		try {
			c = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
			if (c != null) {

				// prefer continuous-picture focus, fall back to auto focus
				Camera.Parameters params = c.getParameters();
				List<String> supportedFocusModes = params.getSupportedFocusModes();
				if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
					params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
					c.setParameters(params);
				} else if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
					params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
					c.setParameters(params);
				}

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
					Camera.CameraInfo camInfo = new Camera.CameraInfo();
					Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, camInfo);
					// The shutter sound is turned off only when the device reports that it may be.
					if (camInfo.canDisableShutterSound) {
						c.enableShutterSound(false);
					}
				}
				List<Camera.Size> supportedCameraRes = params.getSupportedPictureSizes();

				// Both ends of the list are compared: with 4000x3000 first and 320x240 last the
				// first wins, while in an ascending list the check fails and the last, largest
				// size is used.
				int newCw = 0;
				int newCh = 0;
				// use the first size if it is larger than the last one in both dimensions
				if (supportedCameraRes.get(0).width > supportedCameraRes.get(supportedCameraRes.size() - 1).width
						&& supportedCameraRes.get(0).height > supportedCameraRes.get(supportedCameraRes.size() - 1).height) {
					newCw = supportedCameraRes.get(0).width;
					newCh = supportedCameraRes.get(0).height;
				} else { // otherwise use the last one
					newCw = supportedCameraRes.get(supportedCameraRes.size() - 1).width;
					newCh = supportedCameraRes.get(supportedCameraRes.size() - 1).height;
				}

				synchronized ("com.landemex.camera.max.width") {
					// A stored value takes priority and the computed size is only the default,
					// while the camera itself gets the computed size. String literals are
					// interned, so each lock is shared by any code synchronizing on the same
					// literal.
					DeviceInfo.maxWidth = SharedPrefsRepositories.getInstance().getInt("com.landemex.camera.max.width", newCw);
				}

				synchronized ("com.landemex.camera.max.height") {
					DeviceInfo.maxHeight = SharedPrefsRepositories.getInstance().getInt("com.landemex.camera.max.height", newCh);
				}

				params.setPictureSize(newCw, newCh);
				params.setJpegQuality(100);
				c.setParameters(params);
			}
		} catch (Exception e) {
			// ignore: camera could not be opened or configured
		}
		return c;
	}
}
