/*
 * Drives the agreement bottom sheet through a state flow and a LiveData of navigation events. The
 * state starts with the modal showing, the configured description and a Loading URL state. On
 * creation it records a page view and fetches the partner URL without opening it. A continue click
 * records the CTA and fetches again, and this time it posts OpenUrl once the result is Loaded.
 * Instances come from the companion create, which maps the fragment's source argument to a funnel
 * type and passes the tracker and campaign through the assisted factory.
 */
package com.ralvorio.personalloan.ui.agreement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars
import com.ralvorio.personalloan.analytics.PersonalLoanButtonContext
import com.ralvorio.personalloan.analytics.PersonalLoanFunnelType
import com.ralvorio.personalloan.analytics.PersonalLoanTracker
import com.ralvorio.personalloan.di.injector
import com.ralvorio.personalloan.ui.PersonalLoanInteractionEvent
import com.ralvorio.personalloan.datasource.PersonalLoanDatasource
import com.ralvorio.personalloan.monitor.PersonalLoanMonitor
import com.ralvorio.personalloan.ui.compose.modal.PersonalLoanAgreementModel
import com.ralvorio.personalloan.utils.UrlState
import com.ralvorio.routing.FragmentKey
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Only tracker and campaign are assisted and given per instance through Factory.create; the other
 * dependencies come from the injection graph.
 */
internal class PersonalLoanAgreementViewModel @AssistedInject constructor(
    private val configVars: PersonalLoanConfigVars,
    private val personalLoanDatasource: PersonalLoanDatasource,
    private val monitor: PersonalLoanMonitor,
    @Assisted private val tracker: PersonalLoanTracker,
    @Assisted private val campaign: String,
) : ViewModel() {

    /**
     * Starts as Loading, so the sheet shows that state until the fetch launched in init replaces
     * it.
     */
    val uiState = MutableStateFlow(
        PersonalLoanAgreementModel(
            isModalShowing = true,
            description = configVars.marketplacePersonalLoanLandingModalDesc,
            urlState =  UrlState.Loading
        )
    )

    /**
     * Each navigation is posted wrapped in SingleEvent through setSingleEventValue.
     */
    val navigationEvents = MutableLiveData<SingleEvent<PersonalLoanAgreementNavigationEvent>>()

    init {
        tracker.trackTransferredPageViewed()
        // Passing false here means the first fetch only fills uiState; no URL opens until the
        // continue CTA is tapped.
        fetchWebView(campaign, openUrlWhenLoaded = false)
    }

    /**
     * Each call launches a new coroutine in viewModelScope, which is cancelled when the view model
     * is cleared. Two quick taps start two fetches, and each Loaded result posts its own OpenUrl.
     */
    private fun fetchWebView(campaign: String, openUrlWhenLoaded: Boolean) {
        viewModelScope.launch {
            // The result replaces urlState whatever its kind, so a result that is not Loaded is
            // still shown but opens nothing.
            val urlState = personalLoanDatasource.fetchWebViewUrl(campaign)

            uiState.update {
                it.copy(
                    urlState = urlState
                )
            }

            // Open the loaded url right away when requested
            if (openUrlWhenLoaded && urlState is UrlState.Loaded) {
                // monitor.featureName is passed as the webview RUM context.
                navigationEvents.setSingleEventValue(
                    PersonalLoanAgreementNavigationEvent.OpenUrl(urlState.url, monitor.featureName)
                )
            }
        }
    }

    /**
     * The sheet's events: its CTA fetches the partner URL and opens it, closing the sheet dismisses it.
     */
    fun handleEvent(event: PersonalLoanInteractionEvent) {
        // Only the continue click and the dismissal are handled; any other interaction event is
        // ignored.
        when (event) {
            PersonalLoanInteractionEvent.ModalContinueCtaClicked -> {
                tracker.trackTransferredPageCtaClicked(PersonalLoanButtonContext.CONTINUE)
                // Fetches the URL again instead of reusing the one loaded in init, and opens it
                // when the fetch returns Loaded.
                fetchWebView(campaign, openUrlWhenLoaded = true)
            }
            PersonalLoanInteractionEvent.AgreementModalDismissed ->
                navigationEvents.setSingleEventValue(PersonalLoanAgreementNavigationEvent.DismissBottomSheet)
            else -> Unit
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(tracker: PersonalLoanTracker, campaign: String): PersonalLoanAgreementViewModel
    }

    companion object {
        /**
         * The sheet's "arg_source" picks the funnel type, which the tracker and the campaign share, as
         * on the landing page.
         */
        fun create(fragment: PersonalLoanAgreementBottomSheetFragment, handle: SavedStateHandle): PersonalLoanAgreementViewModel {
            // Only DiscoveryPageV2 and a missing argument are mapped. A missing argument gives
            // UNKNOWN.
            val funnelType = when (fragment.arguments?.getParcelable<FragmentKey.PersonalLoanAgreement.PersonalLoanAgreementSource>("arg_source")) {
                FragmentKey.PersonalLoanAgreement.PersonalLoanAgreementSource.DiscoveryPageV2 ->
                    PersonalLoanFunnelType.PRODUCT_DISCOVERY_SEE_MORE_LIST_V2
                null -> PersonalLoanFunnelType.UNKNOWN
            }
            val tracker = fragment.injector.personalLoanTrackerFactory.create(funnelType)
            // The campaign is the funnel's analytics name with each space replaced by a hyphen, so
            // a name "a b" becomes "a-b".
            return fragment.injector.personalLoanAgreementViewModelFactory.create(
                tracker,
                funnelType.analyticsName.replace(' ', '-')
            )
        }
    }
}
