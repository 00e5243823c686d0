/*
 * Builds the process-wide RalvorioDeviceInfoSource under AndroidX App Startup, after the
 * shared-preferences repository it stores ids in.
 */
package com.ralvorio.core.data.deviceinfo

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryInitializer

@Keep
class DeviceInfoSourceInitializer: Initializer<DeviceInfoSource> {
	override fun dependencies(): List<Class<out Initializer<*>>> {
		// This dependency makes App Startup run the shared-preferences initializer first, ahead of
		// the SharedPrefsRepositories lookup in create.
		return listOf(SharedPrefsRepositoryInitializer::class.java)
	}

	override fun create(context: Context): DeviceInfoSource =
    DeviceInfoSourceModule.run {
		  val applicationContext = context.applicationContext
		  val repository = SharedPrefsRepositories.getInstance()
		  // A repeated create call keeps the existing instance, so the ids already cached in it
		  // survive.
		  if(instance == null) {
        val initialDeviceInfoSource = InitialDeviceInfoSource(applicationContext)
        instance = RalvorioDeviceInfoSource(
          repository,
          initialDeviceInfoSource
        )
      }
      getInstance()
	 }
}
