package com.landemex.ui.activities

import com.ralvorio.tools.configuration.ConfigurationSources
import com.ralvorio.tools.configuration.firebase.getFirebaseConfigurationSource

/** Checks the app version on each Firebase configuration update */
internal suspend fun ActHome.observeConfigurationSource() {
  // Suspends while collecting; each emitted configuration state runs a version check.
  ConfigurationSources.getFirebaseConfigurationSource()
    .stateFlow
    .collect(ActHomeConfigCollector(this))
}
