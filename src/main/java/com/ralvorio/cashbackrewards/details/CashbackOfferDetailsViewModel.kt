package com.ralvorio.cashbackrewards.details

import com.ralvorio.cashbackrewards.R
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashbackrewards.analytics.CashbackRewardsFunnelType
import com.ralvorio.cashbackrewards.details.analytics.CashbackOfferDetailsTracker
import com.ralvorio.cashbackrewards.details.analytics.OfferDetailsButtonContext
import com.ralvorio.cashbackrewards.details.compose.ClaimedOfferDetailsResults
import com.ralvorio.cashbackrewards.details.compose.replaceableText
import com.ralvorio.cashbackrewards.details.model.BusinessOffers
import com.ralvorio.cashbackrewards.details.model.ClaimedOfferModalCtaAction
import com.ralvorio.cashbackrewards.details.model.ClaimedOfferModalModel
import com.ralvorio.cashbackrewards.details.model.Expiration
import com.ralvorio.cashbackrewards.details.model.HowItWorks
import com.ralvorio.cashbackrewards.details.model.OfferCTAState
import com.ralvorio.cashbackrewards.details.model.OfferDetailsModel
import com.ralvorio.cashbackrewards.details.model.OfferLocation
import com.ralvorio.cashbackrewards.details.model.ReplaceableText
import com.ralvorio.cashbackrewards.details.model.Replacement
import com.ralvorio.cashbackrewards.monitor.CashbackRewardsRumMonitor
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOfferState
import com.ralvorio.configvars.cashbackrewards.CashbackRewardsConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.getOrNull
import com.ralvorio.data.cashbackrewards.datasource.CashbackRewardsDebitCardDetailsDataSource
import com.ralvorio.data.cashbackrewards.model.DebitCardDetails
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOfferLocationType
import com.ralvorio.data.cashbackrewards.repo.CashbackClaimsRepository
import com.ralvorio.sensors.LocationProvider
import com.ralvorio.ui.models.datamodel.NetworkErrorStringsDataModel
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.google.android.gms.maps.model.LatLng
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The passed Context is used only to reach the Application, so the ViewModel never retains an
 * Activity.
 */
internal class CashbackOfferDetailsViewModel @AssistedInject constructor(
    @Assisted val offer: CashbackOffer,
    @Assisted context: Context,
    private val trackerFactory: CashbackOfferDetailsTracker.Factory,
    private val cashbackRewardsDebitCardDetailsDataSource: CashbackRewardsDebitCardDetailsDataSource,
    private val cashbackClaimsRepository: CashbackClaimsRepository,
    private val locationProvider: LocationProvider,
    private val cashbackRewardsConfigVars: CashbackRewardsConfigVars,
    private val cashbackRewardsRumMonitor: CashbackRewardsRumMonitor
) : AndroidViewModel(context.applicationContext as Application) {
    /**
     * The caller supplies the offer and Context. Every other dependency is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(offer: CashbackOffer, context: Context): CashbackOfferDetailsViewModel
    }

    companion object {}

    /**
     * Assigned only in loadData, before the Loaded state is first built. Any interaction or claim
     * result handled before that throws UninitializedPropertyAccessException.
     */
    private lateinit var tracker: CashbackOfferDetailsTracker

    private val _uiState = MutableStateFlow<CashbackOfferDetailsUiState>(CashbackOfferDetailsUiState.Loading)
    val uiState: StateFlow<CashbackOfferDetailsUiState>
        get() = _uiState

    private val _navigationEvents = MutableLiveData<SingleEvent<CashbackOfferDetailsNavigationEvent>>()
    val navigationEvents: LiveData<SingleEvent<CashbackOfferDetailsNavigationEvent>>
        get() = _navigationEvents

    /**
     * Falls back to the offer passed at construction while loading or when the model carries no
     * state.
     */
    fun currentOfferState(): CashbackOfferState = when (val state = _uiState.value) {
        is CashbackOfferDetailsUiState.Loaded -> state.offerDetailsModel.offerState ?: offer.offerState
        else -> offer.offerState
    }

    /**
     * Entry point for the details screen's composables, which report footer CTA states, modal
     * actions and interactions through one untyped callback.
     */
    fun handleEvents(event: Any?) {
        when (event) {
            is CashbackOfferDetailsInteraction -> handleInteraction(event)
            is OfferCTAState -> when (event) {
                OfferCTAState.CAN_CLAIM -> handleInteraction(CashbackOfferDetailsInteraction.ClaimClicked)
                OfferCTAState.DEBIT_CARD -> handleInteraction(CashbackOfferDetailsInteraction.AddDebitCardClicked)
                OfferCTAState.ALREADY_PAID -> handleInteraction(CashbackOfferDetailsInteraction.AlreadyPaidClicked)
                OfferCTAState.ABSENT -> Unit
            }
            is ClaimedOfferDetailsResults.ClaimedOfferModalAction.ModalDismissed ->
                handleInteraction(CashbackOfferDetailsInteraction.ClaimModalDismissed)
            // The modal's only link is the offer agreement.
            is ClaimedOfferDetailsResults.ClaimedOfferModalAction.LinkClicked ->
                handleInteraction(CashbackOfferDetailsInteraction.ShowAgreementDetails)
            is ClaimedOfferDetailsResults.ClaimedOfferModalAction.CtaClicked -> when (event.ctaAction) {
                ClaimedOfferModalCtaAction.GOT_IT,
                ClaimedOfferModalCtaAction.CLOSE -> handleInteraction(CashbackOfferDetailsInteraction.ClaimModalDismissed)
                ClaimedOfferModalCtaAction.MAPS_DIRECTIONS ->
                    handleInteraction(CashbackOfferDetailsInteraction.GetDirectionsClicked(fromModal = true))
                ClaimedOfferModalCtaAction.ADD_DEBIT_CARD -> handleInteraction(CashbackOfferDetailsInteraction.AddDebitCardClicked)
            }
        }
    }

    fun handleInteraction(events: CashbackOfferDetailsInteraction) {
        when (events) {
            // Passes isClaim = false, which makes handleClaimAction record the CONTINUE CTA click.
            // The auto-claim from loadData passes true and skips it.
            CashbackOfferDetailsInteraction.ClaimClicked -> viewModelScope.launch { handleClaimAction(isClaim = false) }
            CashbackOfferDetailsInteraction.ClaimModalDismissed -> _uiState.update { current ->
                if (current is CashbackOfferDetailsUiState.Loaded) {
                    val model = current.offerDetailsModel
                    // Dismissing counts as actionable except for a PENDING offer.
                    tracker.trackCtaModalButtonClicked(
                        buttonContext = OfferDetailsButtonContext.CLOSE,
                        isClaimed = model.offerState != CashbackOfferState.PENDING,
                        offerStatus = model.offerState
                    )
                    CashbackOfferDetailsUiState.Loaded(
                        offerDetailsModel = model.copy(
                            claimedOfferModalModel = null // Clear the modal
                        )
                    )
                } else {
                    current
                }
            }
            CashbackOfferDetailsInteraction.UnclaimClicked -> viewModelScope.launch { handleUnclaimAction() }
            CashbackOfferDetailsInteraction.ClosePageRequested -> {
                // Casts without a check, so a close request while still Loading throws
                // ClassCastException.
                val model = (_uiState.value as CashbackOfferDetailsUiState.Loaded).offerDetailsModel
                tracker.trackCtaClicked(
                    buttonContext = OfferDetailsButtonContext.CLOSE,
                    isClaimed = model.offerState == CashbackOfferState.ACTIVE,
                    offerStatus = model.offerState
                )
                _navigationEvents.setSingleEventValue(CashbackOfferDetailsNavigationEvent.GoBackRequested)
            }
            CashbackOfferDetailsInteraction.AlreadyPaidClicked -> viewModelScope.launch { handleCheckInAction() }
            CashbackOfferDetailsInteraction.AddDebitCardClicked -> {
                tracker.trackCtaClicked(
                    buttonContext = OfferDetailsButtonContext.ADD_CARD,
                    isClaimed = true,
                    offerStatus = currentOfferState()
                )
                _navigationEvents.setSingleEventValue(CashbackOfferDetailsNavigationEvent.LaunchAddDebitCardFlow)
            }
            is CashbackOfferDetailsInteraction.GetDirectionsClicked -> {
                if (events.fromModal) {
                    tracker.trackCtaModalButtonClicked(
                        buttonContext = OfferDetailsButtonContext.DIRECTIONS,
                        isClaimed = true,
                        offerStatus = currentOfferState()
                    )
                } else {
                    tracker.trackCtaClicked(
                        buttonContext = OfferDetailsButtonContext.DIRECTIONS,
                        isClaimed = true,
                        offerStatus = currentOfferState()
                    )
                }
                offer.location.let {
                    // With a place id, the URL ends e.g. "query=37.7,-122.4&query_place_id=abc".
                    // Without one the parameter is omitted and only coordinates are searched.
                    val googlePlaceIdQueryParam = offer.googlePlaceId?.let { "&query_place_id=$it" } ?: ""
                    val query = "https://www.google.com/maps/search/?api=1&query=${it.latitude},${it.longitude}$googlePlaceIdQueryParam"
                    _navigationEvents.setSingleEventValue(CashbackOfferDetailsNavigationEvent.LaunchMapDirections(query))
                }
            }
            CashbackOfferDetailsInteraction.ShowAgreementDetails -> _navigationEvents.setSingleEventValue(CashbackOfferDetailsNavigationEvent.OpenTermsLink(cashbackRewardsConfigVars.agreementLink))
        }
    }

    private suspend fun handleCheckInAction() {
        tracker.trackCtaClicked(
            buttonContext = OfferDetailsButtonContext.CHECK_IN,
            isClaimed = true,
            offerStatus = currentOfferState()
        )

        _navigationEvents.setSingleEventValue(CashbackOfferDetailsNavigationEvent.ShowLoading)
        val response = cashbackClaimsRepository.checkIn(
            offer.offerId,
            offer.locationUuid,
            locationProvider.locationLiveData.value?.let { LatLng(it.latitude, it.longitude) }
        )
        _navigationEvents.setSingleEventValue(CashbackOfferDetailsNavigationEvent.HideLoading)

        when (response) {
            is Result.Failure -> {
                // Check-in failures always show the generic error, unlike claim failures, which
                // prefer the backend message.
                showClaimedModal(NetworkErrorStringsDataModel.errorGeneric)
            }
            is Result.Success -> {
                // MutableStateFlow.update can rerun this block if another update races it, so
                // tracking calls inside it may fire more than once.
                _uiState.update { current ->
                    if (current is CashbackOfferDetailsUiState.Loaded) {
                        val model = current.offerDetailsModel
                        val offerState = CashbackOfferState.CHECKED_IN
                        tracker.trackCtaModalShown(offerState)
                        val context = appContext()
                        CashbackOfferDetailsUiState.Loaded(
                            offerDetailsModel = model.copy(
                                ctaState = OfferCTAState.ABSENT,
                                offerState = offerState,
                                canUnclaim = false,
                                claimedOfferModalModel = ClaimedOfferModalModel(
                                    headerText = context.getString(R.string.cashback_claim_offer_check_in_modal_title),
                                    title = context.getString(
                                            R.string.cashback_claim_offer_check_in_modal_description,
                                            model.name,
                                            model.debitCardDetails?.cardTrailingNumbers ?: "your",
                                            model.debitCardDetails?.bankName ?: "debit"
                                        ).replaceableText(
                                        Replacement.Color(
                                            text = model.debitCardDetails?.cardTrailingNumbers ?: "",
                                            colorHex = "#2E40D9"
                                        ),
                                        Replacement.Color(
                                            text = model.debitCardDetails?.bankName ?: "",
                                            colorHex = "#2E40D9"
                                        )
                                    ),
                                    subtitle = context.getString(R.string.cashback_claim_offer_modal_tos_disclaimer).replaceableText(
                                        Replacement.Link(
                                            text = "See agreement details",
                                            url = ""
                                        )
                                    ),
                                    ctaAction = ClaimedOfferModalCtaAction.CLOSE
                                )
                            )
                        )
                    } else {
                        current
                    }
                }
            }
        }
    }

    /**
     * isClaim only controls CTA tracking and is forwarded to the RUM monitor. The repository call
     * and state changes are the same either way.
     */
    private suspend fun handleClaimAction(isClaim : Boolean) {
        cashbackRewardsRumMonitor.startClaimAction(offer.offerId, isClaim)
        if (isClaim.not()) {
            tracker.trackCtaClicked(
                buttonContext = OfferDetailsButtonContext.CONTINUE,
                isClaimed = false,
                offerStatus = currentOfferState()
            )
        }

        _navigationEvents.setSingleEventValue(CashbackOfferDetailsNavigationEvent.ShowLoading)
        val response = cashbackClaimsRepository.claim(offer.offerId, offer.locationUuid)
        // Sent before inspecting the result, so the loader is hidden on both success and failure.
        _navigationEvents.setSingleEventValue(CashbackOfferDetailsNavigationEvent.HideLoading)

        when (response) {
            is Result.Failure -> {
                cashbackRewardsRumMonitor.claimFailed(offer.offerId, isClaim, response.error)
                // Show the backend's message if available, otherwise the generic network error
                showClaimedModal(response.error.message?.takeIf { it.isNotBlank() } ?: NetworkErrorStringsDataModel.errorGeneric)
            }
            is Result.Success -> {
                cashbackRewardsRumMonitor.claimSucceeded(offer.offerId, isClaim)
                _uiState.update { current ->
                    if (current is CashbackOfferDetailsUiState.Loaded) {
                        val model = current.offerDetailsModel
                        val offerState = CashbackOfferState.ACTIVE
                        tracker.trackCtaModalShown(offerState)
                        val debitCardDetails = model.debitCardDetails
                        val context = appContext()
                        val modal = buildClaimedOfferModal(model, context, debitCardDetails)
                        CashbackOfferDetailsUiState.Loaded(
                            offerDetailsModel = model.copy(
                                ctaState = if (debitCardDetails != null) OfferCTAState.ALREADY_PAID else OfferCTAState.DEBIT_CARD,
                                offerState = offerState,
                                canUnclaim = true,
                                claimedOfferModalModel = modal
                            )
                        )
                    } else {
                        current
                    }
                }
            }
        }
    }

    private suspend fun handleUnclaimAction() {
        cashbackRewardsRumMonitor.startUnclaimAction(offer.offerId)
        tracker.trackCtaClicked(
            buttonContext = OfferDetailsButtonContext.UNCLAIM,
            isClaimed = true,
            offerStatus = currentOfferState()
        )

        _navigationEvents.setSingleEventValue(CashbackOfferDetailsNavigationEvent.ShowLoading)
        val response = cashbackClaimsRepository.decline(offer.offerId, offer.locationUuid)
        _navigationEvents.setSingleEventValue(CashbackOfferDetailsNavigationEvent.HideLoading)

        when (response) {
            is Result.Failure -> {
                cashbackRewardsRumMonitor.unclaimFailed(response.error, offer.offerId)
                showClaimedModal(NetworkErrorStringsDataModel.errorGeneric)
            }
            is Result.Success -> {
                cashbackRewardsRumMonitor.unclaimSucceeded(offer.offerId)
                // Leaves any modal currently on the model in place. Only the CTA, state and
                // unclaim flag change.
                _uiState.update { current ->
                    if (current is CashbackOfferDetailsUiState.Loaded) {
                        val model = current.offerDetailsModel
                        val state = CashbackOfferState.PENDING
                        CashbackOfferDetailsUiState.Loaded(
                            offerDetailsModel = model.copy(
                                ctaState = OfferCTAState.CAN_CLAIM,
                                offerState = state,
                                canUnclaim = false,
                            )
                        )
                    } else {
                        current
                    }
                }
            }
        }
    }

    /**
     * Reuses the claimed-offer modal slot for errors, with a GOT_IT action. If the state is not
     * Loaded, the error is dropped.
     */
    private fun showClaimedModal(errorMessage: String) {
        _uiState.update { current ->
            if (current is CashbackOfferDetailsUiState.Loaded) {
                current.offerDetailsModel.let { model ->
                    CashbackOfferDetailsUiState.Loaded(
                        offerDetailsModel = model.copy(
                            claimedOfferModalModel = ClaimedOfferModalModel(
                                headerText = "",
                                title = ReplaceableText(cashbackRewardsConfigVars.offerDetailsErrorTitle),
                                subtitle = ReplaceableText(errorMessage),
                                ctaAction = ClaimedOfferModalCtaAction.GOT_IT
                            )
                        )
                    )
                }
            } else {
                current
            }
        }
    }

    private fun updateLoadedState(defaultCard: DebitCardDetails?) {
        _uiState.update {
            // Reads strings through the Application, so the screen's own Context is never held.
            val context = appContext()
            val offerDurationInSeconds = offer.durationToCompletePurchaseInSeconds
            val endTimeToCompletePurchase = offer.endTimeToCompletePurchase

            val offerDurationString = formatDuration(Duration.of(offerDurationInSeconds.toLong(), ChronoUnit.SECONDS))
            // Prefer the time left until the purchase deadline, falling back to the offer's full duration
            val durationToCompletePurchaseString = if (endTimeToCompletePurchase != null) {
                // A deadline counts down from now.
                formatDuration(Duration.between(Instant.now(), endTimeToCompletePurchase))
            } else {
                offerDurationString
            }

            val offerModalModel = OfferDetailsModel(
                name = offer.name,
                address = offer.address,
                openHours = offer.openHours,
                howItWorks = HowItWorks(
                    label = context.getString(R.string.cashback_offer_details_earn_cash_description_title),
                    item = listOfNotNull(
                        context.getString(R.string.cashback_offer_details_earn_cash_description, offerDurationString).replaceableText(
                            Replacement.Superscript(text = "offer", superscript = "1"),
                            Replacement.Color(text = offerDurationString, colorHex = "#2E40D9")
                        ),
                        context.getString(R.string.cashback_offer_details_make_purchase_description, offer.name).replaceableText(
                            Replacement.Color(text = offer.name, colorHex = "#2E40D9")
                        ),
                        if (defaultCard != null) {
                            // With a card, the steps name its trailing digits and bank. Without
                            // one, they prompt to add a card.
                            context.getString(R.string.cashback_offer_details_complete_purchase_description, defaultCard.cardTrailingNumbers, defaultCard.bankName).replaceableText(
                                Replacement.Color(text = defaultCard.cardTrailingNumbers, colorHex = "#2E40D9"),
                                Replacement.Color(text = defaultCard.bankName, colorHex = "#2E40D9")
                            )
                        } else {
                            context.getString(R.string.cashback_offer_details_add_debit_card_description).replaceableText()
                        },
                        context.getString(R.string.cashback_offer_details_get_cash_description).replaceableText(
                            Replacement.Superscript(text = "account", superscript = "2"),
                            Replacement.Color(text = "Tip Yourself", colorHex = "#2E40D9")
                        )
                    )
                ),
                businessOffers = BusinessOffers(
                    label = when (offer.locationType) {
                        DomainCashbackOfferLocationType.ONLINE -> context.getString(R.string.cashback_offer_details_business_offers_title_brand)
                        else -> context.getString(R.string.cashback_offer_details_business_offers_title_venue)
                    },
                    discountInfoList = offer.discountInfoList
                ),
                offerLocation = OfferLocation(offer.location.latitude, offer.location.longitude),
                canUnclaim = offer.offerState == CashbackOfferState.ACTIVE,
                expiration = Expiration(
                    timer = durationToCompletePurchaseString,
                    description = context.getString(R.string.cashback_offer_big_banner_message_when_expired)
                ),
                ctaState = when (offer.offerState) {
                    CashbackOfferState.PENDING -> OfferCTAState.CAN_CLAIM
                    CashbackOfferState.ACTIVE -> if (defaultCard != null) OfferCTAState.ALREADY_PAID else OfferCTAState.DEBIT_CARD
                    CashbackOfferState.CHECKED_IN, CashbackOfferState.REDEEMED, CashbackOfferState.EXPIRED -> OfferCTAState.ABSENT
                },
                legalText = context.getString(
                    when (offer.locationType) {
                        DomainCashbackOfferLocationType.ONLINE -> R.string.cashback_offer_details_big_banner_message_online
                        DomainCashbackOfferLocationType.IN_STORE -> R.string.cashback_offer_details_big_banner_message_in_store
                        // An offer with UNKNOWN location type throws here inside the update, so
                        // its details never load. Adding a location type falls into the combined
                        // in-store and online copy.
                        DomainCashbackOfferLocationType.UNKNOWN -> throw IllegalStateException("Location type not supported")
                        else -> R.string.cashback_offer_details_big_banner_message_in_store_and_online
                    },
                    offerDurationString
                ),
                debitCardDetails = defaultCard,
                placeholderIcon = offer.offerIconPlaceholder,
                offerIconCachedKey = offer.offerIconCacheKey,
                offerIconUrl = offer.offerIconUrl,
                locationType = offer.locationType,
                offerState = offer.offerState,
                claimedOfferModalModel = null
            )

            // Tracked on every rebuild of the Loaded state, including the rebuild from
            // refreshDebitCardState when it finds no Loaded state.
            tracker.trackOfferDetailsShown(
                isClaimed = offerModalModel.offerState == CashbackOfferState.ACTIVE,
                offerStatus = offerModalModel.offerState
            )

            CashbackOfferDetailsUiState.Loaded(offerModalModel)
        }
    }

    fun loadData(withDataRefresh: Boolean) {
        viewModelScope.launch {
            cashbackRewardsDebitCardDetailsDataSource.refresh(null, false)
            // Suspends until the source settles, skipping Loading and Initial, so the card used
            // below comes from this refresh's outcome.
            val value = cashbackRewardsDebitCardDetailsDataSource.state.first { it !is Loadable.Loading && it !is Loadable.Initial }
            // Anything other than a Result at this point fails fast with IllegalStateException.
            check(value is Result.Success || value is Result.Failure) { "invalid state" }
            val defaultCard = (value as? Result.Success<DebitCardDetails?>)?.data

            // Must run before updateLoadedState, which calls tracker inside its update block.
            tracker = trackerFactory.create(defaultCard, CashbackRewardsFunnelType.UNKNOWN, offer.locationType)

            updateLoadedState(defaultCard)

            // Uses the offer's construction-time state, not the UI state. The launch comes after
            // updateLoadedState, so the claim's success update finds a Loaded state to modify.
            if (withDataRefresh && offer.offerState == CashbackOfferState.PENDING) {
                viewModelScope.launch {
                    handleClaimAction(isClaim = true)
                }
            }
        }
    }

    fun refreshDebitCardState() {
        // Captured before launching, so the branch below depends on the state at call time, not
        // after the refresh.
        val currentState = _uiState.value
        _uiState.value = CashbackOfferDetailsUiState.Loading
        viewModelScope.launch {
            cashbackRewardsDebitCardDetailsDataSource.refresh(null, true)
            val value = cashbackRewardsDebitCardDetailsDataSource.state.first { it !is Loadable.Loading && it !is Loadable.Initial }
            check(value is Result.Success || value is Result.Failure) { "invalid state" }
            val defaultCard = (value as? Result.Success<DebitCardDetails?>)?.data

            if (currentState is CashbackOfferDetailsUiState.Loaded) {
                // Copies the snapshot taken before the refresh started and replaces only the card.
                // The CTA state and the how-it-works copy keep reflecting the previous card.
                _uiState.update {
                    CashbackOfferDetailsUiState.Loaded(
                        currentState.offerDetailsModel.copy(debitCardDetails = defaultCard)
                    )
                }
            } else {
                updateLoadedState(defaultCard)
            }
        }
    }

    private fun appContext(): Application = getApplication()
}
