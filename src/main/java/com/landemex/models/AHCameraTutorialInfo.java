/*
 * Exposes the Leanplum variable Android.CameraTutorial.showCameraTutorial, which defaults to false
 * until Leanplum overrides it.
 */
package com.landemex.models;

import com.leanplum.annotations.Variable;

public class AHCameraTutorialInfo {

	@Variable(group="Android.CameraTutorial", name="showCameraTutorial")
	public static boolean cameraTutorial_showCameraTutorial = false;

	public static boolean getCameraTutorialShowCameraTutorial() {
		return cameraTutorial_showCameraTutorial;
	}

}
