/*
 * Maps each carousel navigation action to the promo card type whose click handling it reuses,
 * through one stateless when expression with no other state. Actions with no branch fall to else
 * and return null, so every caller must handle a missing card type.
 */
package com.ralvorio.home.view.levelup.cards.promotioncarousel

import com.ralvorio.home.data.base.CardType
import com.ralvorio.promotions.domain.models.AppNavigationAction

object PromoCarouselActionMapper {

    /**
     * The promo card a carousel slide stands in for, so its click runs that card's click path.
     * Actions with no promo card of their own give null.
     */
    fun mapNavigationActionToCardType(action: AppNavigationAction): CardType? =
        when (action) {
            // Action and card type names often differ, as BALANCE_SHIELD to BASH_ENROLL_PROMO_CARD
            // shows, so a new action's card can't be derived from its name and needs its own
            // branch here. An action left out returns null through else instead of failing to
            // compile.
            AppNavigationAction.BALANCE_SHIELD -> CardType.BASH_ENROLL_PROMO_CARD
            AppNavigationAction.CASHOUT -> CardType.CASHOUT_PROMO_CARD
            AppNavigationAction.CREDIT_MONITORING -> CardType.CREDIT_MONITORING_PROMO_CARD
            AppNavigationAction.RALVORIO_CARD -> CardType.EARN_IN_CARD_ENROLLMENT_PROMO_CARD_VALUE_PROP
            AppNavigationAction.GPS_EARNINGS -> CardType.GPS_EARNINGS_PROMO_CARD
            AppNavigationAction.RECURRING_BILLS -> CardType.RECURRING_BILLS_PROMO_CARD
            AppNavigationAction.REFERRAL_INCENTIVE -> CardType.INCENTIVIZED_REFERRAL_INTRO
            AppNavigationAction.REFERRAL_REFERRER_ELIGIBLE -> CardType.INCENTIVIZED_REFERRER_REWARD_ELIGIBLE
            AppNavigationAction.REFERRAL_REFERRED_ELIGIBLE -> CardType.INCENTIVIZED_REFERRED_REWARD_ELIGIBLE
            // Both granted actions, referrer and referred, give the same card type, so the result
            // alone can't tell which side the reward was granted to.
            AppNavigationAction.REFERRAL_REFERRER_GRANTED,
            AppNavigationAction.REFERRAL_REFERRED_GRANTED -> CardType.INCENTIVIZED_REFERRAL_REWARD_GRANTED
            AppNavigationAction.REFERRAL_REFERRED_PENDING -> CardType.INCENTIVIZED_REFERRAL_REWARD_ELIGIBILITY_PENDING
            AppNavigationAction.PRIVONOR -> CardType.PRIVONOR_PROMO_CARD
            AppNavigationAction.AUTO_INSURANCE -> CardType.CAR_INSURANCE_PROMO_CARD
            AppNavigationAction.AUTOPAY -> CardType.AUTOPAY_PROMO_CARD
            AppNavigationAction.CASHBACK_REWARD -> CardType.CASHBACK_REWARDS_PROMO_CARD
            AppNavigationAction.FINANCIAL_IMPACT -> CardType.FINANCIAL_IMPACT_PROMO_CARD
            AppNavigationAction.PERSONAL_LOAN -> CardType.PERSONAL_LOAN_PROMO_CARD
            AppNavigationAction.AFFORDABLE_BENEFITS -> CardType.AFFORDABLE_BENEFITS_PROMO_CARD
            AppNavigationAction.PREVI_MOBILE -> CardType.PREVI_MOBILE_PROMO_CARD
            else -> null
        }
}
