package com.landemex.models;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories;

import java.util.UUID;

/**
 * 
 *	Hold common info for the device
 *
 */
public final class DeviceInfo {

	private static String installationId;
	public static int maxWidth;
	public static int maxHeight;

	public static int getCameraMaxWidth(){
		synchronized ("com.landemex.camera.max.width") {
			return maxWidth;			
		}
	}


	public static int getCameraMaxHeight(){
		synchronized ("com.landemex.camera.max.height") {
			return maxHeight;			
		}
	}


	/**
	 * The id comes from memory, then from preferences, or is a new random UUID that is stored. It
	 * therefore stays the same across launches while preferences are kept.
	 */
	public static String getKeyInstallationId() {
		// Both lookups run under one lock, so concurrent first calls cannot create two different
		// ids.
		synchronized ("com.landemex.UUID") {
			if (installationId == null) {
				installationId = SharedPrefsRepositories.getInstance().getString("com.landemex.UUID");
			}

			if (installationId == null) {
				installationId = UUID.randomUUID().toString();
				SharedPrefsRepositories.getInstance().putString("com.landemex.UUID", installationId);
			}

			return installationId;
		}
	}
}
