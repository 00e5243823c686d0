package com.ralvorio.earnings.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.welmetor.v2.NativeApiHolder
import com.ralvorio.earnings.location.workmanager.ClientStateBuilder
import com.ralvorio.earnings.location.workmanager.ClientStatePostWorker
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.nativeapi.model.LocationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ReportLocationUpdateReceiver : BroadcastReceiver(), CoroutineScope {
  /**
   * The getter creates a new SupervisorJob on each access. Launched work runs on the main
   * dispatcher and has no shared parent job.
   */
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main + SupervisorJob()

  override fun onReceive(context: Context?, intent: Intent?) {
    if (context == null || intent == null || intent.action != "com.activeHours.ACTION_REPORT_CURRENT_LOCATION") return

    launch {
      val locationInfoJson = intent.getStringExtra("com.activeHours.ACTION_REPORT_CURRENT_LOCATION.LOCATION_INFO")
      // Missing or malformed JSON yields null, and a client state is still built and uploaded with
      // null location info.
      val locationInfo = runCatching {
        NetworkModule.jsonSerializer().deserialize<LocationInfo>(locationInfoJson)
      }.getOrNull()

      val builder = ClientStateBuilder(locationInfo)
      val clientState = builder.build(context)
      // If NativeApi is unset, this throws inside the coroutine and nothing is uploaded.
      val nativeApi =
        checkNotNull(NativeApiHolder.nativeApi) {
          "NativeApi not initialized."
        }
      val clientStates = listOf(clientState)

      ClientStatePostWorker.uploadClientStates(context, nativeApi, clientStates)
    }
  }
}
