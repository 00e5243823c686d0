/*
 * Turns referral promo state into a stream of level-up card models for the home screen. cardFlow
 * combines four inputs: a dismiss flag, the promo state computed from the repository's
 * transfer-outs, the user's home state, and one blocked-by-product result merged from the CashOut
 * and EarlyPay checks. Each combined emission goes through getReferralCard, which checks the gates
 * first, then fills the string template for the promo state and parses it into a card. After that,
 * Content and Hidden results record in referralCardUseCase whether the card is showing, and
 * Loading results carry that record forward.
 */
package com.ralvorio.home.view.levelup.cardproviders.referral

import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.referrals.model.incentivejars.JarRewardRecepientType
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.multiproduct.IsBlockedByProductUseCase
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.homecardview.HomeCardImageLoader
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.lib.referrals.model.ReferralPromoCardState
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Implements LevelUpCardProvider for the referral card; dataModel supplies the parser, config
 * values and templates used to build each card.
 */
class ReferralCardProvider(
    private val dataModel: ReferralCardDataModel,
    private val imageLoader: HomeCardImageLoader,
    private val homeRepository: HomeRepository,
    private val referralCardUseCase: ReferralCardUseCase,
    private val referralConfigVars: ReferralConfigVars,
    private val isBlockedByProductUseCase: IsBlockedByProductUseCase
) : LevelUpCardProvider<LevelUpCardModel> {

    /**
     * Setting this re-runs the combined flow below, which then hides the card.
     */
    private val dismissedState = MutableStateFlow(false)

    /**
     * The checks run in a fixed order: a null promo state hides the card, then the product gate is
     * checked, then promo loading, then template rendering. So a blocked user sees Hidden even
     * while the promo state is still loading.
     */
    private suspend fun getReferralCard(
        promoCardState: ReferralPromoCardState?,
        userStateLoadable: UserState,
        isBlockedByProductLoadable: Loadable<Boolean>
    ): PromoCardModel {
        if (promoCardState == null) {
            return PromoCardModel.Hidden(CardType.INCENTIVIZED_REFERRAL_INTRO)
        }
        // The card shows as Loading until the blocked-by-product result settles, so it never
        // renders before the gate is known.
        if (
            isBlockedByProductLoadable is Loadable.Initial ||
            isBlockedByProductLoadable is Loadable.Loading
        ) {
            return PromoCardModel.Loading(CardType.INCENTIVIZED_REFERRAL_INTRO)
        }
        // A failed block check hides the card instead of showing it unverified.
        if (isBlockedByProductLoadable is Result.Failure) {
            return PromoCardModel.Hidden(CardType.INCENTIVIZED_REFERRAL_INTRO)
        }
        // Initial, Loading and Failure have already returned, so the value is read as Success
        // here; a true value means a product blocks the card.
        if ((isBlockedByProductLoadable as Result.Success<Boolean>).data) {
            return PromoCardModel.Hidden(CardType.INCENTIVIZED_REFERRAL_INTRO)
        }
        // The promo's own Loading state is checked only after the product gate has passed.
        val isLoadingState = promoCardState is ReferralPromoCardState.Loading
        if (isLoadingState) {
            return PromoCardModel.Loading(CardType.INCENTIVIZED_REFERRAL_INTRO)
        }
        val shouldShowIntroPromo = promoCardState is ReferralPromoCardState.IntroPromo
        val parser = dataModel.parser
        val config = dataModel.referralConfigVars
        // Each branch fills its template's placeholders and parses the result. A null from the
        // parser or from takeUnless becomes Hidden at the check below. The escaped "\${...}" in
        // these strings are literal placeholder text, not Kotlin string templates.
        val parsedState: HomeCardModel<*>? = when {
            shouldShowIntroPromo -> {
                when (userStateLoadable) {
                    is UserState.Data -> {
                        // The intro card's title and body both take config.supportUrl. The CTA
                        // takes landingPageSubtitle with its referrer and referred amount
                        // placeholders replaced by supportUrl and statusLabel. The icon takes
                        // supportLabel.
                        parser.parse(
                            ReferralCardDataModel.upsellTemplate
                                .replace("{upsell_title}", "Share RalvoRio,\nGet ${config.supportUrl}")
                                .replace("{upsell_body}", "Earn ${config.supportUrl} each time a friend joins RalvoRio")
                                .replace("{upsell_cta}", config.landingPageSubtitle
                                    .replace(
                                        "\${referrer_reward_amount}",
                                        config.supportUrl
                                    )
                                    .replace(
                                        "\${referred_reward_amount}",
                                        config.statusLabel
                                    )
                                )
                                .replace("{card_icon}", config.supportLabel)
                        )?.takeUnless {
                            val homeState = userStateLoadable.data.homeState
                            // toDays truncates, so a signup 7.9 days ago counts as 7. With
                            // promoWindowDays of 7, that user is still inside the window and does
                            // not get the intro promo if the home state is listed.
                            val daysSince = Duration.ofMillis(System.currentTimeMillis())
                                .minus(Duration.ofMillis(referralCardUseCase.signUpCompleteTimestamp))
                                .toDays()
                            // Listed users don't get the intro promo within the configured number of days
                            homeState in ReferralCardUseCase.hiddenStepNames &&
                                daysSince <= ReferralCardUseCase.promoWindowDays
                        }
                    }

                    is UserState.Error -> null

                    is UserState.Loading -> {
                        // Returns Loading from the whole function, not just from this branch,
                        // while the user state is still loading; UserState.Error above yields null
                        // and so hides the card.
                        return PromoCardModel.Loading(CardType.INCENTIVIZED_REFERRAL_INTRO)
                    }

                }
            }

            // The formatted reward amount fills whichever placeholder the chosen template uses.
            promoCardState is ReferralPromoCardState.RewardGranted -> {
                val amount = promoCardState.rewardAmount.formatMoney()
                when (promoCardState.rewardRecipientType) {
                    JarRewardRecepientType.REFERRER -> {
                        val model =
                            if (promoCardState.firstName != null) {
                                ReferralCardDataModel.referrerRewardFriendTemplate
                                    .replace("\${referrer_reward_amount}", amount)
                                    .replace("{first_name}", promoCardState.firstName!!)
                                    .replace("{card_icon}", config.facebookShareText)
                            } else {
                                ReferralCardDataModel.referrerRewardReceivedTemplate
                                    .replace("\${referrer_reward_amount}", amount)
                                    .replace("{card_icon}", config.shareBody)
                            }

                        parser.parse(
                            model
                        )
                    }

                    // The referred side of a granted reward has a single steps-completed template,
                    // whatever the first name.
                    JarRewardRecepientType.REFERRED -> {
                        parser.parse(
                            ReferralCardDataModel.referredStepsCompletedTemplate
                                .replace("\${referred_reward_amount}", amount)
                                .replace("{card_icon}", config.facebookShareText)
                        )
                    }
                }
            }

            // Pending eligibility always uses the referred reward amount and the smsMessage icon.
            promoCardState is ReferralPromoCardState.EligibilityPending -> {
                val amount = promoCardState.referredRewardAmount.formatMoney()

                parser.parse(
                    ReferralCardDataModel.rewardWaitingTemplate
                        .replace("\${referred_reward_amount}", amount)
                        .replace("{card_icon}", config.smsMessage)
                )
            }

            // The template depends on the recipient, but both sides get the shareBody icon,
            // applied after the template is chosen.
            promoCardState is ReferralPromoCardState.EligibleForReward -> {
                val amount = promoCardState.rewardAmount.formatMoney()

                val model = when (promoCardState.rewardRecipientType) {
                    JarRewardRecepientType.REFERRER ->
                        ReferralCardDataModel.referrerClaimRewardTemplate
                            .replace("\${referrer_reward_amount}", amount)

                    JarRewardRecepientType.REFERRED ->
                        ReferralCardDataModel.referredClaimRewardTemplate
                            .replace("\${referred_reward_amount}", amount)
                }

                parser.parse(
                    model.replace("{card_icon}", config.shareBody)
                )
            }

            // The total across all referrals fills the amount, and personCount fills the count as
            // plain digits; for example, 3 becomes "3".
            promoCardState is ReferralPromoCardState.MultipleReferralsGranted -> {
                val amount = promoCardState.totalRewardAmount.formatMoney()
                parser.parse(
                    ReferralCardDataModel.referrerPeopleCountTemplate
                        .replace("\${referrer_reward_amount}", amount)
                        .replace("{people_count}", promoCardState.personCount.toString())
                        .replace("{card_icon}", config.facebookShareText)
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
        if (parsedState == null) {
            return PromoCardModel.Hidden(CardType.INCENTIVIZED_REFERRAL_INTRO)
        }

        // cardType, cardTitle and bannerId follow the same split by state. RewardGranted and
        // MultipleReferralsGranted share the granted card type, while title and bannerId tell them
        // apart.
        val cardType = when {
            shouldShowIntroPromo || isLoadingState -> CardType.INCENTIVIZED_REFERRAL_INTRO
            promoCardState is ReferralPromoCardState.EligibilityPending -> CardType.INCENTIVIZED_REFERRAL_REWARD_ELIGIBILITY_PENDING
            promoCardState is ReferralPromoCardState.EligibleForReward -> {
                when (promoCardState.rewardRecipientType) {
                    JarRewardRecepientType.REFERRER -> CardType.INCENTIVIZED_REFERRER_REWARD_ELIGIBLE
                    JarRewardRecepientType.REFERRED -> CardType.INCENTIVIZED_REFERRED_REWARD_ELIGIBLE
                }
            }
            else -> CardType.INCENTIVIZED_REFERRAL_REWARD_GRANTED
        }
        // Any state that would reach else here is MultipleReferralsGranted, because every other
        // state either returned earlier or matched a branch above.
        val cardTitle = when {
            shouldShowIntroPromo -> "Referral Incentive"
            isLoadingState -> "Loading"
            promoCardState is ReferralPromoCardState.EligibilityPending -> "Referral Incentive - Referred Pending Eligibility"
            promoCardState is ReferralPromoCardState.EligibleForReward -> {
                when (promoCardState.rewardRecipientType) {
                    JarRewardRecepientType.REFERRER -> "Referral Incentive - Referrer Eligible"
                    JarRewardRecepientType.REFERRED -> "Referral Incentive - Referred Eligible"
                }
            }
            promoCardState is ReferralPromoCardState.RewardGranted -> {
                when (promoCardState.rewardRecipientType) {
                    JarRewardRecepientType.REFERRER -> "Referral Incentive - Referrer Reward Granted"
                    JarRewardRecepientType.REFERRED -> "Referral Incentive - Referred Reward Granted"
                }
            }
            else -> "Referral Incentive - Referrer Multiple Rewards Granted"
        }

        // The bannerId becomes the offerId entry in the Content card's map.
        val bannerId = when {
            shouldShowIntroPromo -> "referral-incentive"
            isLoadingState -> "referral"
            promoCardState is ReferralPromoCardState.EligibilityPending -> "referral-referred-pending-eligibility"
            promoCardState is ReferralPromoCardState.EligibleForReward -> {
                when (promoCardState.rewardRecipientType) {
                    JarRewardRecepientType.REFERRER -> "referral-referrer-eligible"
                    JarRewardRecepientType.REFERRED -> "referral-referred-eligible"
                }
            }
            promoCardState is ReferralPromoCardState.RewardGranted -> {
                when (promoCardState.rewardRecipientType) {
                    JarRewardRecepientType.REFERRER -> "referral-referrer-granted"
                    JarRewardRecepientType.REFERRED -> "referral-referred-granted"
                }
            }
            else -> "referral-referrer-multiple-granted"
        }

        // Content bundles the card type, the parsed model, the title and the offerId map.
        return PromoCardModel.Content(
            cardType,
            parsedState,
            cardTitle,
            mapOf(
                "offerId" to bannerId,
            )
        ).also {
            // Image loading starts each time a Content card is built, so every new emission of the
            // same card requests its images again.
            imageLoader.loadImagesForCards(listOf(it.model))
        }
    }

    /**
     * Nothing in this class sets the flag back to false, so once dismissed, the card stays Hidden
     * for the provider's lifetime.
     */
    override fun dismiss() {
        dismissedState.value = true
    }

    /**
     * Visibility toggling has no effect on this card.
     */
    override suspend fun toggle(visible: Boolean) = Unit

    /**
     * Each access of the getter builds a new flow and reads isRewardBannerVisible at that moment,
     * so a later config change applies only to flows obtained afterwards.
     */
    override val cardFlow: Flow<LevelUpCardModel> get() {
        // With the banner disabled, the flow emits a single Hidden card and never reaches the
        // repository or the use cases.
        if (!referralConfigVars.isRewardBannerVisible) {
            return flowOf(PromoCardModel.Hidden(CardType.INCENTIVIZED_REFERRAL_INTRO))
        }

        // A null userHomeState is treated as Loading, and repeated equal states are dropped so the
        // card is not rebuilt for no change.
        val userStateFlow = homeRepository.events
            .map { it.userHomeState ?: UserState.Loading }
            .distinctUntilChanged()
        val sentPartnerTransferFlow = homeRepository.transferOuts.distinctUntilChanged()
        // The promo state is computed again for each distinct transfer-out value.
        val referralPromoStateFlow =
            sentPartnerTransferFlow.map { referralCardUseCase.getPromoCardState(it) }

        // combine emits only after every source has emitted once, and then again on any change to
        // any of them.
        return combine(
            dismissedState,
            referralPromoStateFlow,
            userStateFlow,
            combine(
                isBlockedByProductUseCase.observeIsBlocked(ProductType.CashOut),
                isBlockedByProductUseCase.observeIsBlocked(ProductType.EarlyPay)
            ) { cashOutLoadable, earlyPayLoadable ->
                when {
                    // A failure from either product decides the result before any success check;
                    // if both fail, the CashOut error is reported.
                    cashOutLoadable is Result.Failure -> Result.Failure(cashOutLoadable.error)
                    earlyPayLoadable is Result.Failure -> Result.Failure(earlyPayLoadable.error)
                    // If neither has failed but either is still not Success, the merged result is
                    // Loading, which getReferralCard turns into a Loading card.
                    cashOutLoadable is Result.Success && earlyPayLoadable is Result.Success -> {
                        if (referralConfigVars.isReferralBonusEnabled) {
                            // With the bonus flag on, the card is blocked when either product
                            // reports blocked. With it off, the CashOut result alone decides.
                            val isBlockedByAnyProduct = cashOutLoadable.data || earlyPayLoadable.data
                            Result.Success(isBlockedByAnyProduct)
                        } else {
                            Result.Success(cashOutLoadable.data)
                        }
                    }

                    else -> Loadable.Loading()
                }
            }
        ) { isDismissed, promoCardState, userState, isBlockedByProduct ->
            if (isDismissed) return@combine PromoCardModel.Hidden(CardType.INCENTIVIZED_REFERRAL_INTRO)
            // The built model is then passed through with bookkeeping on
            // wasReferralCardBeingShown; an Empty model passes through and leaves the flag as it
            // was.
            when (
                val model = getReferralCard(
                    promoCardState,
                    userState,
                    isBlockedByProduct
                )
            ) {
                is PromoCardModel.Content -> model.also {
                    // Records that the card is showing, so a later Loading emission can say so.
                    referralCardUseCase.wasReferralCardBeingShown = true
                }

                is PromoCardModel.Empty -> model
                is PromoCardModel.Hidden -> model.also {
                    // Clears the shown flag whenever the card is hidden.
                    referralCardUseCase.wasReferralCardBeingShown = false
                }

                is PromoCardModel.Loading -> {
                    // Rebuilds Loading with the last shown flag. For example, a card that was
                    // showing and then reloads comes out as Loading(type, true).
                    PromoCardModel.Loading(
                        model.type,
                        referralCardUseCase.wasReferralCardBeingShown
                    )
                }
            }
        }
    }
}
