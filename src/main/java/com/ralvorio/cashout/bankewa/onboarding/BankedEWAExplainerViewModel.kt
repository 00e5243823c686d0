/*
 * Drives an onboarding explainer screen. On creation it loads the user's bank name, domicile
 * region code and whether a deposit account is pending, then fills placeholders in configured
 * strings to build one UI state. Screen content flows out through the uiState StateFlow, while
 * one-shot navigation and error outcomes go through the events LiveData. When continue is tapped,
 * the click is tracked and the loading coroutine is awaited. Then either the screen proceeds
 * directly, or a deposit account is created first, with success recorded in shared preferences and
 * published as an app event.
 */
package com.ralvorio.cashout.bankewa.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.bankewa.onboarding.accountcreation.BankedEWACreateDDAUseCase
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserBankModel
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BankedEWAExplainerViewModel(
  internal val onboardingTracker: BankedEWAOnboardingTracker,
  private val homeRepository: HomeRepository,
  private val configVars: BankedEWAConfigVars,
  private val domicileRegionCodeUseCase: GetDomicileRegionCodeUseCase,
  private val createDDAUseCase: BankedEWACreateDDAUseCase,
  private val cashOutSharedPrefs: CashOutSharedPrefs,
  private val appEventRepository: AppEventRepository,
  isDepositAccountPendingUseCase: IsDepositAccountPendingUseCase,
) : ViewModel() {

  /**
   * Carries one-shot outcomes: OnContinue, or ErrorCreatingDDA holding the exception from account
   * creation.
   */
  private val mutableEvents = MutableLiveData<SingleEvent<BankedEWAExplainerEvent>>()
  val events: LiveData<SingleEvent<BankedEWAExplainerEvent>> = mutableEvents

  /**
   * Starts from the default state and is filled by the init coroutine; isLoading is toggled
   * separately around deposit account creation.
   */
  private val mutableUiState = MutableStateFlow(BankedEWAExplainerUiState())
  val uiState: StateFlow<BankedEWAExplainerUiState> = mutableUiState

  // Region code of the user's domicile; used to fill the region tokens.
  private var regionCode: String? = null

  /**
   * Defaults to false until init has read the real value, which is why onContinueClicked joins
   * initJob before checking it.
   */
  private var isDepositAccountPending = false

  private var initJob: Job? = null

  /**
   * Stays null when the bank model request does not succeed, and the bank name token then becomes
   * empty.
   */
  private var bankName: String? = null

  init {
    // Bank name and region code must be loaded before any text is built, because
    // replaceTokensInString reads those fields. onContinueClicked waits for this coroutine to
    // finish before reading isDepositAccountPending.
    initJob = viewModelScope.launch {
      bankName = getBankName(homeRepository)
      regionCode = domicileRegionCodeUseCase.execute()

      isDepositAccountPending = isDepositAccountPendingUseCase.execute()

      // For regionName, a code missing from regionCodeToNameMap is shown as the raw code, and no
      // loaded code gives an empty name.
      mutableUiState.update {
        it.copy(
          bankName = bankName,
          title = configVars.introScreenTitle.replaceTokensInString(),
          description = if (isDepositAccountPending) {
            configVars.introScreenDescriptionWithPendingDD.replaceTokensInString()
          } else {
            configVars.introScreenDescription.replaceTokensInString()
          },
          // when DDA is pending the first bullet point is left out
          steps = ArrayList<String>().apply {
            if (isDepositAccountPending.not()) {
              add(configVars.introScreenStepOne.replaceTokensInString())
            }
            add(configVars.introScreenStepTwo.replaceTokensInString())
            add(configVars.introScreenStepThree.replaceTokensInString())
          },
          regionName = regionCode
            .orEmpty()
            .let { code -> if (code.isEmpty()) code else configVars.regionCodeToNameMap[code] ?: code },
          notAResidentSheetTitle = configVars.notAResidentSheetTitle.replaceTokensInString(),
          notAResidentSheetDescription = configVars.notAResidentSheetContent.replaceTokensInString(),
        )
      }
    }
  }

  /**
   * Returns the failure's exception, or null for any result that is not a Try.Failure, so the
   * caller treats null as success.
   */
  private suspend fun createDepositAccount(): RalvorioException? {
    mutableUiState.update { it.copy(isLoading = true) }
    val result = createDDAUseCase.execute()
    mutableUiState.update { it.copy(isLoading = false) }
    return (result as? Try.Failure)?.exception
  }

  fun onContinueClicked() {
    viewModelScope.launch {
      val propertyBundle = mapOf("screenContext" to "Transfer Out")
      onboardingTracker.trackingManager.trackElementInteraction(
        elementName = "Banked EWA Onboarding Explainer - continue",
        screenName = "Banked EWA Onboarding Explainer",
        parameters = propertyBundle
      )

      // If init has already finished, join returns at once; otherwise the click waits for the
      // loaded pending flag.
      initJob?.join()
      if (isDepositAccountPending.not()) {
        mutableEvents.setSingleEventValue(BankedEWAExplainerEvent.OnContinue)
      } else {
        // The flag is stored and the app event published only after creation succeeds; on failure
        // neither happens and the error event is sent instead.
        val error = createDepositAccount()
        if (error == null) {
          cashOutSharedPrefs.wasBewaDepositAccountAtExplainer = true
          appEventRepository.publishEvent(AppEvent.BankedEwaDepositAccountCreated)
          mutableEvents.setSingleEventValue(BankedEWAExplainerEvent.OnContinue)
        } else {
          mutableEvents.setSingleEventValue(BankedEWAExplainerEvent.ErrorCreatingDDA(error))
        }
      }
    }
  }

  /**
   * Missing bank name or region code become empty text, the region name uses the map with the code
   * as fallback, and the fee is configured cents formatted as money.
   */
  private fun String.replaceTokensInString(): String {
    return this
      .replace("{bank_name}", bankName.orEmpty())
      .replace("{region_code}", regionCode.orEmpty())
      .replace(
        "{region_name}",
        regionCode
          .orEmpty()
          .let { code -> if (code.isEmpty()) code else configVars.regionCodeToNameMap[code] ?: code },
      )
      .replace("{ls_fee}", Cents(configVars.introScreenLSFee).formatMoney())
  }

  /**
   * Any non-Success result or missing data yields null, so a failed lookup becomes an absent bank
   * name rather than an error.
   */
  private suspend fun getBankName(homeRepository: HomeRepository): String? {
    val result = homeRepository.getUserBankModel()
    return (result as? Result.Success)?.data?.bankName
  }
}
