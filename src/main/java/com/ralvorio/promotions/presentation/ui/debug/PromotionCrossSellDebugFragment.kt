/*
 * Shows a debug screen that renders a fixed list of seven full-screen cross-sell promotions in
 * Compose and turns the view model's events into snackbar messages. The fragment builds the
 * promotion list once, when it is constructed, and hands it to PromotionCrossSellTestScreen. The
 * screen's shown, CTA and close callbacks go to PromotionCrossSellDebugViewModel, and whatever
 * that view model emits on its events stream is observed in onViewCreated and shown as text.
 * Control therefore runs from screen callback to view model to event to snackbar, and the observer
 * is attached only after onCreateView has produced the view it draws on.
 */
package com.ralvorio.promotions.presentation.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.promotions.domain.models.AppNavigationAction
import com.ralvorio.promotions.domain.models.LayoutAttributes
import com.ralvorio.promotions.domain.models.LayoutId
import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.promotions.domain.models.Promotion
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.google.android.material.snackbar.Snackbar

/**
 * Debug host with no arguments of its own: its content is the hard-coded promotions below, and its
 * only output is the snackbars raised from view model events.
 */
class PromotionCrossSellDebugFragment : Fragment() {

    /**
     * Delegated property whose lambda is the factory the delegate uses, building the view model
     * from the handle it is given; nothing else about construction is decided here.
     */
    private val viewModel: PromotionCrossSellDebugViewModel by viewModels { handle ->
        PromotionCrossSellDebugViewModel(handle)
    }

    /**
     * Must stay declared above promotions, because property initializers run top to bottom and
     * createPromotion reads and increments this while the list is built. The seven calls take
     * suffixes 0 through 6, so the count ends at 7.
     */
    private var promotionCount = 0

    /**
     * Built once per fragment instance, so the same ids survive recomposition, while a new
     * instance gets a new timestamp prefix. In strings such as "$1 Benefits" the dollar sign is
     * left unescaped and still prints as written, because a Kotlin template needs an identifier or
     * brace after the dollar, not a digit.
     */
    private val promotions = listOf(
        createPromotion(
            navigation = PromoAction.AppNavigation(
                destination = AppNavigationAction.PRIVONOR,
                cta = "VIEW_ELIGIBLE_OFFER_DETAILS"
            ),
            subtitle = "Earn cash rewards playing games",
            description = "Play games and earn cash. Customers like you have earned up to \$100. Play now.",
            backgroundColor = "#FFFADF",
            titleColor = "#896806",
            iconUrl = "https://cdn.wageway.example/content/mobile/cross-sell/privonor.svg",
            ctaText = "Learn more",
            legalText = "Privonor Playtime is provided by Privonor GmbH, an independent company from Wageway. <a href=\"https://www.privonor.io/terms\">Terms apply</a>. Wageway is compensated when you engage."
        ),
        createPromotion(
            navigation = PromoAction.AppNavigation(
                destination = AppNavigationAction.AFFORDABLE_BENEFITS,
                cta = "VIEW_ELIGIBLE_OFFER_DETAILS"
            ),
            subtitle = "Protect Your Health with $1 Benefits",
            description = "Get life insurance coverage plus discounts on dental, vision, prescriptions, and more — all for just $1/week each.",
            backgroundColor = "#EDFEEF",
            titleColor = "#2C8435",
            iconUrl = "https://cdn.wageway.example/content/mobile/cross-sell/avibra.svg",
            ctaText = "Learn more",
            legalText = "HealthLock's Affordable Benefits is provided by Avibra, Inc., an independent company from Wageway. Wageway is compensated when you engage."
        ),
        createPromotion(
            navigation = PromoAction.AppNavigation(
                destination = AppNavigationAction.AUTO_INSURANCE,
                cta = "VIEW_ELIGIBLE_OFFER_DETAILS"
            ),
            subtitle = "Don't overpay for car insurance",
            description = "Easily compare quotes from top providers, powered by Insurify. Quotes starting from \$29/mo. Wageway users save up to \$715/year.",
            backgroundColor = "#EBF0FF",
            titleColor = "#4161E4",
            iconUrl = "https://cdn.wageway.example/content/mobile/cross-sell/auto-insurance.svg",
            ctaText = "Learn more",
            legalText = "Auto Insurance is provided by Insurify, an independent company from Wageway. Wageway is compensated when you engage."
        ),
        createPromotion(
            navigation = PromoAction.AppNavigation(
                destination = AppNavigationAction.CASHBACK_REWARD,
                cta = "VIEW_ELIGIBLE_OFFER_DETAILS"
            ),
            subtitle = "Get cash back on daily purchases",
            description = "Find offers on gas, groceries, and dining. Use often and earn an average of \$270/yr.",
            backgroundColor = "#EBF0FF",
            titleColor = "#4161E4",
            iconUrl = "https://cdn.wageway.example/content/mobile/cross-sell/cashback-rewards.svg",
            ctaText = "Learn more",
            legalText = "Cashback Rewards is provided by Dosh, an independent company from Wageway. Wageway is compensated when you engage."
        ),
        createPromotion(
            navigation = PromoAction.AppNavigation(
                destination = AppNavigationAction.CREDIT_MONITORING,
                cta = "VIEW_ELIGIBLE_OFFER_DETAILS"
            ),
            subtitle = "Check your credit score for free",
            description = "Join thousands who track their credit with ease. See what's driving your score, get tips to improve, and celebrate progress — all free, with no impact on your credit.",
            backgroundColor = "#EBF0FF",
            titleColor = "#4161E4",
            iconUrl = "https://cdn.wageway.example/content/mobile/cross-sell/credit-monitoring.svg",
            ctaText = "Learn more",
            legalText = "Credit Monitoring is provided by SoFi, an independent company from Wageway."
        ),
        createPromotion(
            navigation = PromoAction.AppNavigation(
                destination = AppNavigationAction.EARLY_PAY,
                cta = "ENROLL_OFFER"
            ),
            subtitle = "Get your full paycheck 2 days early",
            description = "Your full pay up to 2 days earlier for just \$2.99 — no bank change necessary.",
            backgroundColor = "#EBF0FF",
            titleColor = "#4161E4",
            iconUrl = "https://cdn.wageway.example/content/mobile/cross-sell/calendar%2Bcoin.svg",
            ctaText = "Learn more",
            legalText = "Wageway does not charge interest, mandatory fees, or require a credit check. Terms and conditions apply."
        ),
        createPromotion(
            navigation = PromoAction.AppNavigation(
                destination = AppNavigationAction.REFERRAL_INCENTIVE,
                cta = "ENROLL_OFFER"
            ),
            subtitle = "Refer a friend and get \$50",
            description = "Your friend will get \$50 too.<p/><a href=\"wageway://onboarding/referral-incentive/learn_more\">Learn more</a>",
            backgroundColor = "#EDFEEF",
            titleColor = "#2C8435",
            iconUrl = "https://cdn.wageway.example/content/mobile/cross-sell/referral.svg",
            ctaText = "Share my link",
            legalText = "See <a href=\"https://www.wageway.example/privacyandterms/referral-bonus-terms\">Wageway Referral Bonus Terms</a> for details"
        )
    )

    /**
     * Returns a Compose-backed view instead of inflating a layout, so no XML or view binding is
     * involved and all UI state lives in the composable.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment itself is passed in, and the content lambda gives the screen the fixed list
        // and three callbacks that only forward to the view model.
        return FragmentComposeUtils.createComposeView(this) {
            // Only onShownEvent passes a promotion to the view model; the CTA and close lambdas
            // call it without any argument from this side.
            PromotionCrossSellTestScreen(
                promotions = promotions,
                onShownEvent = { promotion ->
                    viewModel.onPromotionDisplayed(promotion)
                },
                onCtaClick = {
                    viewModel.onCtaClick()
                },
                onCloseClick = {
                    viewModel.onCloseClick()
                }
            )
        }
    }

    /**
     * The observer is attached here rather than in onCreateView so the view returned there exists
     * before any event tries to show a snackbar on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner is passed instead of the fragment, which ties the observation to this
        // view's lifecycle rather than to the fragment's longer one. The when is used as an
        // expression with no else branch, which compiles only if the event type is sealed, so
        // adding a new event subtype forces a new message branch here. For the third promotion,
        // for example, a displayed event reads "Displayed: debug_<millis>_2 (num: …)", where num
        // comes from the event as given.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            val message = when (event) {
                is PromotionCrossSellDebugEvent.PromoDisplayed -> "Displayed: ${event.offerIdentifier} (num: ${event.num})"
                is PromotionCrossSellDebugEvent.PromoCtaClick -> "CTA Clicked: ${event.ctaName} - ${event.offerIdentifier}"
                is PromotionCrossSellDebugEvent.PromoClosed -> "Closed: ${event.offerIdentifier}"
                is PromotionCrossSellDebugEvent.PromotionLoaded -> "Loaded: ${event.promotion.offerIdentifier}"
            }
            // requireView() throws if no view exists, which is why this call runs only inside the
            // observer scoped to the view lifecycle; each event produces its own short snackbar.
            Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
        }
    }

    // Builds a full-screen cross-sell promotion with a timestamp-based debug id.
    private fun createPromotion(
        navigation: PromoAction.AppNavigation,
        subtitle: String,
        description: String,
        backgroundColor: String,
        titleColor: String,
        iconUrl: String,
        ctaText: String,
        legalText: String
    ): Promotion<*> {
        // All seven ids come from the clock during one property initializer, so a running count is
        // appended to keep each offerIdentifier distinct within the same millisecond.
        // Every entry has priority 1.0 and the same title and full-screen layout, so only
        // the passed-in fields tell them apart.
        return Promotion(
            offerIdentifier = "debug_${System.currentTimeMillis()}_${promotionCount++}",
            model = 0,
            priority = 1.0,
            layoutId = LayoutId.FullScreenPromo,
            attrs = LayoutAttributes.CrossSellLayoutAttributes(
                title = "Get even more from Wageway",
                subTitle = subtitle,
                description = description,
                backgroundColor = backgroundColor,
                titleColor = titleColor,
                iconUrl = iconUrl,
                ctaText = ctaText,
                ctaAction = navigation,
                nudgeViewSize = null,
                legalText = legalText
            )
        )
    }

    companion object {
        const val DEBUG_INDEX = 0
    }
}
