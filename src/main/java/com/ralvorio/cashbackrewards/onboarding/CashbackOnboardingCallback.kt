/*
 * Reacts to onboarding UI states on behalf of the activity. On success it reads the offer source
 * from the launching intent, opens the cash back catalog page through the routing navigator,
 * reports an OK result and closes the activity. A loading state takes no action.
 */
package com.ralvorio.cashbackrewards.onboarding

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.cashbackrewards.di.injector
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.routing.IntentKey.CashbackOffer
import com.ralvorio.routing.IntentKey.CashbackOffer.CashbackOfferFlow
import com.ralvorio.routing.IntentKey.CashbackOffer.CashbackOfferSource
import com.ralvorio.routing.RoutingComponent

// Creates the view model through the injector; the lambda argument is not used.
internal val CashbackOnboardingActivity.viewModelFactory: (SavedStateHandle) -> CashbackOnboardingViewModel
    get() = {
        injector.cashbackOnboardingViewModelFactory.createViewModel()
    }

internal class CashbackOnboardingCallback(
    private val activity: CashbackOnboardingActivity
) : ((CashbackOnboardingUiState) -> Unit) {

    override fun invoke(
        uiState: CashbackOnboardingUiState
    ) = when (uiState) {
        // Loading needs no response here, so the callback returns without touching the activity.
        CashbackOnboardingUiState.Loading -> Unit
        is CashbackOnboardingUiState.Error -> TODO()
        CashbackOnboardingUiState.Success -> onSuccess()
    }

    private fun onSuccess() = with(activity) {
        // The activity must be launched with a CashbackOfferSource under the "source" extra;
        // missing extras or a value of another type throws RalvorioException instead of
        // navigating.
        val source = intent?.extras?.get("source") as? CashbackOfferSource
            ?: throw RalvorioException("Unable to get source from intent")
        val offer = CashbackOffer(source, CashbackOfferFlow.CatalogPage)
        startActivity(RoutingComponent.navigator.createIntent(this, offer))
        // The result is set before finish() so that the launching screen receives RESULT_OK when
        // this activity closes.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
