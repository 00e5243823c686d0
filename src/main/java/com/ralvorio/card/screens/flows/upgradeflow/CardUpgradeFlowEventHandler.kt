package com.ralvorio.card.screens.flows.upgradeflow

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.card.R
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.cardontheway.CardOnTheWayFragment
import com.ralvorio.card.screens.cardontheway.CardUpgradeFlowState
import com.ralvorio.card.screens.termsandconditions.views.HowItWorksFragment
import com.ralvorio.card.screens.termsandconditions.views.LoadingFragment
import com.ralvorio.card.viewmodels.CardUpgradeFlowViewModel
import com.ralvorio.ui.util.hideLoadingFragment
import com.ralvorio.ui.util.showLoadingFragment

/**
 * Implements the event callback as a function type, so an instance can be passed wherever a
 * (CardUpgradeFlowEvent) -> Unit is expected.
 */
class CardUpgradeFlowEventHandler(private val activity: CardUpgradeFlowActivity) :
    (CardUpgradeFlowEvent) -> Unit {
    override fun invoke(event: CardUpgradeFlowEvent) {
        when (event) {
            CardUpgradeFlowEvent.ExitFlow -> activity.finish()
            CardUpgradeFlowEvent.HideLoading -> activity.hideLoadingFragment()
            CardUpgradeFlowEvent.ShowLoading -> activity.showLoadingFragment()
            is CardUpgradeFlowEvent.ShowError -> {
                // The loading overlay is removed first so it does not stay over the error modal.
                activity.hideLoadingFragment()
                // The activity layout must contain app_modal_content; the !! throws if it does
                // not.
                val errorComposeView = activity.findViewById<ComposeView>(R.id.app_modal_content)!!
                errorComposeView.setContent {
                    ErrorModalTheme(activity)
                }
            }

            CardUpgradeFlowEvent.GoToCardOnTheWay ->
                activity.showFragment(
                    CardOnTheWayFragment(),
                    true
                )

            CardUpgradeFlowEvent.CardOnTheWayCTAPressed -> activity.finishWithResult()
            CardUpgradeFlowEvent.GoToHowItWorksScreen -> {
                // Assumes uiState currently holds a CardUpgradeFlowState; any other value throws
                // ClassCastException here.
                val state = activity.viewModel.uiState.value as CardUpgradeFlowState
                activity.showFragment(
                    HowItWorksFragment.newInstance(state.bankName),
                    false
                )
            }

            CardUpgradeFlowEvent.ShowLoadingScreen -> activity.showFragment(LoadingFragment.newInstance(), false)
            CardUpgradeFlowEvent.NavigateToProfileSettings -> {
                // Tell the calling screen to open the profile settings
                val result = Intent()
                result.putExtra("INTENT_RESULT_NAVIGATE_TO_PROFILE_SETTINGS", true)
                // RESULT_FIRST_USER is 1, so the code sent is 2; the calling screen must match
                // both this code and the extra key.
                activity.setResult(Activity.RESULT_FIRST_USER + 1, result)
                activity.finish()
            }
        }
    }
}

/**
 * Builds the view model through the injector's factory, handing it the SavedStateHandle.
 */
class CardUpgradeFlowViewModelCreator(private val activity: CardUpgradeFlowActivity) :
    (SavedStateHandle) -> CardUpgradeFlowViewModel {
    override fun invoke(savedStateHandle: SavedStateHandle): CardUpgradeFlowViewModel =
        activity.getInjector().cardUpgradeFlowViewModel.create(savedStateHandle)
}
