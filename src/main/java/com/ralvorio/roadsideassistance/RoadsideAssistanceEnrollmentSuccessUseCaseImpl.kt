/*
 * Turns marketplace repository results into the roadside-assistance success contract. The one-day
 * check passes straight through, while enrollment info becomes a success-screen event, or null
 * when the repository call fails or nothing is enrolled. The companion also holds a composable
 * that picks a credit score detail view from a view model's loadable state.
 */
package com.ralvorio.roadsideassistance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.creditmonitoring.details.CreditMonitoringPromotionsViewModel
import com.ralvorio.creditmonitoring.details.CreditMonitoringViewState
import com.ralvorio.creditmonitoring.details.CreditScoreDetailsViewModel
import com.ralvorio.data.marketplace.repo.MarketplaceRepository
import com.ralvorio.data.marketplace.repo.models.RoadsideAssistanceEnrollmentStatus
import com.ralvorio.notificationcenter.domain.RefreshNotificationsUseCase
import com.ralvorio.routing.IntentKey
import com.ralvorio.savingsv2.autosave.compose.SetUpAutoSaveModel
import com.ralvorio.savingsv2.savingsactivity.SavingsActivityViewModel

class RoadsideAssistanceEnrollmentSuccessUseCaseImpl(
    @JvmField val repo: MarketplaceRepository
) : RoadsideAssistanceEnrollmentSuccessUseCase {

    /**
     * Nothing is cached, so every call queries the repository again.
     */
    override suspend fun isRoadsideEnrollmentDateLessThanOneDayAgo(): Boolean =
        repo.isRoadsideEnrollmentDateLessThanOneDayAgo()

    // Only the first enrollment that is currently enrolled yields a success screen
    override suspend fun getRoadsideEnrollmentInfo(): IntentKey.RoadsideAssistance.Event.SuccessScreen? =
        repo.getRoadsideEnrollmentInfo()
            .getOrNull()
            ?.enrollments
            ?.firstOrNull { it.orderStatus == RoadsideAssistanceEnrollmentStatus.Enrolled }
            ?.let { enrollment ->
                IntentKey.RoadsideAssistance.Event.SuccessScreen(
                    roadsideAssistanceOfferName = "Way+ ${enrollment.itemName}",
                    roadsideAssistanceCost = enrollment.cost,
                    renewalPaymentDate = enrollment.renewalPaymentDate,
                )
            }

    companion object {
        @JvmStatic
        @Composable
        fun CreditScoreDetailView(
            viewModel: CreditScoreDetailsViewModel,
            promotionsViewModel: CreditMonitoringPromotionsViewModel,
        ) {
            val state = viewModel.viewState.collectAsState()
            // Initial and Loading show the same loading view, and Failure wires retry into the
            // error view with an empty second callback. A value matching no branch renders
            // nothing.
            when (state.value) {
                is Loadable.Initial -> RefreshNotificationsUseCase.CreditMonitoringMainViewLoading()
                is Loadable.Loading -> RefreshNotificationsUseCase.CreditMonitoringMainViewLoading()
                is Result.Failure -> SetUpAutoSaveModel.CreditMonitoringErrorView({ viewModel.retry() }) { }
                is Result.Success -> {
                    // The promotion flows are collected only inside the Success branch, so they
                    // are observed only while this branch is in composition.
                    val placement = promotionsViewModel.placement.collectAsState().value
                    val loading = promotionsViewModel.loading.collectAsState().value
                    // The cast is needed because state.value is a property read that cannot be
                    // smart-cast from the when subject.
                    val data = (state.value as Result.Success<CreditMonitoringViewState>).data
                    // The arguments are positional, so reordering the lambdas would route back,
                    // learn-more, factor, link, tab and screen-view events to the wrong handlers.
                    SavingsActivityViewModel.CreditScoreDetailViewContent(
                        data,
                        placement,
                        loading,
                        promotionsViewModel::onUiEvent,
                        { viewModel.onBackClicked() },
                        { viewModel.onLearnMoreClicked() },
                        { viewModel.onFactorClicked(it) },
                        { viewModel.onLinkClicked(it) },
                        { viewModel.onTabSelected(it) },
                        { viewModel.onScreenViewed() },
                    )
                }
            }
        }
    }
}
