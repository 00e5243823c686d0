/*
 * Shows the cash-out explainer screen on top of a shared explainer base by supplying its view
 * model and a disclosures bottom sheet. The view model comes from the injector through a
 * saved-state factory. The sheet's title, text and visibility are read from the current
 * ExplainerViewState, and each sheet action is sent back to that same view model as an interaction
 * event. The companion lets the router build the fragment from its key.
 */
package com.ralvorio.onboarding.abccashout

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.onboarding.card.shared.ExplainerFragment
import com.ralvorio.onboarding.card.shared.ExplainerInteractionEvent
import com.ralvorio.onboarding.card.shared.ExplainerViewState
import com.ralvorio.onboarding.signupmotivator.compose.CashoutViewDisclosuresSheet
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.onboarding.di.getInjector

class AbcCashOutExplainerFragment : ExplainerFragment<AbcCashOutExplainerViewModel>() {

    /**
     * The factory ignores key, modelClass and handle and returns the injector's instance cast to
     * T. Because viewModels keeps the result in the fragment's ViewModelStore, the injector is
     * asked only on first access.
     */
    private val abcCashOutViewModel by viewModels<AbcCashOutExplainerViewModel> {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                val injector = this@AbcCashOutExplainerFragment.getInjector()
                @Suppress("UNCHECKED_CAST")
                return injector.abcCashOutExplainerViewModel as T
            }
        }
    }

    // base class
    override val viewModel: AbcCashOutExplainerViewModel get() = abcCashOutViewModel

    /**
     * Returns a composable lambda for the base class to render. The sheet is open while
     * showViewDisclosuresSheet is true, and the dismiss action and the three agreement links each
     * map to one ExplainerInteractionEvent.
     */
    override fun createDisclosuresSheet(state: ExplainerViewState) = @Composable {
        val title = state.viewDisclosuresBottomSheetTitle
        val content = state.viewDisclosuresBottomSheetDescription
        CashoutViewDisclosuresSheet(
            title = title,
            description = content,
            state = DSSheet.State(state.showViewDisclosuresSheet),
            onDismiss = {
                abcCashOutViewModel.onInteraction(ExplainerInteractionEvent.DismissViewDisclosures)
            },
            openLSFees = {
                abcCashOutViewModel.onInteraction(
                    ExplainerInteractionEvent.AgreementLsFeesClicked
                )
            },
            openCashOutAgreement = {
                abcCashOutViewModel.onInteraction(
                    ExplainerInteractionEvent.AgreementCashOutClicked
                )
            },
            openCashOutMaxes = {
                abcCashOutViewModel.onInteraction(
                    ExplainerInteractionEvent.AgreementMaxesClicked
                )
            }
        )
    }

    /**
     * The key's contents are not read, so each call yields a fresh fragment with no arguments.
     */
    companion object : FragmentResolver<FragmentKey.Cashout.AbcCashOutExplainer> {
        override fun createFragment(key: FragmentKey.Cashout.AbcCashOutExplainer): Fragment {
            return AbcCashOutExplainerFragment()
        }
    }

}
