/*
 * Holds the single device-info source, and getInstance throws RalvorioException until the
 * initializer has set it.
 */
package com.ralvorio.core.data.deviceinfo

import com.ralvorio.core.exceptions.RalvorioException

internal object DeviceInfoSourceModule {
	internal var instance: RalvorioDeviceInfoSource? = null
	
	fun getInstance(): RalvorioDeviceInfoSource =
		instance ?: throw RalvorioException("Must call init before retrieving instance.")
}
