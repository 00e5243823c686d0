/*
 * Exposes the Leanplum variable Android.Camera.oliveOverlay, which is false unless Leanplum
 * supplies another value.
 */
package com.landemex.models;

import com.leanplum.annotations.Variable;

public class AHCameraInfo {

	@Variable(group="Android.Camera", name="oliveOverlay")
	public static boolean oliveOverlay = false;
	
	public static boolean getCameraOliveOverlay() {
		return oliveOverlay;
	}
	
	
}
