/*
 * Holds the intro screen's UI state and the fixed variants it can take. The initial state, with an
 * empty title and no bullets, is shown first. A base variant fills in a bonus title and two
 * bullets, and each per-source variant copies the base and replaces its title and bullets.
 * forOnboardingSource maps each OnboardingSource to one of these prebuilt shared instances, so the
 * view model swaps in a whole state with one assignment.
 */
package com.ralvorio.savings.intro

import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.savings.R
import com.ralvorio.data.savings.repos.OnboardingSource
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.savings.onboarding.screens.OnboardingConfig

/**
 * legalLinks maps each visible link label to its URL. legalChecked and legalSheetVisible are the
 * only fields the view model changes after a variant is picked.
 */
data class SavingsIntroState(
    val image: ImageData,
    val title: StringData,
    val legalDisclaimer: StringData,
    val legalTermsLinkText: StringData,
    val legalLinks: Map<String, String>,
    val ctaText: StringData,
    val valueProps: List<SavingsIntroBullet>,
    val legalChecked: Boolean,
    val legalSheetVisible: Boolean
) {
    companion object {
        /**
         * Has an empty title and bullet list until the view model resolves the onboarding source.
         * The image, disclaimer, link map and button text set here carry into every variant
         * through copy.
         */
        val initialState = SavingsIntroState(
            image = R.drawable.savings_onboarding_image.ofResource(),
            title = "".rawData(),
            legalDisclaimer = R.string.legal_disclaimer.resourceData(),
            legalTermsLinkText = R.string.legal_terms_link_text.resourceData(),
            legalLinks = mapOf(
                "Evolve Bank & Trust Privacy Policy" to OnboardingConfig.evolveAccountPrivacyPolicy,
                "Evolve Bank & Trust Customer Account Terms" to OnboardingConfig.evolveAccountTerms,
                "Electronic Communications Consent" to OnboardingConfig.commsConsentUrl,
                "Pre-Authorization Form" to OnboardingConfig.transferAuthorizationUrl
            ),
            ctaText = R.string.yes_sign_me_up_capitalized.resourceData(),
            valueProps = emptyList(),
            legalChecked = false,
            legalSheetVisible = false
        )

        /**
         * Shared by four sources; each of its two bullets pairs an icon, a heading and a styled
         * body text.
         */
        private val baseState = initialState.copy(
            title = R.string.you_qualify_for_a_bonus.resourceData(),
            valueProps = listOf(
                SavingsIntroBullet(
                    R.drawable.ic_hand_money.ofResource(),
                    R.string.no_fees.resourceData(),
                    StyleableText(R.string.tierrewardsdollaramounttoearly)
                ),
                SavingsIntroBullet(
                    DSIcons.Time.calendarDots,
                    R.string.flexible_withdrawals.resourceData(),
                    StyleableText(R.string.withdraw_your_money_daily_when_it_s_most_convenient)
                )
            )
        )

        /**
         * Replaces both base bullets with one bullet that has no icon or heading and whose last
         * argument maps the word "here" to the FDIC URL.
         */
        private val privonorState = baseState.copy(
            title = R.string.you_ve_unlocked_a_bonus.resourceData(),
            valueProps = listOf(
                SavingsIntroBullet(
                    null,
                    null,
                    StyleableText(R.string.ralvorio_savings_fdic_text),
                    mapOf("here" to OnboardingConfig.fdicUrl)
                )
            )
        )


        /**
         * Carries the same single FDIC bullet as privonorState; only the title differs.
         */
        private val cashbackState = baseState.copy(
            title = R.string.savings_intro_cashback_title.resourceData(),
            valueProps = listOf(
                SavingsIntroBullet(
                    null,
                    null,
                    StyleableText(R.string.ralvorio_savings_fdic_text),
                    mapOf("here" to OnboardingConfig.fdicUrl)
                )
            )
        )

        /**
         * Keeps the base first bullet but swaps the flexible-withdrawals bullet for a referral
         * bullet.
         */
        private val earlyPayState = baseState.copy(
            title = R.string.savings_intro_early_pay_title.resourceData(),
            valueProps = listOf(
                SavingsIntroBullet(
                    R.drawable.ic_hand_money.ofResource(),
                    R.string.no_fees.resourceData(),
                    StyleableText(R.string.tierrewardsdollaramounttoearly)
                ),
                SavingsIntroBullet(
                    DSIcons.Navigation.referral,
                    R.string.refer_your_friends.resourceData(),
                    StyleableText(R.string.for_every_friend_that_signs_up_and_qualifies_you_can_get_up_to)
                )
            )
        )

        /**
         * Because this when is a returned expression it must cover every OnboardingSource, so a
         * new source without a branch fails to compile. Default and referral sources all fall back
         * to baseState.
         */
        fun forOnboardingSource(onboardingSource: OnboardingSource): SavingsIntroState {
            return when (onboardingSource) {
                OnboardingSource.Privonor -> privonorState
                OnboardingSource.CashbackRewards -> cashbackState
                OnboardingSource.EarlyPayIncentive -> earlyPayState
                OnboardingSource.DefaultHomeScreen,
                OnboardingSource.DefaultProductDiscovery,
                OnboardingSource.Referral,
                OnboardingSource.ReferralReward -> baseState
            }
        }
    }
}
