/*
 * Supplies the web-flow view model by taking it from the activity's recurring-bills injector.
 */
package com.ralvorio.recurringbills.webflow

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.recurringbills.di.injector as recurringBillsInjector

class RecurringBillsWebFlowViewModelFactory(
    private val activity: RecurringBillsWebFlowActivity
) : (SavedStateHandle) -> RecurringBillsWebFlowViewModel {
    /**
     * The SavedStateHandle is ignored; whatever the injector holds is returned.
     */
    override fun invoke(it: SavedStateHandle): RecurringBillsWebFlowViewModel {
        val injector = activity.recurringBillsInjector
        return injector.recurringBillsWebFlowViewModel
    }
}
