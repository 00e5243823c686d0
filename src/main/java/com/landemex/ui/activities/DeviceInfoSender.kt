/*
 * Sends one client-state snapshot for the landing activity. It calls fetchAdvertisingId, builds
 * the state with a periodic location source, and uploads it as a one-element list through the
 * native API.
 */
package com.landemex.ui.activities

import com.welmetor.v2.NativeApiHolder
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule
import com.ralvorio.earnings.location.workmanager.ClientStateBuilder
import com.ralvorio.earnings.location.workmanager.ClientStatePostWorker
import com.ralvorio.network.nativeapi.model.LocationInfo

internal class DeviceInfoSender(
  private val landing: ActLanding
) {

  suspend fun send() {
    val deviceInfoSource = DeviceInfoSourceModule.getInstance()
    deviceInfoSource.fetchAdvertisingId()

    val clientState = ClientStateBuilder(
      null,
      LocationInfo.LocationSource.Periodic
    ).build(landing)

    // Throws before any upload if the holder is unset, though the advertising id fetch has already
    // run by then.
    val nativeApi = NativeApiHolder.nativeApi
      ?: throw IllegalStateException("NativeApi not initialized.")

    ClientStatePostWorker.uploadClientStates(
      landing,
      nativeApi,
      listOf(clientState)
    )
  }
}
