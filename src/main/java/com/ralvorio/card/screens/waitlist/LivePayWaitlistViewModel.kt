/*
 * Drives the waitlist sign-up screen. The ViewModel holds screen state in a StateFlow and sends
 * one-off navigation events through a SharedFlow. Each view interaction arrives through
 * handleInteractionEvent. That method usually logs an analytics interaction first, then emits an
 * event or updates state. Joining the waitlist runs a coroutine that toggles loading, calls the
 * card repository, and on success caches the waitlisted status before navigating. On failure it
 * raises an error modal instead. The entry point and carousel variant fixed at construction tag
 * every tracking call. The companion object holds two standalone composables (a car insurance
 * landing page and an expanded waitlist tile) and an enum-to-domain mapper.
 */
package com.ralvorio.card.screens.waitlist

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landemex.R
import com.ralvorio.bankconnection.usecases.GetBankAccountListUseCaseImpl
import com.ralvorio.card.screens.howitworks.views.CardOnboardingHowItWorksSource
import com.ralvorio.card.screens.waitlist.events.LivePayWaitlistEvent
import com.ralvorio.card.screens.waitlist.events.LivePayWaitlistInteractionEvent
import com.ralvorio.card.screens.waitlist.states.LivePayWaitlistState
import com.ralvorio.card.screens.waitlist.trackers.WaitlistSignUpTracker
import com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.text.WaitlistTileMoriText
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.carinsurance.CarInsuranceState
import com.ralvorio.cashbackrewards.details.model.OfferDetailsModel
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.configvars.multiproduct.CachedProductWaitlistStatus
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.design.compose.ui.theme.paddingLarge
import com.ralvorio.core.design.compose.ui.theme.paddingMedium
import com.ralvorio.core.design.compose.ui.theme.paddingSmall
import com.ralvorio.core.design.compose.ui.theme.paddingXSmall
import com.ralvorio.core.design.compose.ui.theme.paddingXxSmall
import com.ralvorio.data.card.repos.card.CardRepository
import com.ralvorio.data.referrals.model.InviteStatus
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.view.levelup.cardproviders.tipyourself.TipYourselfCardProvider
import com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.colors.WaitlistTileColors
import com.ralvorio.network.addressbook.model.InviteStatusEnum
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.network.nativeapi.model.NetworkInfoV1
import com.ralvorio.network.userexternal.model.DeviceLogin
import com.ralvorio.notificationcenter.models.NotificationHeader
import com.ralvorio.promotions.data.mappers.ViewElementMapper
import com.ralvorio.routing.IntentKey
import com.ralvorio.settings.home.SettingsNavigationViewModel
import com.ralvorio.tracking.models.BankAffiliateActionParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The ViewModel of the LivePay waitlist screen.
 *
 * @param source The source that prompted the user to take action for Launch Waitlist.
 * @param repository The remote repository manager.
 * @param tracker The tracker that tracks all the interaction and entry points.
 * @param cardUpgradeConfigVars The card upgrade config vars.
 */
class LivePayWaitlistViewModel @AssistedInject constructor(
    @Assisted internal val source: IntentKey.LivePayWaitlist.Source,
    private val repository: CardRepository,
    private val tracker: WaitlistSignUpTracker,
    private val cardUpgradeConfigVars: CardUpgradeConfigVars,
    private val multiProductConfigVars: MultiProductConfigVars
) : ViewModel() {

    /**
     * Factory to create a [LivePayWaitlistViewModel] with [source] as its parameter.
     */
    @AssistedFactory
    interface Factory {
        /**
         * Dagger supplies repository, tracker and both config-var objects, so callers pass only
         * the source that opened the screen.
         */
        fun create(source: IntentKey.LivePayWaitlist.Source): LivePayWaitlistViewModel
        fun dispatch(selector: Int, vararg args: Any?): Any?
    }

    // region UI STATE
    private val _uiState = MutableStateFlow(
        LivePayWaitlistState(
            isLoading = false,
            isErrorModalVisible = false,
            cardPayPeriodMax = "",
            isCarouselEnabled = false
        )
    )
    /**
     * Read-only view of the same flow, so the view can observe state but only the ViewModel can
     * change it.
     */
    val uiState: StateFlow<LivePayWaitlistState> = _uiState
    // endregion

    // region UI EVENTS
    private val _events = MutableSharedFlow<LivePayWaitlistEvent>(replay = 1)
    /**
     * With replay = 1, a collector that subscribes late, for example after the view is recreated,
     * immediately receives the most recent event again. The view must tolerate seeing the last
     * navigation event twice.
     */
    val events: SharedFlow<LivePayWaitlistEvent> = _events
    // endregion

    init {
        // Replaces the placeholder state before any collector can read it. Fields not named here
        // take whatever defaults LivePayWaitlistState declares. isCarouselEnabled is computed once
        // here, and getVariant later reads it, so the tracking variant stays fixed for the
        // ViewModel's lifetime even if the config flag changes.
        _uiState.tryEmit(
            LivePayWaitlistState(
                cardPayPeriodMax = cardUpgradeConfigVars.cardPayPeriodMax2,
                isCarouselEnabled = shouldShowCarousel()
            )
        )
    }

    /**
     * Handle the [event] passed to the viewModel from the view.
     */
    fun handleInteractionEvent(event: LivePayWaitlistInteractionEvent) {
        // Every branch except error-modal dismissal tracks the button first, so the analytics call
        // always happens before the navigation event or network request it accompanies.
        when (event) {
            LivePayWaitlistInteractionEvent.OnHowItWorksPressed -> {
                trackButtonInteraction("how it works")
                handleOnHowItWorksPressed(CardOnboardingHowItWorksSource.WAITLIST_ONBOARDING)
            }
            LivePayWaitlistInteractionEvent.OnViewDisclosuresPressed -> {
                trackButtonInteraction("view disclosures")
                _events.tryEmit(LivePayWaitlistEvent.GoToViewDisclosuresScreen)
            }
            LivePayWaitlistInteractionEvent.OnJoinTheWaitlistPressed -> {
                trackButtonInteraction("join the waitlist")
                handleOnJoinTheWaitlistPressed()
            }
            // Dismissing the modal only clears the flag and sends no tracking event, unlike every
            // other interaction.
            LivePayWaitlistInteractionEvent.OnDismissedErrorModal ->
                _uiState.update {
                    it.copy(
                        isErrorModalVisible = false
                    )
                }
            LivePayWaitlistInteractionEvent.OnBackPressed -> {
                trackButtonInteraction("back")
                _events.tryEmit(LivePayWaitlistEvent.GoBack)
            }
            LivePayWaitlistInteractionEvent.OnWaitlistTermsClicked -> {
                trackButtonInteraction("terms and conditions")
                // The terms URL is read from config at click time, so it is not captured in the
                // screen state.
                _events.tryEmit(LivePayWaitlistEvent.GoToWaitlistTC(cardUpgradeConfigVars.waitlistTermsUrl))
            }
        }
    }

    private fun handleOnJoinTheWaitlistPressed() {
        // Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared
        // mid-call, and no result handling then runs.
        viewModelScope.launch {
            // The view can show a spinner while the enrollment request is in flight.
            _uiState.update { currUiState ->
                currUiState.copy(
                    isLoading = true
                )
            }
            // Suspends until the repository returns a Try; the Success or Failure branch below
            // decides what the user sees.
            val result = repository.createCardWaitlistEnrollment()
            // Loading is cleared before branching, so it ends up false whether the request
            // succeeded or failed.
            _uiState.update { currUiState ->
                currUiState.copy(
                    isLoading = false
                )
            }
            when (result) {
                is Try.Success<*> -> {
                    // The cached Waitlisted status is written before the dashboard event is
                    // emitted. Anything reading the cache after navigating therefore sees the new
                    // status.
                    multiProductConfigVars.setCachedRalvoRioCardWaitlistStatus(CachedProductWaitlistStatus.Waitlisted)
                    _events.tryEmit(LivePayWaitlistEvent.GoToWaitlistDashboard)
                }
                is Try.Failure -> _uiState.update { currUiState ->
                    currUiState.copy(
                        isErrorModalVisible = true
                    )
                }
            }
        }
    }

    /**
     * Handle the HowItWorks Button, given source [source], in which the button was pressed.
     */
    fun handleOnHowItWorksPressed(source: CardOnboardingHowItWorksSource) {
        // Public so callers can supply their own source. The interaction handler passes
        // WAITLIST_ONBOARDING.
        _events.tryEmit(LivePayWaitlistEvent.GoToHowItWorksScreen(source))
    }

    /**
     * Determines whether the feature tour carousel should be displayed to user.
     */
    private fun shouldShowCarousel(): Boolean {
        // Both conditions must hold. With the config flag on and source HomeScreen, the result is
        // false. With the flag on and source Login or DeepLink, it is true. With the flag off, it
        // is false for every source.
        return multiProductConfigVars.isLivePayWaitlistCarouselEnabled && source in setOf(
            IntentKey.LivePayWaitlist.Source.Login,
            IntentKey.LivePayWaitlist.Source.DeepLink
        )
    }

    /**
     * Uses the same Login/DeepLink test as shouldShowCarousel but ignores the config flag. For
     * example, Login yields true here even when the carousel is disabled.
     */
    internal fun isNewUser(source: IntentKey.LivePayWaitlist.Source): Boolean =
        source == IntentKey.LivePayWaitlist.Source.Login || source == IntentKey.LivePayWaitlist.Source.DeepLink

    /**
     * The tracker turns the carousel flag stored in state into the variant label sent with every
     * event. Screen views and button interactions therefore report matching variants.
     */
    private fun getVariant(): String = tracker.getVariant(_uiState.value.isCarouselEnabled)

    private fun getEntryPoint(): String {
        // The when is used as an expression, so it must cover every source. Adding a new source
        // requires a new label here. Unknown deliberately maps to an empty string.
        return when (source) {
            IntentKey.LivePayWaitlist.Source.Login -> "product selection"
            IntentKey.LivePayWaitlist.Source.HomeScreen -> "home screen"
            IntentKey.LivePayWaitlist.Source.DeepLink -> "deeplink"
            IntentKey.LivePayWaitlist.Source.HomeScreenDeepLink -> "home screen deeplink"
            IntentKey.LivePayWaitlist.Source.DiscoveryPage -> "discovery page"
            IntentKey.LivePayWaitlist.Source.CreditMonitoringCrossSell -> "credit monitoring cross-sell"
            IntentKey.LivePayWaitlist.Source.Unknown -> ""
        }
    }

    /**
     * Screen view of the sign-up page, with the same entryPoint and variant as its interactions.
     */
    fun trackScreen() {
        // Sends the same entryPoint and variant keys as trackButtonInteraction, so screen views
        // and taps can be joined in analytics.
        tracker.trackingManager.trackScreenViewWithDefaults(
            "wageflow card join the waitlist",
            mapOf("entryPoint" to getEntryPoint(), "variant" to getVariant())
        )
    }

    /**
     * The button name is the interaction label; the two pairs are passed as trailing vararg
     * parameters to the tracker.
     */
    private fun trackButtonInteraction(buttonName: String) {
        tracker.trackInteraction(
            buttonName,
            "entryPoint" to getEntryPoint(),
            "variant" to getVariant()
        )
    }

    /**
     * JvmStatic lets Java callers reach these members as static methods on the ViewModel class
     * without going through Companion.
     */
    companion object {

        /**
         * Car insurance landing page with a close button in the header and a "compare quotes" button at the bottom.
         */
        @JvmStatic
        @Composable
        fun LandingPage(
            state: CarInsuranceState.LandingPage,
            onClosePressed: () -> Unit,
            onContinuePressed: () -> Unit
        ) {
            // The column splits into a weighted scrolling area on top and a button group below.
            // The compare-quotes button stays on screen however long the content gets.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(DS.colors.background.primary.value)
            ) {
                // weight(1f) gives this Box all the height left after the button group is
                // measured.
                Box(modifier = Modifier.weight(1f)) {
                    // The scroll state is remembered, so the scroll position survives
                    // recomposition.
                    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                        // A solid 60 dp purple band at the top that scrolls away with the content.
                        Spacer(
                            modifier = Modifier
                                .background(DS.colors.background.accent.purple.value)
                                .fillMaxWidth()
                                .height(60.dp)
                        )
                        // Illustration capped at a fifth of the screen height, over a half-height purple band
                        Box(
                            modifier = Modifier
                                .height(IntrinsicSize.Min)
                                .heightIn(max = (LocalConfiguration.current.screenHeightDp * 0.2f).dp)
                                .fillMaxWidth()
                        ) {
                            // Fills only the lower layer's top half with purple. The Image
                            // declared after it draws on top. For example, on an 800 dp tall
                            // screen the container is capped at 160 dp, so the band is at most 80
                            // dp. The illustration then appears to straddle the purple edge.
                            Box(modifier = Modifier.fillMaxHeight(0.5f)) {
                                Spacer(
                                    modifier = Modifier
                                        .background(DS.colors.background.accent.purple.value)
                                        .fillMaxSize()
                                )
                            }
                            Image(
                                painter = painterResource(R.drawable.car_insurance_illustration),
                                contentDescription = null
                            )
                        }
                        // The tile flow is given an empty content lambda, so it contributes only
                        // its own container.
                        DS.TileFlow(DSTileFlow.Properties(DSTileFlow.ContentScrollMode.Normal(false))
                        ) { }
                    }
                    // Declared after the scrolling Column inside the same Box, so the header draws
                    // above the scrolled content rather than scrolling with it.
                    DS.PageHeader(DSPageHeader.Properties(true),
                        endContent = {
                            DS.IconButton(DSIconButton.Properties(
                                    hierarchy = DSButton.Hierarchy.Tertiary,
                                    icon = DSIcon.Properties(
                                        context = Context.Standalone,
                                        icon = DSIcons.General.CloseMedium
                                    )
                                ),
                                DSIconButton.State(),
                                onClick = onClosePressed
                            )
                        }
                    )
                }
                // Pinned below the weighted Box. Its button shows a loading indicator while
                // state.isLoading is true, and each tap forwards to onContinuePressed.
                DS.ButtonGroup(DSButtonGroup.Properties(
                        listOf(
                            DSButtonGroup.Button(
                                DSButton.Properties(
                                    stringData(R.string.landing_page_compare_quotes),
                                    DSButton.Size.Large
                                ),
                                DSButton.State(loading = state.isLoading),
                                onClick = { onContinuePressed() }
                            )
                        ),
                        true,
                        true
                    ),
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = DS.spacing.y.medium, vertical = DS.spacing.y.medium)
                )
            }
        }

        /**
         * Expanded waitlist tile; clicking the tile shows progress, the button runs the primary action.
         */
        @JvmStatic
        @Composable
        fun LivePayExpandedWaitlistTile(
            subTitle: String,
            title: String,
            description: String,
            buttonText: String,
            onSeeProgressClick: () -> Unit,
            onWaitlistTilePrimaryButtonClick: () -> Unit
        ) {
            // Modifier order matters. The rounded background is drawn first and the clickable area
            // covers the whole tile. Padding is applied last, so taps on the padding still trigger
            // onSeeProgressClick.
            Column(
                modifier = Modifier
                    .background(
                        WaitlistTileColors.WAITLIST_YELLOW_BACKGROUND_COLOR,
                        RoundedCornerShape(paddingXSmall)
                    )
                    .clickable(onClick = onSeeProgressClick)
                    .padding(horizontal = paddingMedium, vertical = paddingLarge)
            ) {
                // The subtitle and the description share the same yellow text colour and 16/24 sp
                // size. Only the 30 sp title uses the black colour.
                WaitlistTileMoriText(
                    modifier = Modifier.fillMaxWidth(),
                    text = subTitle,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight(600),
                    color = WaitlistTileColors.WAITLIST_YELLOW_TEXT_COLOR
                )
                Spacer(modifier = Modifier.height(paddingXxSmall))
                WaitlistTileMoriText(
                    modifier = Modifier.fillMaxWidth(),
                    text = title,
                    fontSize = 30.sp,
                    lineHeight = 36.sp,
                    fontWeight = FontWeight(400),
                    color = WaitlistTileColors.WAITLIST_BLACK_TEXT_COLOR
                )
                Spacer(modifier = Modifier.height(paddingLarge))
                // Fixed at 90 × 124 dp and centred, so the illustration does not stretch with the
                // tile width.
                Image(
                    painter = painterResource(R.drawable.waitlist_card_expanded_illustration),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .width(90.dp)
                        .height(124.dp)
                )
                Spacer(modifier = Modifier.height(paddingLarge))
                WaitlistTileMoriText(
                    modifier = Modifier.fillMaxWidth(),
                    text = description,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight(400),
                    color = WaitlistTileColors.WAITLIST_YELLOW_TEXT_COLOR
                )
                Spacer(modifier = Modifier.height(paddingSmall))
                // The button has its own onClick. A tap on it runs the primary action, while taps
                // elsewhere on the tile go to onSeeProgressClick.
                DS.Button(DSButton.Properties(stringData(buttonText), DSButton.Size.Medium),
                    DSButton.State(),
                    Modifier.align(Alignment.CenterHorizontally),
                    onClick = onWaitlistTilePrimaryButtonClick
                )
            }
        }

        /**
         * Maps the network enum to the domain model. Uninvited becomes NotInvited and
         * CurrentMember becomes Joined. The when must stay exhaustive, so a new network value
         * needs a matching domain value here.
         */
        @JvmStatic
        fun InviteStatusEnum.toDomainModel(): InviteStatus = when (this) {
            InviteStatusEnum.Invited -> InviteStatus.Invited
            InviteStatusEnum.Uninvited -> InviteStatus.NotInvited
            InviteStatusEnum.CurrentMember -> InviteStatus.Joined
        }
    }
}
