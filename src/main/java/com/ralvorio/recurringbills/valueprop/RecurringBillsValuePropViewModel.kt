/*
 * Holds the value-prop screen's content as a StateFlow and its navigation requests as LiveData
 * events. The state is built once, when the view model is created, from the config vars; nothing
 * here updates it afterwards. The two on-methods only post events, and the activity observes those
 * events and acts on them.
 */
package com.ralvorio.recurringbills.valueprop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.configvars.recurringbills.RecurringBillsConfigVars
import com.ralvorio.recurringbills.RecurringBillsAnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow

class RecurringBillsValuePropViewModel(
    val configVars: RecurringBillsConfigVars,
    val analyticsTracker: RecurringBillsAnalyticsTracker,
) : ViewModel() {

    val uiState = MutableStateFlow(
        RecurringBillsValuePropUIState(
            title = configVars.valuePropTitle,
            subtitle = configVars.valuePropSubtitle,
            description = configVars.valuePropDescription,
            stepTexts = configVars.valuePropStepTexts,
            ctaText = configVars.valuePropCtaText,
            initialUrl = configVars.onboardingUrl
        )
    )

    /**
     * The mutable source stays private, so only this class can emit; callers see the read-only
     * LiveData.
     */
    private val mutableEvents = MutableLiveData<RecurringBillsValuePropEvent>()
    val events: LiveData<RecurringBillsValuePropEvent> = mutableEvents

    /**
     * Setting value directly has to happen on the main thread, and active observers are called
     * right away.
     */
    fun onContinueFlow() {
        mutableEvents.value = RecurringBillsValuePropEvent.ContinueFlow
    }

    fun onCloseScreen() {
        mutableEvents.value = RecurringBillsValuePropEvent.CloseScreen
    }
}
