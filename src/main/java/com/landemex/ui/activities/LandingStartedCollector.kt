/*
 * Re-runs the app version check for the landing activity on every state the Firebase configuration
 * source emits, but only while the activity is at least STARTED.
 */
package com.landemex.ui.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.landemex.util.AppVersionChecker
import com.ralvorio.platform.services.configuration.ConfigurationSourceState
import com.ralvorio.tools.configuration.ConfigurationSources
import com.ralvorio.tools.configuration.firebase.getFirebaseConfigurationSource
import kotlinx.coroutines.flow.FlowCollector

internal class LandingStartedCollector(
  private val landing: ActLanding
) {

  /**
   * Suspends until the activity is destroyed; each stop cancels collection and the next start
   * begins collecting again.
   */
  suspend fun start() {
    landing.repeatOnLifecycle(Lifecycle.State.STARTED) {
      ConfigurationSources.getFirebaseConfigurationSource().stateFlow
        .collect(FlowCollector<ConfigurationSourceState> {
          AppVersionChecker.checkAppVersion(landing)
        })
    }
  }
}
