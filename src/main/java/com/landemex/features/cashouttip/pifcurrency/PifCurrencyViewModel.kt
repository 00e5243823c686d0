/*
 * Drives a tip-selection screen where the tip amount follows a chosen person count, looked up in
 * threshold tables that the repository returns for the cashout amount. The constructor builds the
 * first state. load() publishes it, schedules a banner update and starts the optional message
 * feed. The add and subtract buttons move the count within bounds and recompute the tip. The tip
 * and customize buttons emit one-shot navigation events. cachedState is the single copy of screen
 * state, and setCachedState keeps it and the LiveData in step.
 */
package com.landemex.features.cashouttip.pifcurrency

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landemex.R
import com.landemex.features.cashouttip.lightningspeedfee.usecases.banner.LightningSpeedFeeBannerEvent
import com.landemex.features.cashouttip.lightningspeedfee.usecases.banner.LightningSpeedFeeBannerUseCase
import com.landemex.features.cashouttip.lightningspeedfee.usecases.transfermethod.LightningSpeedFeeTransferMethodUseCase
import com.landemex.features.cashouttip.pifcurrency.data.PifCurrencyRepository
import com.landemex.features.cashouttip.pifcurrency.data.PifCurrencyThreshold
import com.landemex.features.cashouttip.pifcurrency.data.PifCurrencyThresholdV2
import com.landemex.features.cashouttip.pifcurrency.usecase.GetPifCurrencyIconOverlapUseCase
import com.landemex.features.cashouttip.pifcurrency.usecase.GetPifCurrencyIconSetUseCase
import com.landemex.features.cashouttip.pifcurrency.usecase.ShowLsUpsellBannerUseCase
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.util.formatMoney
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.model.CoreGlobals
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import kotlin.math.min
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PifCurrencyViewModel(
  private val cashoutAmountInCents: Int,
  private val isPifChain: Boolean,
  private val persona: CoreGlobals.Persona?,
  private val repo: PifCurrencyRepository,
  private val lsfTransferMethodUseCase: LightningSpeedFeeTransferMethodUseCase,
  private val lsfBannerUseCase: LightningSpeedFeeBannerUseCase,
  private val trackUserPressed: PifCurrencyAnalytics.TrackUserPressed,
  private val getIconOverlapUseCase: GetPifCurrencyIconOverlapUseCase,
  getPifCurrencyIconSetUseCase: GetPifCurrencyIconSetUseCase,
  private val showLsUpsellBannerUseCase: ShowLsUpsellBannerUseCase,
) : StateHandlingBaseViewModel() {

  companion object {
    private const val MIN_PERSON_COUNT = 1
    private const val DEFAULT_STARTING_PERSON_COUNT = 2
    private const val DEFAULT_MAX_PERSON_COUNT = 4
    private const val MAX_NUM_CHAINS_TO_CREATE = 3
    private const val NUM_FEED_ITEMS = 40
    private const val NUM_STARTING_PIF_MESSAGES = 2
    private const val DELAY_PIF_MESSAGE_LOAD_MILLIS = 200L
    private const val DELAY_PIF_MESSAGE_ADD_MILLIS = 1500L
    private const val LS_UPSELL_BANNER_ANIM_DURATION = 300L
    private const val DURATION_FIRST_LSF_SHEET_DELAY = 200L
  }

  /**
   * The legacy per-count table is read once here and consulted only when the V2 thresholds are
   * off.
   */
  private val threshold = repo.getTipThreshold(cashoutAmountInCents)
  /**
   * With persona thresholds on, the persona picks its own table. A null persona, or any persona
   * not listed, falls to the generic V2 table.
   */
  private val thresholdV2 =
    if (isPersonaThresholdsEnabled()) {
      when (persona) {
        CoreGlobals.Persona.ZeroTipper -> repo.getZeroTipperTipThreshold(cashoutAmountInCents)
        CoreGlobals.Persona.LowTipper -> repo.getLowTipperTipThreshold(cashoutAmountInCents)
        CoreGlobals.Persona.RegularTipper ->
          repo.getRegularTipperTipThreshold(cashoutAmountInCents)
        else -> repo.getTipThresholdV2(cashoutAmountInCents)
      }
    } else {
      repo.getTipThresholdV2(cashoutAmountInCents)
    }
  /**
   * The default option index is zero-based, so index 1 gives a starting count of 2.
   */
  private val startingPersonCount =
    if (isThresholdsV2Enabled()) {
      thresholdV2?.let { it.defaultTipOptionIndex + 1 } ?: DEFAULT_STARTING_PERSON_COUNT
    } else {
      DEFAULT_STARTING_PERSON_COUNT
    }
  private var tipAmountInCents = getTipAmountInCents(startingPersonCount)
  /**
   * This is the number of V2 tip options. An empty list gives 0, which makes
   * updateStateWithPersonCount reject every count.
   */
  private val maxPersonCount =
    if (isThresholdsV2Enabled()) {
      thresholdV2?.tipOptions?.count() ?: DEFAULT_MAX_PERSON_COUNT
    } else {
      DEFAULT_MAX_PERSON_COUNT
    }

  /**
   * This is a getter, so the use case is run again on every read rather than once.
   */
  private val showLsUpsellBanner: Boolean
    get() = showLsUpsellBannerUseCase.execute()

  /**
   * Kotlin runs property initializers in declaration order. This state reads startingPersonCount,
   * tipAmountInCents and maxPersonCount, so those must stay declared above it.
   */
  private var cachedState =
    PifCurrencyState(
      title = repo.header,
      body = repo.subHeader,
      personCount = startingPersonCount,
      personTextId = R.plurals.pif_currency_person,
      tipAmount = tipAmountInCents.formatMoney(true),
      isAddButtonEnabled = isAddButtonEnabled(startingPersonCount),
      isSubtractButtonEnabled = isSubtractButtonEnabled(startingPersonCount),
      tipButtonText = repo.primaryButtonText,
      customizeTipButtonText = repo.secondaryButtonText,
      pifCurrencyIconList = getPifCurrencyIconSetUseCase.execute(true),
      animationsEnabled = pifAnimationsEnabled(),
    )
  private val _state = MutableLiveData<PifCurrencyState>()
  val state: LiveData<PifCurrencyState> = _state
  /**
   * Every state change goes through here, so later copy() calls always start from the last
   * published state.
   */
  private fun setCachedState(value: PifCurrencyState) {
    cachedState = value
    _state.value = value
  }

  private val _event = MutableLiveData<SingleEvent<PifCurrencyEvent>>()
  val event: LiveData<SingleEvent<PifCurrencyEvent>> = _event

  private val _lightningSpeedFeeBannerEvent =
    MutableLiveData<SingleEvent<LightningSpeedFeeBannerEvent>>()
  val lightningSpeedFeeBannerEvent: LiveData<SingleEvent<LightningSpeedFeeBannerEvent>> =
    _lightningSpeedFeeBannerEvent

  /**
   * This is recomputed from the starting count, not the current one, so it stays the default after
   * the user changes the count.
   */
  val defaultTipCents: Int
    get() = getTipAmountInCents(startingPersonCount)

  val defaultPifHeadCount: Int
    get() = startingPersonCount

  /**
   * Enabling persona thresholds alone is enough to switch every lookup to the V2 tables.
   */
  private fun isThresholdsV2Enabled(): Boolean =
    (repo.isThresholdsV2RollOutEnabled && repo.isThresholdsV2Enabled) ||
      isPersonaThresholdsEnabled()

  /**
   * A null persona passes the first check, because null is not in the excluded set.
   */
  private fun isPersonaThresholdsEnabled(): Boolean =
    persona !in setOf(CoreGlobals.Persona.HighTipper, CoreGlobals.Persona.VeryHighTipper) &&
      repo.isPersonaThresholdsRollOutEnabled &&
      repo.isPersonaThresholdsEnabled

  override fun onRestoreViewModelState(savedInstanceState: Bundle?) {}

  override fun onSaveViewModelState(savedInstanceState: Bundle?) {}

  /**
   * Only one banner is shown: the upsell banner, or the lightning-speed-fee banner. The fee banner
   * receives the same amount as both the previous and new tip, plus a true flag.
   */
  fun updateLightningSpeedBannerState() {
    if (showLsUpsellBanner) {
      _event.setSingleEvent(
        PifCurrencyEvent.ShowLsBanner(
          text = repo.lightingSpeedUpsellBannerText,
          duration = LS_UPSELL_BANNER_ANIM_DURATION
        )
      )
    } else {
      _lightningSpeedFeeBannerEvent.setSingleEvent(
        lsfBannerUseCase.onTipAmountUpdated(
          tipAmountInCents,
          tipAmountInCents,
          true
        )
      )
    }
  }
  /**
   * The icon list is configured before any state is published.
   */
  fun load() {
    _event.setSingleEvent(
      PifCurrencyEvent.ConfigurePifIconList(
        overlap = getIconOverlapUseCase.execute(),
      )
    )
    // _state holds no value until now. This copy re-publishes the state built in the constructor
    // so observers receive it.
    setCachedState(cachedState.copy())
    viewModelScope.launch {
      // The banner update waits 200 ms inside a coroutine, so load() returns immediately and the
      // feed load starts in parallel.
      delay(DELAY_PIF_MESSAGE_LOAD_MILLIS)
      updateLightningSpeedBannerState()
    }
    loadPifMessages()
  }

  fun onAddButtonClicked() {
    // Out-of-range counts are dropped inside updateStateWithPersonCount, so a click past a bound
    // changes nothing.
    updateStateWithPersonCount(cachedState.personCount + 1)
  }

  fun onSubtractButtonClicked() {
    updateStateWithPersonCount(cachedState.personCount - 1)
  }

  fun onDismissButtonClicked() {
    _event.setSingleEvent(PifCurrencyEvent.Dismiss)
  }

  fun onTipButtonClicked() {
    // Chains are capped at three, then made zero-based. A count of 1 gives 0, and counts of 3 or 4
    // both give 2.
    val index = min(cachedState.personCount, MAX_NUM_CHAINS_TO_CREATE) - 1
    // This is true whenever the count is at least MIN_PERSON_COUNT.
    val isDefaultPifHeadCountSelected = cachedState.personCount >= MIN_PERSON_COUNT

    trackUserPressed.tipButton(
      isPifChain,
      cashoutAmountInCents,
      tipAmountInCents,
      cachedState.personCount,
      defaultTipCents,
      persona?.toString()
    )
    // Analytics is sent before this check, so both flows are tracked. The new flow then returns
    // without the cashout or transfer-method events.
    if (repo.isNewFlowEnabled) {
      val tipSelectedEvent = PifCurrencyEvent.TipAmountSelected(
        Cents(tipAmountInCents),
        cachedState.personCount
      )
      _event.setSingleEvent(tipSelectedEvent)
      return
    }
    // The transfer-method use case decides from the tip and cashout amounts whether the user must
    // pick a transfer method before the cashout goes ahead.
    val event =
      if (lsfTransferMethodUseCase.shouldShow(tipAmountInCents, cashoutAmountInCents)) {
        PifCurrencyEvent.ShowLightningSpeedFeeTransferMethodSelection(
          cashoutAmountInCents = cashoutAmountInCents,
          tipAmountInCents = tipAmountInCents,
          defaultTipCents = defaultTipCents,
          continueChain = isDefaultPifHeadCountSelected,
          numChainsToCreate = index,
          personCount = cachedState.personCount
        )
      } else {
        PifCurrencyEvent.PerformCashout(
          cashoutAmountInCents = cashoutAmountInCents,
          tipAmountInCents = tipAmountInCents,
          defaultTipCents = defaultTipCents,
          continueChain = isDefaultPifHeadCountSelected,
          numChainsToCreate = index,
          personCount = cachedState.personCount
        )
      }
    _event.setSingleEvent(event)
  }

  fun onCustomizeTipButtonClicked() {
    val event =
      if (repo.isNewFlowEnabled) {
        PifCurrencyEvent.CustomTipSelected
      } else {
        // The legacy flow passes the cashout amount twice: once formatted, once as raw cents.
        PifCurrencyEvent.GoToTipScreen(
          cashoutAmountInCents.formatMoney(false),
          cashoutAmountInCents
        )
      }

    _event.setSingleEvent(event)
  }

  /**
   * A rejected count leaves the tip, state and banners untouched.
   */
  private fun updateStateWithPersonCount(newPersonCount: Int) {
    if (newPersonCount.isInvalidCount()) {
      return
    }

    // The old tip is captured before it is overwritten, so the banner use case can compare old and
    // new amounts.
    val previousTipAmountInCents = tipAmountInCents
    tipAmountInCents = getTipAmountInCents(newPersonCount)
    setCachedState(
      cachedState.copy(
        personCount = newPersonCount,
        tipAmount = tipAmountInCents.formatMoney(true),
        isAddButtonEnabled = isAddButtonEnabled(newPersonCount),
        isSubtractButtonEnabled = isSubtractButtonEnabled(newPersonCount)
      )
    )

    // While the upsell banner applies, fee-banner updates are skipped entirely.
    if (showLsUpsellBanner) return

    _lightningSpeedFeeBannerEvent.setSingleEvent(
      lsfBannerUseCase.onTipAmountUpdated(
        previousTipAmountInCents,
        tipAmountInCents
      )
    )
  }

  private fun pifAnimationsEnabled(): Boolean =
    repo.isUpdatedIllustrationsRolledOut && repo.isUpdatedIllustrationsEnabled

  private fun Int.isInvalidCount(): Boolean {
    // Valid counts run from MIN_PERSON_COUNT up to maxPersonCount, inclusive.
    return MIN_PERSON_COUNT > this || maxPersonCount < this
  }

  private fun getTipAmountInCents(personCount: Int): Int {
    return if (isThresholdsV2Enabled()) {
      // A count maps to option index count minus one, so a count of 3 reads tipOptions[2]. A
      // missing table or an out-of-range index yields 0 cents.
      thresholdV2?.tipOptions?.getOrNull(personCount - 1)?.value ?: 0
    } else {
      // The legacy table has exactly four fields. Any count outside 1 to 4, or a missing table,
      // gives 0.
      when (personCount) {
        1 -> threshold?.firstPersonCents ?: 0
        2 -> threshold?.secondPersonCents ?: 0
        3 -> threshold?.thirdPersonCents ?: 0
        4 -> threshold?.fourthPersonCents ?: 0
        else -> 0
      }
    }
  }

  private fun isAddButtonEnabled(personCount: Int): Boolean {
    return personCount < maxPersonCount
  }

  private fun loadPifMessages() {
    // The feed loads only when both the rollout flag and the feature flag are on.
    if (!repo.isSocialFeedRollOutEnabled || !repo.isSocialFeedEnabled) {
      return
    }

    viewModelScope.launch {
      // The fetch starts before the delay, so the delay sets a minimum wait and does not add to
      // the fetch time.
      val loadPifMessagesDeferred = async { repo.getPifFeedItems(NUM_FEED_ITEMS) }
      delay(DELAY_PIF_MESSAGE_LOAD_MILLIS)
      when (val t = loadPifMessagesDeferred.await()) {
        is Try.Success -> {
          setCachedState(cachedState.copy(pifMessagesVisibility = View.VISIBLE))
          val response = t.value

          // Reveal the feed one message at a time, newest first.
          val initialListBound = min(response.size, NUM_STARTING_PIF_MESSAGES)
          // With 5 items, the bounds run from 2 to 5, giving four events that hold 2, 3, 4 and 5
          // messages, each 1.5 s apart. An empty response still emits one event, with an empty
          // list.
          for (listBound in initialListBound..response.size) {
            val messageCache = response.subList(0, listBound).reversed()
            _event.setSingleEvent(PifCurrencyEvent.UpdatePifMessages(messageCache))
            delay(DELAY_PIF_MESSAGE_ADD_MILLIS)
          }
        }
        is Try.Failure -> {
          // A failed fetch hides the feed section rather than showing an error.
          setCachedState(cachedState.copy(pifMessagesVisibility = View.GONE))
        }
      }
    }
  }

  private fun isSubtractButtonEnabled(personCount: Int): Boolean {
    // Subtract is disabled at one person, matching the lower bound that isInvalidCount enforces.
    return personCount > MIN_PERSON_COUNT
  }
}
