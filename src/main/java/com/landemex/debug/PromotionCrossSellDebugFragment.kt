/*
 * Builds seven fixed cross-sell promotions and shows them in a Compose test screen hosted by this
 * Fragment. Tapping a promotion wraps it in a one-item placement, turns the pair into presentation
 * data and launches the promotion activity with it. The data moves one way: createTestPromotion
 * fills the list once when the fragment is constructed, onCreateView hands that list unchanged to
 * the screen, and each click passes one item to launchPromotionActivity. The only state the
 * fragment holds is that list, which it never changes, and the back callback goes to the host
 * activity's back dispatcher.
 */
package com.landemex.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.promotions.domain.models.AppNavigationAction
import com.ralvorio.promotions.domain.models.LayoutAttributes
import com.ralvorio.promotions.domain.models.LayoutId
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.PlacementId
import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.promotions.domain.models.Promotion
import com.ralvorio.promotions.presentation.activity.PromotionActivity
import com.ralvorio.promotions.presentation.models.PromotionCrossSellData
import com.ralvorio.savings.repositories.SavingsApiRepository

/**
 * debugPromotions is a property initializer, so the whole list is rebuilt each time a new fragment
 * instance is created, including when the system recreates the fragment. The offer ids are then
 * taken from a later clock reading.
 */
class PromotionCrossSellDebugFragment : Fragment() {

    // Sample cross-sell promotions for testing different layouts
    private val debugPromotions: List<Promotion<LayoutAttributes.CrossSellLayoutAttributes>> = listOf(
        // Test Case 1: PRIVONOR
        createTestPromotion(
            promoAction = PromoAction.AppNavigation(
                appAction = AppNavigationAction.PRIVONOR,
                deeplinkText = "VIEW_ELIGIBLE_OFFER_DETAILS"
            ),
            title = "Earn cash rewards playing games",
            subtitle = "Get even more from SampleCo",
            description = "Play games and earn cash. Customers like you have earned up to $100. Play now.",
            backgroundColor = "#FFFADF",
            subtitleColor = "#896806",
            imageUrl = "https://cdn.example/content/mobile/cross-sell/privonor.svg",
            ctaLabel = "Learn more",
            legalText = "Privonor Playtime is provided by Privonor GmbH, an independent company from SampleCo. <a href=\"https://www.privonor.io/terms\">Terms apply</a>. SampleCo is compensated when you engage."
        ),
        // Test Case 2: AFFORDABLE_BENEFITS
        createTestPromotion(
            promoAction = PromoAction.AppNavigation(
                appAction = AppNavigationAction.AFFORDABLE_BENEFITS,
                deeplinkText = "VIEW_ELIGIBLE_OFFER_DETAILS"
            ),
            title = "Protect Your Health with $1 Benefits",
            subtitle = "Get even more from SampleCo",
            description = "Get life insurance coverage plus discounts on dental, vision, prescriptions, and more — all for just $1/week each.",
            backgroundColor = "#EDFEEF",
            subtitleColor = "#2C8435",
            imageUrl = "https://cdn.example/content/mobile/cross-sell/avibra.svg",
            ctaLabel = "Learn more",
            legalText = "HealthLock's Affordable Benefits is provided by Avibra, Inc., an independent company from SampleCo. SampleCo is compensated when you engage."
        ),
        // Test Case 3: AUTO_INSURANCE
        createTestPromotion(
            promoAction = PromoAction.AppNavigation(
                appAction = AppNavigationAction.AUTO_INSURANCE,
                deeplinkText = "VIEW_ELIGIBLE_OFFER_DETAILS"
            ),
            title = "Don't overpay for car insurance",
            subtitle = "Get even more from SampleCo",
            description = "Easily compare quotes from top providers, powered by Insurify. Quotes starting from $29/mo. SampleCo users save up to $715/year.",
            backgroundColor = "#EBF0FF",
            subtitleColor = "#4161E4",
            imageUrl = "https://cdn.example/content/mobile/cross-sell/auto-insurance.svg",
            ctaLabel = "Learn more",
            legalText = "Auto Insurance is provided by Insurify, an independent company from SampleCo. SampleCo is compensated when you engage."
        ),
        // Test Case 4: CASHBACK_REWARD
        createTestPromotion(
            promoAction = PromoAction.AppNavigation(
                appAction = AppNavigationAction.CASHBACK_REWARD,
                deeplinkText = "VIEW_ELIGIBLE_OFFER_DETAILS"
            ),
            title = "Get cash back on daily purchases",
            subtitle = "Get even more from SampleCo",
            description = "Find offers on gas, groceries, and dining. Use often and earn an average of $270/yr.",
            backgroundColor = "#EBF0FF",
            subtitleColor = "#4161E4",
            imageUrl = "https://cdn.example/content/mobile/cross-sell/cashback-rewards.svg",
            ctaLabel = "Learn more",
            legalText = "Cashback Rewards is provided by Dosh, an independent company from SampleCo. SampleCo is compensated when you engage."
        ),
        // Test Case 5: CREDIT_MONITORING
        createTestPromotion(
            promoAction = PromoAction.AppNavigation(
                appAction = AppNavigationAction.CREDIT_MONITORING,
                deeplinkText = "VIEW_ELIGIBLE_OFFER_DETAILS"
            ),
            title = "Check your credit score for free",
            subtitle = "Get even more from SampleCo",
            description = "Join thousands who track their credit with ease. See what's driving your score, get tips to improve, and celebrate progress — all free, with no impact on your credit.",
            backgroundColor = "#EBF0FF",
            subtitleColor = "#4161E4",
            imageUrl = "https://cdn.example/content/mobile/cross-sell/credit-monitoring.svg",
            ctaLabel = "Learn more",
            legalText = "Credit Monitoring is provided by SoFi, an independent company from SampleCo."
        ),
        // Test Case 6: EARLY_PAY
        createTestPromotion(
            promoAction = PromoAction.AppNavigation(
                appAction = AppNavigationAction.EARLY_PAY,
                deeplinkText = "ENROLL_OFFER"
            ),
            title = "Get your full paycheck 2 days early",
            subtitle = "Get even more from SampleCo",
            description = "Your full pay up to 2 days earlier for just \$2.99 — no bank change necessary.",
            backgroundColor = "#EBF0FF",
            subtitleColor = "#4161E4",
            imageUrl = "https://cdn.example/content/mobile/cross-sell/calendar%2Bcoin.svg",
            ctaLabel = "Learn more",
            legalText = "SampleCo does not charge interest, mandatory fees, or require a credit check. Terms and conditions apply."
        ),
        // Test Case 7: Referral Incentive
        createTestPromotion(
            promoAction = PromoAction.AppNavigation(
                appAction = AppNavigationAction.REFERRAL_INCENTIVE,
                deeplinkText = "ENROLL_OFFER"
            ),
            title = "Refer a friend and get \$50",
            subtitle = "Get even more from SampleCo",
            description = "Your friend will get \$50 too.<p/><a href=\"ralvorio://onboarding/referral-incentive/learn_more\">Learn more</a>",
            backgroundColor = "#EDFEEF",
            subtitleColor = "#2C8435",
            imageUrl = "https://cdn.example/content/mobile/cross-sell/referral.svg",
            ctaLabel = "Share my link",
            legalText = "See <a href=\"https://www.sampleco.example/privacyandterms/referral-bonus-terms\">SampleCo Referral Bonus Terms</a> for details"
        )
    )

    /**
     * Passes the display fields to CrossSellLayoutAttributes by position, so the order here must
     * match that constructor's parameter order. Most of them are Strings, so swapping two of them,
     * such as backgroundColor and subtitleColor, still compiles but shows the values in the wrong
     * place.
     */
    private fun createTestPromotion(
        promoAction: PromoAction,
        title: String,
        subtitle: String,
        description: String,
        backgroundColor: String,
        subtitleColor: String,
        imageUrl: String,
        ctaLabel: String,
        legalText: String
    ): Promotion<LayoutAttributes.CrossSellLayoutAttributes> {
        // The offerId is "debug_" followed by the epoch milliseconds at call time, so a reading of
        // 12345 gives "debug_12345". Every promotion gets impressionCap 0, weight 1.0 and the
        // FullScreenPromo layout, whatever its action is.
        return Promotion(
            offerId = "debug_${System.currentTimeMillis()}",
            impressionCap = 0,
            weight = 1.0,
            layoutId = LayoutId.FullScreenPromo,
            attrs = LayoutAttributes.CrossSellLayoutAttributes(
                title,
                subtitle,
                description,
                backgroundColor,
                subtitleColor,
                imageUrl,
                ctaLabel,
                promoAction,
                null,
                legalText
            )
        )
    }

    /**
     * Only the screen's click callback calls this, and that runs while the fragment's view exists,
     * so requireContext finds an attached context. Called after the fragment is detached,
     * requireContext would throw IllegalStateException.
     */
    private fun launchPromotionActivity(promotion: Promotion<LayoutAttributes.CrossSellLayoutAttributes>) {
        // The placement holds only the tapped promotion, under the PostCashOut id with an
        // impression cap of 1. Its fourth, positional argument is the promotion's own offerId, so
        // the placement and the promotion carry the same id string.
        val placement = Placement(
            placementIdentifier = PlacementId.PostCashOut,
            impressionCap = 1,
            promotions = listOf(promotion),
            promotion.offerId
        )

        // fromDomainObjects gets both the placement and the promotion inside it. The promotion is
        // passed on its own even though it is also the placement's only list entry.
        val promotionCrossSellData = PromotionCrossSellData.fromDomainObjects(
            placement,
            promotion
        )

        // createIntent builds the Intent for PromotionActivity from the presentation data, and
        // startActivity launches that activity through this fragment.
        val intent = PromotionActivity.createIntent(requireContext(), promotionCrossSellData)
        startActivity(intent)
    }

    /**
     * Returns the View that composeLayout builds. That is the fragment's whole UI, so nothing is
     * inflated from XML and inflater, container and savedInstanceState go unused.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // with(FragmentComposeUtils) brings that object's members into scope, so composeLayout can
        // be called without qualification. The with block's last expression, the composeLayout
        // result, becomes the return value.
        return with(FragmentComposeUtils) {
            composeLayout {
                // The screen receives the same debugPromotions list every time this content runs.
                // onPromotionClick passes the tapped item straight to launchPromotionActivity.
                // onBackClick calls the activity's OnBackPressedDispatcher, which runs the most
                // recently added enabled callback if there is one and otherwise falls back to the
                // activity's default back handling.
                SavingsApiRepository.PromotionCrossSellTestScreen(
                    promotions = debugPromotions,
                    onPromotionClick = { promotion ->
                        launchPromotionActivity(promotion)
                    },
                    onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() }
                )
            }
        }
    }

    companion object
}
