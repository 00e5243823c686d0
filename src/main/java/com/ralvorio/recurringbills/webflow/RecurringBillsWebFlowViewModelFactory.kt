package com.ralvorio.recurringbills.webflow

import androidx.lifecycle.u0
import com.ralvorio.recurringbills.di.getInjector

class RecurringBillsWebFlowViewModelFactory(
    private val activity: RecurringBillsWebFlowActivity
) : (u0) -> RecurringBillsWebFlowViewModel {
    /**
     * The argument is ignored, and the view model comes from the activity's injector.
     */
    override fun invoke(it: u0): RecurringBillsWebFlowViewModel {
        val injector = activity.getInjector()
        return injector.getRecurringBillsWebFlowViewModel()
    }
}
