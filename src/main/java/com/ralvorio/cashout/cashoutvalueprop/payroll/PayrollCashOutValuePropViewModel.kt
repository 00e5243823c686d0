/*
 * Builds the payroll cash out value proposition screen and turns the user's actions into
 * navigation events. On creation it starts two tasks that run at the same time: one assembles the
 * UI state from config texts and an optional bullet override and publishes it through the state
 * flow, and the other fetches the payroll enrollment state. Interaction events either update the
 * disclosures sheet flag in that state or emit one-off events on the LiveData. The Continue
 * decision reads the fetched enrollment state and otherwise asks whether a bank connection should
 * be opened.
 */
package com.ralvorio.cashout.cashoutvalueprop.payroll

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.cashoutvalueprop.usecase.GetValuePropBulletOverrideUseCase
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.datacashout.data.CashoutPayrollState
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase
import com.ralvorio.datacashout.usecases.ShouldOpenBankConnectionForCashOutUseCase
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PayrollCashOutValuePropViewModel(
    private val multiProductConfigVars: MultiProductConfigVars,
    private val cashOutPayrollConfig: CashOutPayrollConfig,
    internal val analytics: PayrollCashOutValuePropAnalytics,
    private val getCashoutPayrollStateUseCase: GetCashoutPayrollStateUseCase,
    private val cashOutSharedPrefs: CashOutSharedPrefs,
    private val shouldOpenBankConnectionForCashOutUseCase: ShouldOpenBankConnectionForCashOutUseCase,
    private val getValuePropBulletOverrideUseCase: GetValuePropBulletOverrideUseCase
): ViewModel() {

    /**
     * Assigned only when the payroll state fetch in init returns, so any read must check
     * isInitialized first.
     */
    private lateinit var payrollState: CashoutPayrollState

    /**
     * Starts as Loading, so collectors see loading until buildState publishes a Success.
     */
    private val mutableState = MutableStateFlow<Loadable<PayrollCashOutValuePropUiState>>(Loadable.Loading())
    val state: StateFlow<Loadable<PayrollCashOutValuePropUiState>>
        get() = mutableState

    /**
     * One-off navigation and link events, wrapped in SingleEvent and kept apart from the screen
     * state.
     */
    private val singleEvents = MutableLiveData<SingleEvent<PayrollCashOutValuePropEvent>>()
    val events: LiveData<SingleEvent<PayrollCashOutValuePropEvent>> = singleEvents

    init {
        viewModelScope.launch {
            launch {
                // buildState runs in its own child coroutine, so the payroll state fetch below
                // starts without waiting for the UI state to be built.
                launch {
                    buildState()
                }
                payrollState = getCashoutPayrollStateUseCase()
            }
        }
    }

    private suspend fun buildState() {
        val bulletOverride = getValuePropBulletOverrideUseCase()
        val texts = cashOutPayrollConfig.valuePropTexts
        var uiState = PayrollCashOutValuePropUiState(
            illustrationUrl = texts.illustrationUrl,
            // drawable resource
            2131233243,
            title = texts.title,
            description = texts.description,
            bulletPoints = texts.bulletPoints.map {
                // Each bullet becomes an (iconId, text) pair, and the override step below relies
                // on the text being the second element.
                it.iconId to it.text
            },
            ctaText = texts.ctaText,
            legalDisclosure = texts.legalDisclosure,
            links = texts.links.map {
                it.text to it.url
            },
            showViewDisclosuresSheet = false,
            viewDisclosuresBottomSheetTitle = texts.viewDisclosuresBottomSheetTitle,
            viewDisclosuresBottomSheetDescription = texts.viewDisclosuresBottomSheetDescription,
            disclosureLinks = texts.disclosureLinks.map {
                it.text to it.url
            },
            viewDisclosuresText = texts.viewDisclosuresText
        )
        // With bullets [(a,"x"),(b,"y"),(c,"z")] and the override "w", the result is
        // [(a,"x"),(b,"y"),(c,"w")]. With fewer than three bullets the list is unchanged, and a
        // null override keeps the config text.
        if (bulletOverride != null) {
            // The third bullet point takes the override text.
            uiState = uiState.copy(
                bulletPoints = uiState.bulletPoints.mapIndexed { index, bullet ->
                    if (index == 2) {
                        bullet.first to bulletOverride
                    } else {
                        bullet.first to bullet.second
                    }
                }
            )
        }
       mutableState.value = Result.Success(uiState)
    }

    fun onInteractionEvent(event: PayrollCashOutValuePropInteractionEvent) {
        when (event) {
            PayrollCashOutValuePropInteractionEvent.CloseClicked -> {
                // Only Close and Continue send analytics; the disclosures and link events below
                // are not tracked.
                analytics.trackButtonPressed("Close")
                singleEvents.setSingleEventValue(PayrollCashOutValuePropEvent.CloseScreen)
            }
            PayrollCashOutValuePropInteractionEvent.ContinueClicked -> {
                analytics.trackButtonPressed("Continue")
                onContinue()
            }
            PayrollCashOutValuePropInteractionEvent.ViewDisclosuresClicked -> setDisclosuresSheetShown(true)
            // Dismissing sets the flag back to false, and repeated clicks just write the same
            // value again.
            PayrollCashOutValuePropInteractionEvent.DismissViewDisclosuresClicked -> setDisclosuresSheetShown(false)
            is PayrollCashOutValuePropInteractionEvent.LinkClicked ->
                singleEvents.setSingleEventValue(PayrollCashOutValuePropEvent.OpenExternalLink(event.url))
        }
    }

    // The sheet follows showViewDisclosuresSheet; nothing changes before the state has loaded.
    private fun setDisclosuresSheetShown(shown: Boolean) {
        val current = mutableState.value as? Result.Success<PayrollCashOutValuePropUiState> ?: return
        // copy keeps every other field, including any overridden bullet, and changes only the
        // sheet flag.
        mutableState.value = Result.Success(current.data.copy(showViewDisclosuresSheet = shown))
    }

    fun onContinue() {
        // Each call starts a new coroutine, so repeated taps can emit the event more than once.
        // A user already enrolled in payroll cash out goes on to cash out; a tap before the payroll
        // state has arrived takes the other branches.
        viewModelScope.launch {
            // The isInitialized check stops a read of the lateinit property from throwing while
            // the fetch is still running.
            if (::payrollState.isInitialized && payrollState == CashoutPayrollState.ENROLLED) {
                singleEvents.setSingleEventValue(PayrollCashOutValuePropEvent.ContinueCashoutFlow)
            } else if (shouldOpenBankConnectionForCashOutUseCase()) {
                singleEvents.setSingleEventValue(PayrollCashOutValuePropEvent.OpenBankConnectionForCashOut)
            } else {
                singleEvents.setSingleEventValue(PayrollCashOutValuePropEvent.StartOnboarding)
            }
        }
    }

}
