/*
 * On each emitted value, casts it to ConfigurationSourceState and asks AppVersionChecker to check
 * the app version for the bound ActHome.
 */
package com.landemex.ui.activities

import com.landemex.util.AppVersionChecker
import com.ralvorio.platform.services.configuration.ConfigurationSourceState
import kotlinx.coroutines.flow.FlowCollector

internal class ActHomeConfigCollector<T>(val home: ActHome) : FlowCollector<T> {

  override suspend fun emit(configurationSourceState: T) {
    val updatedState = configurationSourceState as ConfigurationSourceState
    AppVersionChecker.checkAppVersion(home)
  }

}
