/*
 * Forwards payroll-setup silent pushes to the survey repository, but only after the Optimizely
 * configuration source has fetched successfully. handleSilentPush keeps pushes whose campaignName
 * is one of two payroll values and emits them into a shared flow. The init block watches the
 * Optimizely state and, on a successful fetch, starts collectMessages, which turns each push into
 * a refresh call.
 */
package com.ralvorio.onboarding.payrollfailuresurvey

import android.content.Context
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.sources.sharedprefs.ABExperimentUserAttributesSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.onboarding.PayrollFailureSurveyRespository
import com.ralvorio.platform.services.configuration.ConfigurationSourceState
import com.ralvorio.tools.configuration.ConfigurationSources
import com.ralvorio.tools.configuration.optimizely.OptimizelyConfigurationSource
import com.ralvorio.tools.configuration.optimizely.getOptimizelyConfigurationSource
import com.ralvorio.tools.push.braze.BrazeSilentPushHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PayrollFailureSurveyReceiver(
  sharedPrefsRepository: SharedPrefsRepository,
  userModelPrefs: UserModelPrefs,
  deviceInfoSource: DeviceInfoSource,
  private val payrollFailureSurveyRespository: PayrollFailureSurveyRespository,
  abExperimentUserAttributesSharedPrefs: ABExperimentUserAttributesSharedPrefs,
) : BrazeSilentPushHandler {
  private var campaignName: String? = null
  /**
   * With DROP_OLDEST, a slow collector never blocks emitters; beyond ten pending pushes the oldest
   * is discarded.
   */
  private val messages = MutableSharedFlow<Map<String, String>>(
    extraBufferCapacity = 10,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )

  private val optimizely: OptimizelyConfigurationSource = ConfigurationSources.getOptimizelyConfigurationSource(
    sharedPrefsRepository,
    userModelPrefs,
    deviceInfoSource,
    abExperimentUserAttributesSharedPrefs,
  )
  private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
  private var job: Job? = null

  init {
    // job holds this state-watching collection itself, so cancelling it on a failed or successful
    // fetch stops watching after the first terminal state.
    job = optimizely.state
      .onEach {
        when (it) {
          // The fetch is still running, so keep watching.
          ConfigurationSourceState.FetchStarted -> {}
          ConfigurationSourceState.FetchFailed,
          -> job?.cancel()
          ConfigurationSourceState.FetchSuccess -> {
            job?.cancel()
            // The message collector runs as its own child of scope, so cancelling job does not
            // stop it.
            scope.launch { collectMessages() }
          }
        }
      }
      .launchIn(scope)
  }

  override fun handleSilentPush(
    remoteMessageData: Map<String, String>,
    context: Context,
  ): Boolean {
    campaignName = remoteMessageData["campaignName"]
    // For example, "payroll-setup-failure" is accepted and reported as handled, while any other
    // name returns false and nothing is emitted.
    return if (campaignName == "payroll-setup-success" || campaignName == "payroll-setup-failure") {
      messages.tryEmit(remoteMessageData)
      true
    } else {
      false
    }
  }

  private suspend fun collectMessages() = messages.filterNotNull().filterNot { it.isEmpty() }.collect {
    // The flag is true only for the failure campaign, so a success push refreshes with false.
    payrollFailureSurveyRespository.refresh(it["campaignName"] == "payroll-setup-failure")
  }

  companion object
}
