/*
 * Holds the TrackingManager that legal-settings code sends interactions through, exposed as a
 * public field so extension functions such as the view model's can reach it.
 */
package com.ralvorio.settings.legal

import com.welmetor.v2.ApiModule_ProvidesNativeApiFactory
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.platform.services.analytics.TrackingManager
import dagger.internal.Provider
import okhttp3.OkHttpClient

class SettingsLegalTracker(
  val tracker: TrackingManager
) {

  companion object {
    /**
     * JvmStatic lets Java callers invoke create on the class itself, and it hands the three
     * providers to the factory constructor in the same order.
     */
    @JvmStatic
    fun create(
      firstProvider: Provider<String>,
      secondProvider: Provider<OkHttpClient>,
      thirdProvider: Provider<JsonSerializer>
    ): ApiModule_ProvidesNativeApiFactory =
      ApiModule_ProvidesNativeApiFactory(firstProvider, secondProvider, thirdProvider)
  }
}
