/*
 * Holds the eligibility screen's state as a StateFlow and its one-shot events as LiveData of
 * SingleEvent. The state starts with the close-button flag from the multi-product config. A
 * coroutine launched at construction then fills in the bank name, chosen by the stored institution
 * id. checkEligibility records the tap and emits Loading(true). It then runs the blocked-account
 * check, emits Loading(false), saves eligibility to shared prefs and emits ContinueOnboarding.
 * onClose only emits OnClose.
 */
package com.ralvorio.onboarding.bankfinaldecision

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.onboarding.NeobanksExperimentsConfigVars
import com.ralvorio.onboarding.R
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.style.StyleableText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BankEligibilityViewModel internal constructor(
    private val checkUserBankAccountBlockedUseCase: CheckUserBankAccountBlockedUseCase,
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    private val neobanksExperimentsConfigVars: NeobanksExperimentsConfigVars,
    internal val trackingManager: TrackingManager,
    private val multiProductConfigVars: MultiProductConfigVars
) : ViewModel() {

    /**
     * showCloseButton is fixed at construction, so the first state already has it before the init
     * coroutine runs.
     */
    private val mutableState = MutableStateFlow(
        BankEligibilityViewState(
            showCloseButton = multiProductConfigVars.isEnabled()
        )
    )
    val state: StateFlow<BankEligibilityViewState> = mutableState

    private val mutableEvents = MutableLiveData<SingleEvent<BankEligibilityEvent>>()
    val events: LiveData<SingleEvent<BankEligibilityEvent>> = mutableEvents

    init {
        viewModelScope.launch {
            // The state is replaced whole, so showCloseButton must be copied from oldValue or it
            // would fall back to false.
            mutableState.update { oldValue ->
                val bankName = when {
                    // The ids are checked in order, so BBVA Mexico wins if both ids are equal, and
                    // any unmatched id, null included, gets the generic name.
                    onboardingSharedPrefs.bankInstitutionId ==
                        neobanksExperimentsConfigVars.bbvaMexicoInstitutionId ->
                        StyleableText.Builder(R.string.bank_login_institution_bbva_mexico).build()

                    onboardingSharedPrefs.bankInstitutionId ==
                        neobanksExperimentsConfigVars.aspireInstitutionId ->
                        StyleableText.Builder(R.string.bank_login_institution_aspire).build()

                    else ->
                        StyleableText.Builder(R.string.bank_login_institution_other).build()
                }

                BankEligibilityViewState(bankName = bankName, showCloseButton = oldValue.showCloseButton)
            }
        }
    }

    fun checkEligibility() {
        trackingManager.trackElementInteractionWithDefaults(
            elementName = "continue",
            screenName = "Neobank eligibility check"
        )
        viewModelScope.launch {
            mutableEvents.setSingleEventValue(BankEligibilityEvent.Loading(true))
            // Loading(false) is emitted only after this call returns.
            val isBlocked = checkUserBankAccountBlockedUseCase()
            mutableEvents.setSingleEventValue(BankEligibilityEvent.Loading(false))

            // Eligibility is the inverse of blocked. Because the use case returns false on any
            // non-success result, a failed lookup leaves the user marked eligible.
            onboardingSharedPrefs.isBankEligible = !isBlocked
            // ContinueOnboarding is emitted whether or not the account is blocked; later steps
            // must read isBankEligible.
            mutableEvents.setSingleEventValue(BankEligibilityEvent.ContinueOnboarding)
        }
    }

    fun onClose() {
        mutableEvents.setSingleEventValue(BankEligibilityEvent.OnClose)
    }

    companion object
}
