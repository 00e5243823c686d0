/*
 * Picks the success screen to show, lets the user toggle each tip jar's auto-save rule, and saves
 * every choice on continue. When created, it fetches tip jars and caches each jar's schedule in
 * schedulesById. It then publishes SuccessV2 with one rule per scheduled jar, or SuccessV1 with
 * text that depends on onboarding. Toggling and continuing both replace the SuccessV2 state with a
 * new copy. Continue sends one update per rule in parallel, then emits a dismiss event.
 */
package com.ralvorio.savings.kyc.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.network.savings.model.ScheduleFrequency
import com.ralvorio.platform.services.analytics.trackingManager
import com.ralvorio.savings.R
import com.ralvorio.savings.models.AutoSaveSchedule
import com.ralvorio.savings.models.mappings.toAutoSaveSchedule
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class SavingsKycSuccessViewModel @AssistedInject constructor(
  @Assisted private val isOnboarding: Boolean,
  private val savingsConfigVars: SavingsConfigVars,
  private val tipJarsRepository: TipJarsRepository,
  private val savingsApiRepository: SavingsApiRepository
): ViewModel() {

  /**
   * Read once when the view model is built, so the screen choice uses the value from that moment.
   */
  private val isAutoSaveEnabled = savingsConfigVars.isSavingsKycSuccessPhase2Enabled

  private val screenState = MutableStateFlow<SavingsKycScreenState>(SavingsKycScreenState.Initial)

  val screenStateFlow: StateFlow<SavingsKycScreenState> get() = screenState

  /**
   * Holds the latest one-shot event, and is null until the first one.
   */
  private val events = MutableStateFlow<SavingsKycScreenEvents?>(null)

  /**
   * Skips the initial null; because a StateFlow backs it, a collector that subscribes later still
   * receives the last event.
   */
  val eventsFlow get() = events.filterNotNull()

  // Original schedules by tip jar id, sent back with each rule on continue
  private val schedulesById = mutableMapOf<Long, AutoSaveSchedule>()

  init {
    viewModelScope.launch {
      getScreenState()
    }
  }

  private suspend fun getScreenState() {
    val autoSaveRules = getAutoSaveRules()
    // The V2 branch is checked first, so when phase 2 is on and any rule exists, the onboarding
    // flag is ignored; an empty list falls back to SuccessV1.
    screenState.value = when {
      isAutoSaveEnabled && autoSaveRules.isNotEmpty() -> {
        trackingManager.trackScreenViewWithDefaults("Savings Restart Auto Save Rules")

        SavingsKycScreenState.SuccessV2(
          SavingsKycSuccessScreenState(
            autoSaveRules = autoSaveRules
          )
        )
      }

      isOnboarding -> {
        trackingManager.trackScreenViewWithDefaults("TY Identify Verification Success")

        SavingsKycScreenState.SuccessV1(
          description = R.string.savingsKycSuccessPrimaryText,
        )
      }

      else -> {
        trackingManager.trackScreenViewWithDefaults("TY Identify Verification Success")

        SavingsKycScreenState.SuccessV1(
          description = R.string.savingsKycSuccessPrimaryTextNonOnboarding
        )
      }
    }
  }

  private suspend fun getAutoSaveRules(): List<AutoSaveRule> {
    // A failed fetch returns an empty list, which sends the screen to SuccessV1.
    val savingsTipJarResponse = tipJarsRepository
      .getTipJarsResponse(force = true)
      .getOrNull()
      ?: return emptyList()

    val allTipJars = savingsTipJarResponse.tipJars

    val tipJarsWithAutoSave = allTipJars.filter { it.automatedTipSchedule != null }

    // Fills the cache that onContinuePressed reads; every rule built below has an entry here.
    tipJarsWithAutoSave.forEach {
      schedulesById[it.tipJarId] = it.automatedTipSchedule!!.toAutoSaveSchedule()
    }

    return tipJarsWithAutoSave.mapNotNull {
      val schedule = it.automatedTipSchedule ?: return@mapNotNull null

      val formattedAmount = Cents(schedule.amountCents).formatMoney()

      // There is no else branch, so each new frequency value must be mapped here.
      val frequency = when (schedule.automatedFrequency) {
        ScheduleFrequency.Weekly -> "Every Week"
        ScheduleFrequency.Biweekly -> "Bi-Weekly"
        ScheduleFrequency.Monthly -> "Every Month"
        ScheduleFrequency.Payday -> "Every Paycheck"
      }

      // Every rule starts enabled; a Monthly schedule in a jar named Rainy Day gives the formatted
      // amount plus "Every Month", with "in Rainy Day" on a second line.
      AutoSaveRule(
        ruleId = it.tipJarId,
        ruleLabel = "AutoSave",
        ruleDescription = "$formattedAmount $frequency\nin ${it.name}",
        enabled = true
      )
    }
  }

  fun onAutoSaveRuleToggled(autoSaveRule: AutoSaveRule) {
    val ruleId = autoSaveRule.ruleId
    // Flips the flag carried by the passed rule, not the one in the current state.
    val newEnabledState = !autoSaveRule.enabled

    // Reports the new position: switching off an enabled rule sends "Off".
    trackingManager.trackElementInteractionWithDefaults(
      "Savings Auto-Save Toggle Switch",
      properties = mapOf(
        "buttonContext" to if (autoSaveRule.enabled) "Off" else "On"
      )
    )

    // Valid only while SuccessV2 is showing; any other state throws ClassCastException.
    val previousState = screenStateFlow.value as SavingsKycScreenState.SuccessV2

    val newState =
      previousState
        .model
        .autoSaveRules
        .map {
          if (it.ruleId == ruleId) it.copy(enabled = newEnabledState) else it
        }

    screenState.value = SavingsKycScreenState.SuccessV2(
      SavingsKycSuccessScreenState(
        autoSaveRules = newState
      )
    )
  }

  fun onContinuePressed() {
    trackingManager.trackElementInteractionWithDefaults(
      "Savings Restart Auto Save Rules CTA",
      properties = mapOf(
        "buttonContext" to "Continue"
      )
    )

    (screenState.value as SavingsKycScreenState.SuccessV2)
      .copy(model = SavingsKycSuccessScreenState(
        autoSaveRules = (screenStateFlow.value as SavingsKycScreenState.SuccessV2).model.autoSaveRules,
        isCtaLoading = true
      ))
      .let {
        screenState.value = it

        val updatedRules = (screenStateFlow.value as SavingsKycScreenState.SuccessV2).model.autoSaveRules

        viewModelScope.launch {
          updatedRules
            .map {
              // Each rule's request runs concurrently, and awaitAll waits for all of them.
              async {
                // Every rule id came from a tip jar cached in getAutoSaveRules, so an entry
                // exists.
                val existingSchedule = schedulesById[it.ruleId]!!

                savingsApiRepository.updateAutoSaveSchedule(
                  tipJarId = it.ruleId,
                  isEnabled = it.enabled,
                  autoSaveSchedule = existingSchedule,
                  startingFromDate = null
                )
              }
            }
            .awaitAll()

          // Clears the loading flag on the snapshot taken before the requests, and runs only after
          // every update returns.
          screenState.value = it.copy(
            model = it.model.copy(isCtaLoading = false)
          )

          // Emitted only after all updates finish, so the screen dismisses after saving.
          events.emit(SavingsKycScreenEvents.OnDismiss)
        }
      }
  }

  companion object

  /**
   * Dagger fills in the other constructor dependencies; callers pass only the onboarding flag.
   */
  @AssistedFactory
  interface Factory {
    fun create(isOnboarding: Boolean): SavingsKycSuccessViewModel
  }
}
