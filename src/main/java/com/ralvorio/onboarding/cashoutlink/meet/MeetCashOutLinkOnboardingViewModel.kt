/*
 * Drives the onboarding screen that introduces the cash out link, from profile and product data
 * through to view state and one-shot events. initialize resolves the user type, refreshes the
 * profile and then collects profile and products together. The first emission where both are
 * present picks a text set from config, builds the full view state and tracks a screen view. After
 * an address change reported through onAddressUpdateCompleted, the collector waits for products to
 * reload before it either exits the flow or rewrites the region placeholder in the buttons.
 * handleEvent and onSheetInteractionEvent turn UI input into state updates and LiveData events,
 * and they share the mutable fields below with the collector.
 */
package com.ralvorio.onboarding.cashoutlink.meet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkMeetCashoutOnboardingTexts
import com.ralvorio.configvars.alternativebusinessconstruct.model.LegalTextData
import com.ralvorio.configvars.alternativebusinessconstruct.model.MeetCashOutLinkButton
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.product.models.CashOutLinkMigrationEligibility
import com.ralvorio.data.product.models.Products
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.models.extensions.hasProductWithStatus
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.data.settings.SettingsProfileDataSource
import com.ralvorio.data.settings.model.AddressModel
import com.ralvorio.data.settings.model.ProfileContactInfo
import com.ralvorio.datacashout.NewCashOutLinkUserType
import com.ralvorio.datacashout.usecases.DetermineNewCashOutLinkUserTypeUseCase
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.onboarding.card.shared.v2.HtmlDisclosuresSheetInteractionEvent
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * screenContext is supplied per screen through Factory and is sent as "entryPoint" with the screen
 * view and with the continue and "Not a DC resident" events.
 */
class MeetCashOutLinkOnboardingViewModel @AssistedInject constructor(
    private val configVars: CashOutLinkConfigVars,
    private val analyticsTracker: MeetCashOutLinkOnboardingAnalyticsTracker,
    private val determineNewCashOutLinkUserTypeUseCase: DetermineNewCashOutLinkUserTypeUseCase,
    private val settingsProfileDataSource: SettingsProfileDataSource,
    private val productRepository: ProductRepository,
    @Assisted private val screenContext: ScreenContext,
) : ViewModel() {

    /**
     * Cache for the user type; initialize fills it before collecting, and texts are only chosen
     * while it is non-null.
     */
    private var userType: NewCashOutLinkUserType? = null
    /**
     * Address state used at the first full render; null means nothing has been rendered, so the
     * next emission with both profile and products takes the full-build branch.
     */
    private var lastKnownState: String? = null
    /**
     * Latest profile address, passed along with OpenAddressUpdate; stays null until a profile
     * emission succeeds.
     */
    private var lastKnownAddress: AddressModel? = null
    /**
     * Set by onAddressUpdateCompleted and cleared once the collector has handled the reload that
     * follows.
     */
    private var awaitingAddressUpdate = false
    /**
     * Becomes true when products emit Loading; together with awaitingAddressUpdate it keeps the
     * refresh from running on product data that predates the address change.
     */
    private var sawProductsLoadingAfterAddressUpdate = false

    /**
     * Text set chosen by the collector; stays null if the user type was unknown when data arrived.
     */
    private var onboardingTexts: CashOutLinkMeetCashoutOnboardingTexts? = null

    /**
     * Most recent eligibility computed from products; copied into the view state as
     * isMigrationEligibleUser.
     */
    private var isMigrationEligible: Boolean = false

    /**
     * Returns the cached type, or calls the use case once and caches the result for later calls.
     */
    private suspend fun getUserType(): NewCashOutLinkUserType {
        userType?.let { return it }
        val determined = determineNewCashOutLinkUserTypeUseCase()
        userType = determined
        return determined
    }

    @AssistedFactory
    interface Factory {
        fun create(screenContext: ScreenContext): MeetCashOutLinkOnboardingViewModel
    }

    companion object {}

    /**
     * Starts in loading so the UI shows a loader until the first emission with both profile and
     * products.
     */
    private val _viewState = MutableStateFlow(MeetCashOutLinkOnboardingViewState(isLoading = true))
    val viewStateFlow: StateFlow<MeetCashOutLinkOnboardingViewState> = _viewState

    /**
     * Carries ExitFlow, OnContinue, ShowUrl, OnClose and OpenAddressUpdate to the UI, each wrapped
     * in a SingleEvent.
     */
    private val _events = MutableLiveData<SingleEvent<MeetCashOutLinkOnboardingEvent>>()
    val events: LiveData<SingleEvent<MeetCashOutLinkOnboardingEvent>> = _events

    /**
     * Must run before the screen can leave the loading state, because only this method starts the
     * data collection.
     */
    fun initialize() {
        viewModelScope.launch {
            // Assigned before collection starts so the text selection below can run on the first
            // emission.
            userType = determineNewCashOutLinkUserTypeUseCase()

            settingsProfileDataSource.refresh()

            // combine emits only after both sources have emitted once, then again on every later
            // emission from either source.
            viewModelScope.launch {
                combine(
                    settingsProfileDataSource.state,
                    productRepository.getProducts()
                ) { profileState, productsState ->
                    profileState to productsState
                }.collect { (profileState, productsState) ->
                    if (productsState is Loadable.Loading) {
                        // Records any product reload, including one that happens before an address
                        // update; onAddressUpdateCompleted resets this flag.
                        sawProductsLoadingAfterAddressUpdate = true
                    }

                    // Any profile or product result that is not Success is treated as missing.
                    val profile = (profileState as? Result.Success<ProfileContactInfo>)?.data
                    val products = (productsState as? Result.Success<Products>)?.data

                    // Shows the loader and skips all other work, so lastKnownState stays untouched
                    // until both values are present.
                    if (profile == null || products == null) {
                        _viewState.update { it.copy(isLoading = true) }
                        return@collect
                    }

                    val addressState = profile.address
                    val currentState = addressState.state
                    lastKnownAddress = addressState
                    userType?.let { type ->
                        isMigrationEligible = CashOutLinkMigrationEligibility.isMigrationEligible(products)
                        // Both checks must hold: CashOutLink is checked against NeverEnrolled and
                        // Started, and CashOut is checked against Enrolled.
                        val hasCashOutWithoutCashOutLink = products.hasProductWithStatus(
                            ProductType.CashOutLink,
                            ProductStatus.NeverEnrolled, ProductStatus.Started,
                        ) && products.hasProductWithStatus(
                            ProductType.CashOut, ProductStatus.Enrolled
                        )

                        val isExistingCashOutAndEarlyPayUser =
                            type == NewCashOutLinkUserType.EXISTING_CASHOUT_AND_EARLY_PAY_USERS

                        // The first matching branch wins. An eligible existing user without the
                        // cash-out condition gets meetCashoutOnboardingTexts2, and any ineligible
                        // user gets meetCashoutOnboardingTextsWithEarlyPay2 whatever the other
                        // flags are.
                        onboardingTexts = when {
                            isMigrationEligible && hasCashOutWithoutCashOutLink && isExistingCashOutAndEarlyPayUser -> {
                                configVars.meetCashoutOnboardingTexts2
                            }
                            isMigrationEligible && hasCashOutWithoutCashOutLink -> {
                                configVars.meetCashoutOnboardingTextsForMigrationEligibleBeforeCutoff2
                            }
                            isMigrationEligible && isExistingCashOutAndEarlyPayUser -> {
                                configVars.meetCashoutOnboardingTexts2
                            }
                            isMigrationEligible -> {
                                configVars.meetCashoutOnboardingTextsForMigrationEligible2
                            }
                            else -> {
                                configVars.meetCashoutOnboardingTextsWithEarlyPay2
                            }
                        }
                    }

                    // First complete emission: builds the whole screen once; later emissions only
                    // matter during an address update.
                    if (lastKnownState == null) {
                        lastKnownState = currentState
                        onboardingTexts?.let { texts ->

                            val descriptionCutoffDate = configVars.copyText58
                            // Swaps the {CUTOFF_DATE} placeholder for copyText58.
                            var description = texts.description.replace(
                                "{CUTOFF_DATE}", descriptionCutoffDate
                            )

                            // Being a set, the highlights hold a value only once, even if
                            // descriptionHighlight equals the cutoff text. The cutoff text is
                            // added only when it is non-empty and the raw description contained
                            // the placeholder.
                            var descriptionHighlights = buildSet {
                                if (texts.descriptionHighlight.isNotEmpty()) {
                                    add(texts.descriptionHighlight)
                                }
                                if (descriptionCutoffDate.isNotEmpty() &&
                                    texts.description.contains("{CUTOFF_DATE}")
                                ) {
                                    add(descriptionCutoffDate)
                                }
                            }

                            // An icon name not found by DSIcons falls back to the bills icon.
                            val mappedBulletPoints = texts.bulletPoints.map { bulletConfig ->
                                val icon = DSIcons.findIcon(bulletConfig.iconName)
                                    ?: DSIcons.General.bills
                                icon to bulletConfig.text
                            }

                            val buttons = texts.buttons.map { button ->
                                replacePlaceholdersInButton(button, currentState)
                            }

                            // Replaces the whole state, so the disclosure sheet and toast return
                            // to whatever defaults the constructor sets.
                            _viewState.update {
                                MeetCashOutLinkOnboardingViewState(
                                    isLoading = false,
                                    title = texts.title,
                                    description = description,
                                    descriptionHighlights = descriptionHighlights.toList(),
                                    bulletPoints = mappedBulletPoints,
                                    buttons = buttons,
                                    continueCta = texts.continueCta,
                                    legalText = texts.legalText ?: LegalTextData("", emptyList()),
                                    isMigrationEligibleUser = isMigrationEligible
                                )
                            }

                            // The screen view is tracked once per first render, never again after
                            // an address update.
                            viewModelScope.launch {
                                val currentUserType = getUserType()
                                analyticsTracker.trackingManager.trackScreenViewWithDefaults(
                                    "Meet Cash Out Link",
                                    mapOf(
                                        "entryPoint" to screenContext.value,
                                        "userType" to currentUserType.value
                                    )
                                )
                            }
                        }
                    } else if (awaitingAddressUpdate && sawProductsLoadingAfterAddressUpdate) {
                        // Refresh the screen only once products have reloaded after an address update
                        awaitingAddressUpdate = false
                        // Both flags are cleared so that a later update again has to see a fresh
                        // Loading emission.
                        sawProductsLoadingAfterAddressUpdate = false

                        // If the user is no longer eligible, ExitFlow is sent and the state is
                        // left as it is, which is still loading from onAddressUpdateCompleted.
                        if (!CashOutLinkMigrationEligibility.isMigrationEligible(products)) {
                            _events.setSingleEventValue(
                                MeetCashOutLinkOnboardingEvent.ExitFlow
                            )
                            return@collect
                        }

                        // If no text set was chosen, nothing is updated and the screen remains in
                        // loading.
                        onboardingTexts?.let { texts ->
                            val isSameState = currentState == lastKnownState
                            // Stores the new state so that a later update compares against it.
                            if (!isSameState) {
                                lastKnownState = currentState
                            }

                            // Only buttons, eligibility, loading and toast change; title,
                            // description and bullets keep their first-render values. copyText85
                            // is shown as a toast after each handled update.
                            _viewState.update { viewState ->
                                viewState.copy(
                                    isLoading = false,
                                    buttons = if (!isSameState) {
                                        // Rebuilt from the config templates because the current
                                        // buttons already have the old state substituted. For
                                        // example, a change from "A" to "B" turns
                                        // "{DOMICILE_REGION}" into "B".
                                        texts.buttons.map { button ->
                                            replacePlaceholdersInButton(button, currentState)
                                        }
                                    } else {
                                        // Same state: the buttons already show the right text.
                                        viewState.buttons
                                    },
                                    isMigrationEligibleUser = isMigrationEligible,
                                    toastMessage = configVars.copyText85
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Entry point for every screen interaction; most branches track analytics and then emit an
     * event or update state.
     */
    fun handleEvent(event: MeetCashOutLinkOnboardingInteractionEvent) {
        when (event) {
            MeetCashOutLinkOnboardingInteractionEvent.ContinueClicked -> {
                viewModelScope.launch {
                    // OnContinue is emitted only after the user type has resolved and the tap has
                    // been tracked.
                    val currentUserType = getUserType()
                    analyticsTracker.trackEvent(
                        "primary button",
                        mapOf(
                            "entryPoint" to screenContext.value,
                            "userType" to currentUserType.value
                        )
                    )
                    _events.setSingleEventValue(
                        MeetCashOutLinkOnboardingEvent.OnContinue
                    )
                }
            }

            is MeetCashOutLinkOnboardingInteractionEvent.OpenUrl -> {
                // Links without a tracked button label go straight to openUrl.
                openUrl(event.url)
            }

            is MeetCashOutLinkOnboardingInteractionEvent.LinkButtonClicked -> {
                // Also tracked as "How it works" before openUrl records "Open URL".
                analyticsTracker.trackEvent("How it works", emptyMap())
                openUrl(event.url)
            }

            // Back and close are treated alike: tracked as "Close", then OnClose.
            MeetCashOutLinkOnboardingInteractionEvent.BackClicked,
            MeetCashOutLinkOnboardingInteractionEvent.CloseClicked -> {
                analyticsTracker.trackEvent("Close", emptyMap())
                _events.setSingleEventValue(MeetCashOutLinkOnboardingEvent.OnClose)
            }

            is MeetCashOutLinkOnboardingInteractionEvent.ContentButtonClicked -> {
                analyticsTracker.trackEvent("View disclosures", emptyMap())
                // Opens the disclosure sheet with the tapped button's title and content, replacing
                // any earlier sheet content.
                _viewState.update { state ->
                    state.copy(
                        viewDisclosuresBottomSheet = ViewDisclosuresBottomSheetProperties(
                            title = event.title,
                            description = event.content,
                            isShowing = true
                        )
                    )
                }
            }

            is MeetCashOutLinkOnboardingInteractionEvent.ActionButtonClicked -> {
                // Only "not_dc_resident" is handled; any other action type does nothing.
                when (event.actionType) {
                    "not_dc_resident" -> {
                        viewModelScope.launch {
                            val currentUserType = getUserType()
                            analyticsTracker.trackEvent(
                                "Not a DC resident",
                                mapOf(
                                    "entryPoint" to screenContext.value,
                                    "userType" to currentUserType.value
                                )
                            )

                            // The address may be null if the profile has not yet loaded
                            // successfully.
                            _events.setSingleEventValue(
                                MeetCashOutLinkOnboardingEvent.OpenAddressUpdate(lastKnownAddress)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Show and dismiss toggle isShowing only, so the sheet keeps its last title and content.
     */
    fun onSheetInteractionEvent(event: HtmlDisclosuresSheetInteractionEvent) {
        when (event) {
            HtmlDisclosuresSheetInteractionEvent.HtmlDisclosuresClicked -> _viewState.update { state ->
                state.copy(viewDisclosuresBottomSheet = state.viewDisclosuresBottomSheet.copy(isShowing = true))
            }
            HtmlDisclosuresSheetInteractionEvent.DismissHtmlDisclosures -> _viewState.update { state ->
                state.copy(viewDisclosuresBottomSheet = state.viewDisclosuresBottomSheet.copy(isShowing = false))
            }
            is HtmlDisclosuresSheetInteractionEvent.OpenUrl -> openUrl(event.url)
        }
    }

    /**
     * Cleared by the UI once shown, so the toast is not shown again after a recomposition.
     */
    fun dismissToast() {
        _viewState.update { it.copy(toastMessage = null) }
    }

    /**
     * Replaces "{DOMICILE_REGION}" with the given state in the text of every button subtype; each
     * branch calls its own subtype's copy.
     */
    private fun replacePlaceholdersInButton(
        button: MeetCashOutLinkButton,
        state: String
    ): MeetCashOutLinkButton {
        return when (button) {
            is MeetCashOutLinkButton.LinkButton -> {
                button.copy(
                    text = button.text.replace("{DOMICILE_REGION}", state)
                )
            }
            is MeetCashOutLinkButton.ContentButton -> {
                button.copy(
                    text = button.text.replace("{DOMICILE_REGION}", state)
                )
            }
            is MeetCashOutLinkButton.ActionButton -> {
                button.copy(
                    text = button.text.replace("{DOMICILE_REGION}", state)
                )
            }
        }
    }

    private fun openUrl(url: String) {
        // Tracked even for an empty url, but ShowUrl is emitted only when the url is non-empty.
        analyticsTracker.trackEvent(
            "Open URL",
            mapOf("url" to url)
        )
        if (url.isNotEmpty()) {
            _events.setSingleEventValue(MeetCashOutLinkOnboardingEvent.ShowUrl(url))
        }
    }

    /**
     * Arms the post-update refresh: the flags are set before the refresh so that only a Loading
     * emission seen after this call lets the collector proceed.
     */
    fun onAddressUpdateCompleted() {
        awaitingAddressUpdate = true
        sawProductsLoadingAfterAddressUpdate = false
        // Shows the loader until the collector handles the reload or sends ExitFlow.
        _viewState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            settingsProfileDataSource.refresh()
        }
    }
}
