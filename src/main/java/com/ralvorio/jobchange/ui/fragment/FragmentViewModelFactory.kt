/*
 * Builds the view model for one of nine job change screens, chosen by an integer code, by calling
 * the matching factory on the fragment's injector. Every branch except code 2 needs nothing from
 * the fragment but its injector.
 */
package com.ralvorio.jobchange.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.jobchange.di.injector
import com.ralvorio.jobchange.ui.model.JobChangeContactSupportVariation

/**
 * Creates the view model of a job change fragment; [action] selects the fragment.
 */
class FragmentViewModelFactory(
    val fragment: Fragment,
    val action: Int
) : (SavedStateHandle) -> Any {
    override fun invoke(extras: SavedStateHandle): Any =
        when (action) {
            0 -> {
                fragment.injector.ddaStoppedSendingPayCheckViewModelFactory.create()
            }

            1 -> {
                fragment.injector.jobChangeCompletedViewModel.create()
            }

            2 -> {
                // Code 2 reads the screen variation from the fragment arguments. A missing key or
                // a value of another type both fail the safe cast and raise a RalvorioException
                // instead of building a view model.
                val variation =
                    fragment.arguments?.get("ARG_SCREEN_VARIATION") as? JobChangeContactSupportVariation
                        ?: throw RalvorioException("Unable to get ARG_SCREEN_VARIATION from bundle argument")
                fragment.injector.jobChangeContactSupportViewModelFactory.create(
                    variation
                )
            }

            3 -> fragment.injector.nextPayDateViewModelFactory.create()
            4 -> fragment.injector.removeEmployerViewModeFactory.create()
            5 ->
                fragment.injector.sameEmployerFlowDDAEntryViewModel
                    .create()

            6 ->
                fragment.injector.sameEmployerFlowLBAEntryViewModel
                    .create()

            7 -> {
                fragment.injector.uploadBankTransactionEntryViewModelFactory.create()
            }

            else -> {
                // Code 8 and any unlisted code fall through to the bank account verification view
                // model.
                fragment.injector.verifyBankAccountViewModelFactory.create()
            }
        }
}
