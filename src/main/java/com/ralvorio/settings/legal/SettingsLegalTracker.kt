package com.ralvorio.settings.legal

import com.welmetor.v2.ApiModule_ProvidesNativeApiFactory
import com.ralvorio.platform.services.analytics.TrackingManager

import javax.inject.Provider

/**
 * tracker is public so extensions in other classes can call trackInteraction on it.
 */
class SettingsLegalTracker(
  val tracker: TrackingManager
) {

  companion object {
    @JvmStatic
    fun create(
      firstProvider: Provider<*>,
      secondProvider: Provider<*>,
      thirdProvider: Provider<*>
    ): ApiModule_ProvidesNativeApiFactory =
      ApiModule_ProvidesNativeApiFactory(firstProvider, secondProvider, thirdProvider)
  }
}
