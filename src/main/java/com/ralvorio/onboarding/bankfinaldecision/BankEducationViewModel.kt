/*
 * Builds the bank name text for the bank education screen once, when the view model is created,
 * from a stored institution id. The text goes out through a state flow, and the host hears about
 * completion through a live-data event. Continue and close both send the same Completed event.
 */
package com.ralvorio.onboarding.bankfinaldecision

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.onboarding.NeobanksExperimentsConfigVars
import com.ralvorio.onboarding.R
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.ui.util.style.StyleableText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BankEducationViewModel(
    private val neobanksExperimentsConfigVars: NeobanksExperimentsConfigVars,
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    internal val trackingManager: TrackingManager,
) : ViewModel() {
    /**
     * Starts with a placeholder bank name until the init block fills it in.
     */
    private val _state = MutableStateFlow(BankEducationViewState())
    val state: StateFlow<BankEducationViewState> = _state

    /**
     * LiveData keeps its last value, so an observer that subscribes again gets Completed again.
     */
    private val _event = MutableLiveData<BankEducationEvent>()
    val event: LiveData<BankEducationEvent> = _event

    init {
        viewModelScope.launch {
            // The update replaces the whole state, so bankName is the only field that gets set.
            _state.update {
                // The stored institution id picks the bank name text; anything else gets the generic text
                val bankName = when {
                    // The match is exact string equality, so a null id or an unknown id falls
                    // through to the generic text.
                    onboardingSharedPrefs.bankNameSharedPref == BANK_NAME_CHIME -> StyleableText.Builder(R.string.onboarding_neobank_final_chime_bank)
                        .build()

                    onboardingSharedPrefs.bankNameSharedPref == BANK_NAME_SHELL -> StyleableText.Builder(R.string.onboarding_neobank_final_shell_bank_2024_11)
                        .build()

                    else -> StyleableText.Builder(R.string.onboarding_neobank_final_universal_bank)
                        .build()
                }

                BankEducationViewState(
                    bankName = bankName,
                )
            }
        }
    }

    /**
     * Setting value directly means this must be called on the main thread.
     */
    fun continueOnboarding() {
        _event.value = BankEducationEvent.Completed
    }

    /**
     * Closing also ends the step: the host moves on as it does for Continue.
     */
    fun onClose() {
        _event.value = BankEducationEvent.Completed
    }

    companion object {
        private const val BANK_NAME_CHIME = "ins_35"
        private const val BANK_NAME_SHELL = "ins_129229"
    }
}
