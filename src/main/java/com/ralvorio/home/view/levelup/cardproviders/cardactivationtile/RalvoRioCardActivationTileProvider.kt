/*
 * Builds the home-screen card activation tile by combining a local dismissal flag with account,
 * debit-card-status and card-user-status flows into one tile model. Each emission tries, in order,
 * the activation or card-shipped tile, the resume-activation tile and the activation-boost tile,
 * and returns the first that applies, or Hidden otherwise. Each build also stores the chosen
 * scenario and card token in mutable fields, which dismiss() later reads to record the dismissal
 * against the right scenario. Whether a tile was shown is also written to shared preferences, and
 * that value decides the visibility of later Loading placeholders.
 */
package com.ralvorio.home.view.levelup.cardproviders.cardactivationtile

import com.ralvorio.core.time.DateUtils
import java.time.ZoneId
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.models.findActiveCard
import com.ralvorio.data.card.models.findNewestNewCard
import com.ralvorio.data.card.repos.activationtile.ActivationContextScenario
import com.ralvorio.data.card.repos.activationtile.CardActivationTileRepository
import com.ralvorio.data.card.repos.activationtile.TileScenarioType
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs
import com.ralvorio.data.card.state.CardUserStatusState
import com.ralvorio.data.card.usecase.resumestep.GetRalvoRioCardActivationResumeStepUseCase
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.payperiodmax.EarnedExtraMaxType
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.home.data.levelup.cardactivationtile.RalvoRioCardActivationTileModel
import com.ralvorio.home.data.levelup.cardactivationtile.RalvoRioCardActivationTileModel.Content.ActivationScenario
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

/**
 * Level-up card provider for the activation tile; its state lives in the fields below and in
 * CardSharedPrefs.
 */
class RalvoRioCardActivationTileProvider(
    private val ralvorioAccountDataSource: RalvorioAccountApiDataSource,
    private val homeRepository: HomeRepository,
    private val cardDataSource: CardCardDataSource,
    private val cardSharedPrefs: CardSharedPrefs,
    private val cardActivationTileRepository: CardActivationTileRepository,
    private val getRalvoRioCardActivationResumeStepUseCase: GetRalvoRioCardActivationResumeStepUseCase
) : LevelUpCardProvider<RalvoRioCardActivationTileModel> {
    /**
     * Scenario of the last tile emitted, or null once Hidden is reached at the end of the chain;
     * dismiss() branches on it.
     */
    private var activationScenario: ActivationScenario? = null
    /**
     * Token of the card picked in the latest emission, set even when no tile ends up showing for
     * it.
     */
    private var activeCardId: String? = null

    /**
     * Becomes true only in dismiss(), and this class never sets it back to false, so after a
     * dismissal the flow stays Hidden.
     */
    private val loadingState = MutableStateFlow<Boolean>(false)
    /**
     * combine emits only after all four sources have emitted, and then again whenever any one of
     * them emits.
     */
    override val cardFlow: Flow<RalvoRioCardActivationTileModel> = combine(
        loadingState,
        ralvorioAccountDataSource.ralvorioAccountFlow,
        homeRepository.debitCardStatus,
        cardDataSource.observeUserStatus()
    ) { isLoading, state, homeSummaryState, cardUserStatusState ->

        // Set once the tile has been dismissed
        if (isLoading) return@combine RalvoRioCardActivationTileModel.Hidden

        // Any source still loading gives a placeholder, whose visibility is the preference saved
        // by the last tile decision or by toggle().
        if (state is RalvorioAccountApiState.Loading
            || homeSummaryState is UserState.Loading
            || cardUserStatusState is CardUserStatusState.Loading
        ) {
            return@combine RalvoRioCardActivationTileModel.Loading(
                visible = cardSharedPrefs.isActivationLoadingTileVisible
            )
        }
        // One failed source is enough to hide the tile; no partial data is used.
        if (state is RalvorioAccountApiState.Error
            || homeSummaryState is UserState.Error
            || cardUserStatusState is CardUserStatusState.Error
        ) {
            return@combine RalvoRioCardActivationTileModel.Hidden
        }

        // Catches any other state subtype and smart-casts all three states so their data can be
        // read below.
        if (state !is RalvorioAccountApiState.Data
            || homeSummaryState !is UserState.Data
            || cardUserStatusState !is CardUserStatusState.Success
        ) {
            return@combine RalvoRioCardActivationTileModel.Hidden
        }

        val responseData = state.data
        val userData = homeSummaryState.data
        val cards = cardUserStatusState.data.cards

        // Only an explicit true picks the newest new card; a false or null flag falls back to the
        // active card.
        val card = if (userData.products?.cardStatus?.requiresActivation == true) {
            cards.findNewestNewCard()
        } else {
            cards.findActiveCard()
        }

        // Stored before any visibility check so dismiss() can count against this card whatever
        // tile shows.
        activeCardId = card?.token

        val activationTileModel = card?.let {
            val scenarioType = TileScenarioType.Activation
            // When the products explicitly report that no activation is required, this tile is
            // skipped.
            if (cardActivationTileRepository.canShowTile(it.token, scenarioType)
                || userData.products?.cardStatus?.requiresActivation == false
            )
                return@let null

            val cardDetails = CardActivationTileHelper.toCardDetails(card)

            // Used as an expression: the shipped case can produce null, which lets the chain fall
            // through to the resume tile.
            when (cardActivationTileRepository.activationContextScenario) {
                ActivationContextScenario.CardShipped -> {
                    // Null when the expected arrival date is absent or the date helpers return
                    // null, and then no shipped tile is built.
                    val formattedDate = responseData.cardExpectedArrivalDate
                        ?.let { DateUtils.parseDateTime(it, ZoneId.systemDefault()) }
                        ?.let { DateUtils.formatDate(it) }
                    if (formattedDate != null) {
                        RalvoRioCardActivationTileModel.Content(
                            activationScenario = ActivationScenario.CardShipped(
                                arrivalDate = formattedDate
                            ),
                            eventParams = mapOf(
                                "cardName" to "card shipped",
                                "arrivalDate" to formattedDate,
                            )
                        )
                    } else null
                }

                ActivationContextScenario.Standard -> {
                    RalvoRioCardActivationTileModel.Content(
                        activationScenario = ActivationScenario.Activation(
                            isContactSupportVisible = false,
                            cardDetails = cardDetails
                        ),
                        eventParams = mapOf(
                            "cardName" to "activation",
                            "isContactSupportVisible" to false,
                        )
                    )
                }

                ActivationContextScenario.ContactSupport -> {
                    RalvoRioCardActivationTileModel.Content(
                        activationScenario = ActivationScenario.Activation(
                            isContactSupportVisible = true,
                            cardDetails = cardDetails
                        ),
                        eventParams = mapOf(
                            "cardName" to "activation",
                            "isContactSupportVisible" to true,
                        )
                    )
                }
            }?.also {
                // The first display is recorded for both activation variants but not for the
                // card-shipped tile.
                if (it.activationScenario !is ActivationScenario.CardShipped) {
                    cardActivationTileRepository.recordFirstDisplay(card.token, scenarioType)
                }
            }
        }

        // Marking the preference true makes a later Loading emission show a visible placeholder in
        // place of a blank gap.
        if (activationTileModel != null) {
            activationScenario = activationTileModel.activationScenario
            cardSharedPrefs.isActivationLoadingTileVisible = true
            return@combine activationTileModel
        }

        // Skipped when activation is explicitly required; a null flag does not skip this path.
        val resumeActivationModel = card?.let {
            val scenarioType = TileScenarioType.ResumeActivation
            if (cardActivationTileRepository.canShowTile(it.token, scenarioType)
                || userData.products?.cardStatus?.requiresActivation == true
            )
                return@let null

            // The router amount from the account data is passed so the use case can work out which
            // steps remain.
            val remainingSteps = getRalvoRioCardActivationResumeStepUseCase.getResumeSteps(
                cardSummary = card,
                routerAmount = responseData.paycheckRouterAmount
            )

            // Checked before recordFirstDisplay, so a card with no remaining steps never has a
            // first display recorded.
            if (remainingSteps.isEmpty()) return@let null
            cardActivationTileRepository.recordFirstDisplay(card.token, scenarioType)
            RalvoRioCardActivationTileModel.Content(
                activationScenario = ActivationScenario.ResumeActivation(
                    cardDetails = CardActivationTileHelper.toCardDetails(card)
                ),
                eventParams = mapOf(
                    "cardName" to "resume activation",
                    "remainingSteps" to remainingSteps.map { it.name },
                )
            )
        }

        if (resumeActivationModel != null) {
            activationScenario = resumeActivationModel.activationScenario
            cardSharedPrefs.isActivationLoadingTileVisible = true
            return@combine resumeActivationModel
        }

        // Does not depend on a card, so it can show even when no card was found.
        val activationBoostModel = run {
            if (cardActivationTileRepository.isActivationBoostTileHidden)
                return@run null

            // Only the first boost entry of type CARD_ACTIVATION_BOOST is used; any others are
            // ignored.
            val boost = userData.payPeriodMaxLimit
                ?.earnedExtraMaxList
                ?.firstOrNull { it.type == EarnedExtraMaxType.CARD_ACTIVATION_BOOST }
            if (boost == null) return@run null

            // hasAvailableAmount is true only for a positive balance, e.g. a balance of 0 gives
            // false and 250 gives true.
            RalvoRioCardActivationTileModel.Content(
                activationScenario = ActivationScenario.ActivationBoost(
                    boost.earnedRewardAmountCents,
                    responseData.moneyAvailable.value > 0
                ),
                eventParams = mapOf(
                    "cardName" to "activation boost",
                    "boostAmountInCents" to boost.earnedRewardAmountCents,
                    "hasAvailableAmount" to (responseData.moneyAvailable.value > 0),
                )
            )
        }

        if (activationBoostModel != null) {
            activationScenario = activationBoostModel.activationScenario
            cardSharedPrefs.isActivationLoadingTileVisible = true
            return@combine activationBoostModel
        }

        // Clearing the scenario makes a later dismiss() record nothing, and the preference hides
        // later loading placeholders.
        activationScenario = null
        cardSharedPrefs.isActivationLoadingTileVisible = false
        RalvoRioCardActivationTileModel.Hidden
    }.onStart {
        // Gives collectors an Empty model right away, before the combined sources have all
        // emitted.
        emit(RalvoRioCardActivationTileModel.Empty)
    }

    /**
     * Dismissal counts are keyed by card token and scenario type; the shipped tile counts as
     * Activation, and the boost tile has its own hidden flag.
     */
    override fun dismiss() {
        when (activationScenario) {
            is ActivationScenario.Activation, is ActivationScenario.CardShipped ->
                activeCardId?.let {
                    // Skipped when no card token has been stored, but loadingState below is still
                    // set.
                    cardActivationTileRepository.incrementDismissalCount(
                        cardToken = it,
                        scenarioType = TileScenarioType.Activation
                    )
                }

            is ActivationScenario.ResumeActivation ->
                activeCardId?.let {
                    cardActivationTileRepository.incrementDismissalCount(
                        cardToken = it,
                        scenarioType = TileScenarioType.ResumeActivation
                    )
                }

            is ActivationScenario.ActivationBoost ->
                cardActivationTileRepository.dismissActivationBoostTile()

            else -> {}
        }
        // Setting this flag makes combine run again, and the early check turns the result into
        // Hidden.
        loadingState.value = true
    }

    /**
     * Only writes the preference and does not make the flow emit again; the value is read the next
     * time a Loading model is built.
     */
    override suspend fun toggle(visible: Boolean) {
        cardSharedPrefs.isActivationLoadingTileVisible = visible
    }
}
