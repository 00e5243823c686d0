/*
 * Runs a car insurance offer flow as a set of screens. The current screen is published as a
 * StateFlow of CarInsuranceState, and one-off actions (exit, show an error, open a web page) go
 * out as CarInsuranceEvent values on a SharedFlow. The campaign given at creation picks the start:
 * for DiscoveryPageV2 a loading state is followed by a zip code page or a personal details page,
 * and for any other campaign the landing page is shown while details are fetched in the
 * background. Each user action launches work in viewModelScope, sets isLoading on the current page
 * while it waits, then replaces the state or emits an event. The zipCodeSubmitted flag, set by a
 * successful zip code submission, decides where back goes from the personal details page.
 */
package com.ralvorio.carinsurance

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.carinsurance.CarInsuranceCampaign.DiscoveryPageV2
import com.ralvorio.carinsurance.CarInsuranceState.InitialPage
import com.ralvorio.carinsurance.CarInsuranceState.LandingPage
import com.ralvorio.carinsurance.CarInsuranceState.LoadingPage
import com.ralvorio.carinsurance.CarInsuranceState.PersonalDetailsPage
import com.ralvorio.carinsurance.CarInsuranceState.ZipCodePage
import com.ralvorio.carinsurance.compose.ErrorModalState
import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.carinsurance.data.PersonalDetails
import com.ralvorio.data.carinsurance.monitor.AutoInsuranceMonitor
import com.ralvorio.data.carinsurance.repo.CarInsuranceRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * savedStateHandle and campaign come from Factory.create, and the rest comes from injection.
 * campaign is compared with DiscoveryPageV2.value to choose the path and is passed to the tracker
 * and monitor calls.
 */
class CarInsuranceViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted val campaign: String,
    private val repository: CarInsuranceRepository,
    val tracker: CarInsuranceTracker,
    private val autoInsuranceConfigVars: AutoInsuranceConfigVars,
    private val serializer: JsonSerializer,
    private val monitor: AutoInsuranceMonitor,
) : ViewModel() {

    /**
     * Starts at InitialPage, but init replaces it right away with LoadingPage or a landing page,
     * so collectors may never see InitialPage.
     */
    val mutableState = MutableStateFlow<CarInsuranceState>(InitialPage)

    /**
     * Handlers read state.value and cast it to the page they expect, so most actions assume a
     * specific current page.
     */
    val state: StateFlow<CarInsuranceState> = mutableState

    /**
     * With replay = 1 a collector that subscribes late still gets the latest event. Because
     * DROP_OLDEST keeps the buffer from filling, tryEmit never suspends or fails, and a newer
     * event replaces an older one that has not yet been replayed.
     */
    val mutableEvents = MutableSharedFlow<CarInsuranceEvent>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Read-only view, so collectors cannot emit events.
     */
    val events: SharedFlow<CarInsuranceEvent> = mutableEvents.asSharedFlow()

    init {
        //Request Personal Details for:
        if (campaign == DiscoveryPageV2.value) {
            //Discovery Page V2
            mutableState.update { LoadingPage }
            // The callback runs only when the repository returns details. If it returns null,
            // nothing here changes the state, which then remains LoadingPage.
            loadPersonalDetails(
                forceRefresh = false,
            ) { details ->
                mutableState.value = if (details.address == null && details.zipCode == null) {
                    // The zip code page is chosen only when both address and zipCode are null. For
                    // example, details with a zipCode but no address go to the personal details
                    // page.
                    ZipCodePage(repository.webUrl)
                } else {
                    createPersonalDetailsPage(details)
                }
            }
        } else {
            //Landing Page
            mutableState.update { createLandingPage() }
            // The loaded details are not shown here, they are only fetched ahead of time.
            loadPersonalDetails(forceRefresh = false) { }
        }
    }

    /**
     * Builds a fresh landing state with the disclosure bottom sheet hidden. It is used by init and
     * by back navigation, so going back also resets the sheet, and isLoading takes the default
     * that LandingPage declares.
     */
    fun createLandingPage(): CarInsuranceState.LandingPage {
        return CarInsuranceState.LandingPage(
            bottomSheetState = LandingPage.BottomSheetState(
                show = false,
                disclosureTitleResId = R.string.auto_insurance_disclosure_text1,
                disclosureText = autoInsuranceConfigVars.autoInsuranceDisclosureText,
            ),
            disclosureButtonTitleResId = R.string.auto_insurance_disclosure_text1,
        )
    }

    /**
     * Pairs the given details with fixed privacy policy and terms links, each tagged with a trace
     * name from the monitor. isLoading is not passed, so each rebuilt page gets the class default.
     */
    fun createPersonalDetailsPage(
        personalDetails: PersonalDetails,
    ): CarInsuranceState.PersonalDetailsPage {
        return CarInsuranceState.PersonalDetailsPage(
            personalDetails = personalDetails,
            privacyPolicyState = CarInsuranceState.PersonalDetailsPage.PrivacyPolicyState(
                url = "https://insurify.com/company/policy",
                metricsContext = monitor.getPrivacyPolicyTraceName(),
            ),
            termsAndConditionsState = CarInsuranceState.PersonalDetailsPage.TermsAndConditionsState(
                url = "https://insurify.com/company/terms",
                metricsContext = monitor.getTermsTraceName(),
            ),
        )
    }

    /**
     * Every branch first records a "Back" click under the step name of the page being left, then
     * navigates or exits.
     */
    fun onBackPressed() {
        when (state.value) {
            is CarInsuranceState.LandingPage,
            is InitialPage,
            is LoadingPage
            -> {
                tracker.trackCtaClick(
                    funnelStep = "Car Insurance Offer Landing Page CTA",
                    funnelSubstep = "Back",
                    campaign = campaign
                )
                // Before any page content is shown, back always exits, whatever the campaign.
                mutableEvents.tryEmit(CarInsuranceEvent.Exit)
            }
            is ZipCodePage -> {
                tracker.trackCtaClick(
                    funnelStep = "Car Insurance Offer Zip Code CTA",
                    funnelSubstep = "Back",
                    campaign = campaign
                )
                // The DiscoveryPageV2 path has no landing page, so back exits; other campaigns
                // return to a newly built landing page.
                if(campaign == DiscoveryPageV2.value) {
                    //Discovery Page V2
                    mutableEvents.tryEmit(CarInsuranceEvent.Exit)
                } else {
                    //Landing Page
                    mutableState.value = createLandingPage()
                }
            }
            is CarInsuranceState.PersonalDetailsPage -> {
                tracker.trackCtaClick(
                    funnelStep = "Car Insurance Offer Confirm Personal Details CTA",
                    funnelSubstep = "Back",
                    campaign = campaign
                )
                // True only after onSubmitZipCode has succeeded. Here the zip code page is seeded
                // from the details' zipCode, not from repository.webUrl as elsewhere. This class
                // never sets the flag back to false.
                if(zipCodeSubmitted) {
                    mutableState.value = ZipCodePage((state.value as PersonalDetailsPage).personalDetails.zipCode)
                } else {
                    if(campaign == DiscoveryPageV2.value) {
                        //Discovery Page V2
                        mutableEvents.tryEmit(CarInsuranceEvent.Exit)
                    } else {
                        //Landing Page
                        mutableState.value = createLandingPage()
                    }
                }

            }
        }
    }

    /**
     * The three visible pages each record a "Dismiss" click and exit. Initial and loading states
     * ignore dismiss and track nothing.
     */
    fun onDismissPressed() {
        when (state.value) {
            is CarInsuranceState.LandingPage -> {
                tracker.trackCtaClick(
                    funnelStep = "Car Insurance Offer Landing Page CTA",
                    funnelSubstep = "Dismiss",
                    campaign = campaign
                )
                mutableEvents.tryEmit(CarInsuranceEvent.Exit)
            }
            is ZipCodePage -> {
                tracker.trackCtaClick(
                    funnelStep = "Car Insurance Offer Zip Code CTA",
                    funnelSubstep = "Dismiss",
                    campaign = campaign
                )
                mutableEvents.tryEmit(CarInsuranceEvent.Exit)
            }
            is CarInsuranceState.PersonalDetailsPage -> {
                tracker.trackCtaClick(
                    funnelStep = "Car Insurance Offer Confirm Personal Details CTA",
                    funnelSubstep = "Dismiss",
                    campaign = campaign
                )
                mutableEvents.tryEmit(CarInsuranceEvent.Exit)
            }
            is InitialPage, is LoadingPage -> {}
        }
    }

    /**
     * Fire-and-forget loader. refreshWebUrl returns nullable details, and onLoaded runs only for a
     * non-null result, so a caller's null handling is to do nothing. forceRefresh is true only
     * when called from refresh().
     */
    private fun loadPersonalDetails(
        forceRefresh: Boolean,
        onLoaded: (PersonalDetails) -> Unit,
    ) {
        viewModelScope.launch {
            repository.refreshWebUrl(forceRefresh)?.let { details ->
                onLoaded(details)
            }
        }
    }

    /**
     * Must be called only while the state is PersonalDetailsPage, because the cast at the start of
     * the coroutine requires it.
     */
    fun onConfirmPressed() {
        viewModelScope.launch {
            // Each trace started here is closed by exactly one of completeWebUrlTrace or
            // failWebUrlTrace, depending on the result.
            monitor.startWebUrlTrace(campaign)

            // Disable the confirm button while the web url is being retrieved.
            mutableState.value = (state.value as PersonalDetailsPage).copy(
                isLoading = true,
            )

            // Returns a Try. On success the page URL is handed to the UI as an event, and on
            // failure the error is mapped to a modal type.
            val result = repository.fetchWebUrl(campaign)
            when (result) {
                is Try.Success -> {
                    monitor.completeWebUrlTrace(campaign)
                    launchWebPage(result.value.url)
                }
                is Try.Failure -> {
                    monitor.failWebUrlTrace(result.exception, campaign)

                    // Only an invalid zip code error from the server gets its own message.
                    val errorType = try {
                        // For a failure that is not an HttpException, this is null and a null json
                        // is passed on. Any exception thrown while deserializing falls into the
                        // catch below and gives Generic.
                        val httpException = result.exception as? HttpException
                        val errorResponse = serializer.deserialize<WebUrlErrorResponse>(
                            json = httpException?.response,
                        )
                        // For example, an errorType of "InvalidZipcode" yields ServerError
                        // carrying the server's errorMessage, while any other value yields
                        // Generic.
                        when (errorResponse.errorType) {
                            "InvalidZipcode" -> {
                                ErrorModalState.ErrorType.ServerError(errorResponse.errorMessage)
                            }
                            else -> {
                                ErrorModalState.ErrorType.Generic
                            }
                        }
                    } catch (_: Exception) {
                        ErrorModalState.ErrorType.Generic
                    }

                    val event = CarInsuranceEvent.ShowError(errorType)
                    mutableEvents.tryEmit(event)
                }
            }

            // Change the state so that the confirm button is no longer disabled.
            (state.value as? PersonalDetailsPage)?.let { personalDetailsPage ->
                mutableState.value = personalDetailsPage.copy(isLoading = false)
            }
        }
    }

    /**
     * Set only by a successful onSubmitZipCode and read only by onBackPressed. It is a plain
     * field, so a new ViewModel instance starts with it false.
     */
    private var zipCodeSubmitted = false

    /**
     * When fromDeepLink is true, the current state must be LandingPage, because the casts below
     * require it. When it is false, no spinner is shown and the state is never cast.
     */
    fun onContinuePressed(fromDeepLink: Boolean) {
        viewModelScope.launch {
            // false marks this path as continuing without a typed zip code, in contrast to true in
            // onSubmitZipCode.
            monitor.trackZipCodeSubmitted(false)

            if (fromDeepLink) {
                // We change the state so that the spinner is shown (i.e. "confirm" button is loading)
                // while we are waiting for the personal details to load.
                val previousState = (state.value as CarInsuranceState.LandingPage)
                mutableState.value = previousState.copy(
                    isLoading = true,
                )
            }
            // Without an address or a zip code the user is asked for the zip code,
            // otherwise the personal details page is shown.
            repository.refreshWebUrl(false)?.let { details ->
                if(details.address==null && details.zipCode==null){
                    // Each outcome ends the page trace with the page it leads to, or with a
                    // failure and the error type "no_personal_details".
                    monitor.endPageTrace(
                        destinationPage = "zip_code_page",
                        status = AutoInsuranceMonitor.TraceStatus.Success,
                        errorType = null,
                    )
                    mutableState.value = ZipCodePage(repository.webUrl)
                } else {
                    monitor.endPageTrace(
                        destinationPage = "full_personal_details_page",
                        status = AutoInsuranceMonitor.TraceStatus.Success,
                        errorType = null,
                    )
                    mutableState.value = createPersonalDetailsPage(details)
                }
            } ?: run {
                // Null details lead to a failure trace, a ShowError event with its default
                // arguments, and clearing the landing spinner only when this call set it.
                monitor.endPageTrace(
                    destinationPage = "full_personal_details_page",
                    status = AutoInsuranceMonitor.TraceStatus.Failure,
                    errorType = "no_personal_details",
                )
                val event = CarInsuranceEvent.ShowError()
                mutableEvents.tryEmit(event)

                if (fromDeepLink) {
                    // Requires that the state is still LandingPage after the repository call
                    // returns.
                    val state = state.value as CarInsuranceState.LandingPage
                    mutableState.value = state.copy(
                        isLoading = false,
                    )
                }
            }
        }
    }

    /**
     * Must be called while the state is ZipCodePage, because the cast below requires it.
     */
    fun onSubmitZipCode(zipCode: String) {
        viewModelScope.launch {
            monitor.trackZipCodeSubmitted(true)
            // We change the state so that the spinner is shown (i.e. "confirm" button is loading)
            // while we are waiting for the personal details to load.
            val previousState = (state.value as ZipCodePage)
            mutableState.value = previousState.copy(
                isLoading = true,
            )

            // Saved before the refresh below so that the reload uses the submitted zip code.
            // Swapping the two calls would load details without it.
            repository.saveWebUrl(zipCode)

            // The personal details are loaded again with the submitted zip code.
            repository.refreshWebUrl(false)?.let { details ->
                zipCodeSubmitted = true

                // The flag is set before the new page is shown, so a back press from that page
                // returns to the zip code page.
                monitor.endPageTrace(
                    destinationPage = "full_personal_details_page",
                    status = AutoInsuranceMonitor.TraceStatus.Success,
                    errorType = null,
                )
                mutableState.value = createPersonalDetailsPage(details)
            } ?: run {
                // On failure the spinner is cleared with a safe cast, so nothing changes if the
                // page changed while the request ran.
                monitor.endPageTrace(
                    destinationPage = "full_personal_details_page",
                    status = AutoInsuranceMonitor.TraceStatus.Failure,
                    errorType = "no_personal_details",
                )
                val event = CarInsuranceEvent.ShowError()
                mutableEvents.tryEmit(event)

                (state.value as? ZipCodePage)?.let { zipCodePage ->
                    mutableState.value = zipCodePage.copy(
                        isLoading = false,
                    )
                }
            }
        }
    }

    /**
     * Shows the spinner only if the personal details page is current, then reloads with
     * forceRefresh = true.
     */
    fun refresh() {
        viewModelScope.launch {
            // Change the personal details page to a state that shows a loading indicator
            // while the personal details are loading.
            (mutableState.value as? PersonalDetailsPage)?.let { personalDetailsPage ->
                mutableState.value = personalDetailsPage.copy(
                    isLoading = true,
                )
            }
            // On success the callback replaces the state with a new personal details page whatever
            // page is current, and that page's isLoading takes the default. If no details come
            // back, the spinner set above stays on.
            loadPersonalDetails(
                forceRefresh = true,
            ) { details ->
                mutableState.value = createPersonalDetailsPage(details)
            }
        }
    }

    /**
     * The page is only described by an event carrying the URL and the feature trace name; the
     * collector opens it.
     */
    private fun launchWebPage(url: String) {
        mutableEvents.tryEmit(
            CarInsuranceEvent.WebPage(
                webUrl = url,
                metricsContext = monitor.getFeatureTraceName()
            )
        )
    }

    /**
     * Runs when the owner clears the ViewModel. viewModelScope is cancelled at that point, so
     * pending loads never update the state afterwards.
     */
    override fun onCleared() {
        super.onCleared()
        monitor.trackPageLoadStart()
    }

    companion object {
        const val INITIAL_FLAG = 0
    }

    @AssistedFactory
    interface Factory {

        fun create(
            savedStateHandle: SavedStateHandle,
            campaign: String,
        ): CarInsuranceViewModel
    }
}
