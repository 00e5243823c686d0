/*
 * Explains the incentivized referral program on one screen. In onViewCreated it reads the campaign
 * data model and the address book config from the injector, puts the reward amounts into the step
 * and FAQ texts, and builds a disclaimer whose FAQ and terms phrases open their URLs in a custom
 * tab. The three FAQ rows expand and collapse through animateViews. The help row routes to the
 * full support FAQ, and the close icon goes through the activity's back dispatcher.
 */
package com.ralvorio.referrals.incentivized.addressbook

import com.ralvorio.referrals.di.getInjector
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.ralvorio.core.design.util.extensions.addColorSpan
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.referrals.R
import com.ralvorio.referrals.databinding.FragmentReferralExplainerBinding
import com.ralvorio.referrals.incentivized.IncentivizedCampaignDataModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.viewBinding
import com.ralvorio.ui.util.style.StyleableText

class ReferralsExplainerFragment : Fragment(R.layout.fragment_referral_explainer) {

    /**
     * Bound from the fragment's view by the bind function, so it is read only from onViewCreated
     * and the click listeners set there.
     */
    private val binding: FragmentReferralExplainerBinding by viewBinding(
        FragmentReferralExplainerBinding::bind
    )

    /**
     * Formats the detailed disclaimer with the referrer reward, the referred reward and the expiry
     * string. It then passes each link phrase to addColorSpan with the pink color, a true flag and
     * a click action that opens the matching URL.
     */
    private fun getDisclaimerText(
        context: Context,
        addressbookReferralConfigVars: AddressbookReferralConfigVars,
        datamodel: IncentivizedCampaignDataModel
    ): SpannableString {
        val disclaimerText =
            SpannableString(
                addressbookReferralConfigVars.getDetailedDisclaimerText(
                    datamodel.referrerRewardAmountInDollars,
                    datamodel.referredRewardAmountInDollars,
                    datamodel.expirationDateString
                )
            )

        val faqLinkText = addressbookReferralConfigVars.faqLinkText
        val faqLinkUrl = addressbookReferralConfigVars.faqLinkUrl
        val termsOfServiceLinkText = addressbookReferralConfigVars.termsOfServiceLinkText
        val termsOfServiceLinkUrl = addressbookReferralConfigVars.termsOfServiceLinkUrl

        disclaimerText.addColorSpan(
            faqLinkText,
            ContextCompat.getColor(context, R.color.base_pink),
            true
        ) {
            // requireActivity runs when the span is tapped, not when the text is built, so the tap
            // needs the fragment to still be attached.
            CustomTabsLauncher.showUrl(faqLinkUrl, requireActivity())
        }
        disclaimerText.addColorSpan(
            termsOfServiceLinkText,
            ContextCompat.getColor(context, R.color.base_pink),
            true
        ) {
            CustomTabsLauncher.showUrl(termsOfServiceLinkUrl, requireActivity())
        }

        return disclaimerText
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a custom tab or the full FAQ tracks the screen
        // again.
        TrackingManagers.getTrackingManager().trackScreen("Refer a Friend Incentivized - Learn More")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            val context = requireContext()

            val datamodel = this@ReferralsExplainerFragment.getInjector()
                .incentivizedCampaignDataModel
            val addressbookReferralConfigVars = this@ReferralsExplainerFragment.getInjector()
                .addressbookReferralConfigVars

            // Step 2 shows the referred friend's reward and step 3 shows the referrer's reward.
            // Swapping the two arguments would show the wrong amounts.
            referralSteps.apply {
                textStep2.text =
                    StyleableText.Builder(R.string.incentivized_step_2)
                        .addArgs(datamodel.referredRewardAmountInDollars)
                        .build()
                        .getString(context)

                textStep3.text =
                    StyleableText.Builder(R.string.incentivized_step_3)
                        .addArgs(datamodel.referrerRewardAmountInDollars)
                        .build()
                        .getString(context)
            }

            // Both the FAQ 3 title and its answer are formatted with the referrer's reward.
            faqsLayout.apply {
                faq3Title.text =
                    StyleableText.Builder(R.string.faq_title_3)
                        .addArgs(datamodel.referrerRewardAmountInDollars)
                        .build()
                        .getString(context)
                faq3Content.text = StyleableText.Builder(R.string.faq_content_3)
                    .addArgs(datamodel.referrerRewardAmountInDollars).build()
                    .getString(context)
            }

            textDisclaimer.text = getDisclaimerText(
                context,
                addressbookReferralConfigVars,
                datamodel
            )
            // Clickable spans in a TextView only respond to taps when a LinkMovementMethod is set,
            // so without this line the disclaimer links would do nothing.
            textDisclaimer.movementMethod = LinkMovementMethod.getInstance()

            // Each row toggles only its own answer and arrow, so several answers can be open at
            // once.
            faqsLayout.faq1.setOnClickListener {
                with(faqsLayout) {
                    animateViews(faq1Content, faq1Arrow)
                }
            }
            faqsLayout.faq2.setOnClickListener {
                with(faqsLayout) {
                    animateViews(faq2Content, faq2Arrow)
                }
            }
            faqsLayout.faq3.setOnClickListener {
                with(faqsLayout) {
                    animateViews(faq3Content, faq3Arrow)
                }
            }

            referralsHelp.setOnClickListener {
                startActivity(
                    RoutingComponent.navigator.createIntent(
                        requireContext(),
                        IntentKey.Support.FullFaq()
                    )
                )
            }

            imageClose.setOnClickListener {
                // Going through the back dispatcher lets any registered back callbacks run before
                // the screen is dismissed.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * isCollapsed is true when the answer is currently visible. In that case the answer is hidden
     * over 50 ms and the arrow turns back to 0 degrees. Otherwise the answer is shown over 200 ms
     * and the arrow turns to 180 degrees, so a second tap undoes the first.
     */
    private fun animateViews(contentView: View, arrowView: View) {
        val isCollapsed = contentView.visibility == View.VISIBLE
        val duration = if (isCollapsed) 50L else 200L
        val degrees = if (isCollapsed) 0f else 180f
        val visibility = if (isCollapsed) View.GONE else View.VISIBLE

        val transition = AutoTransition()
        transition.duration = duration

        // beginDelayedTransition has to come before the visibility change, so that the layout
        // change under faqRoot is animated rather than applied at once.
        TransitionManager.beginDelayedTransition(binding.faqsLayout.faqRoot, transition)
        contentView.visibility = visibility
        arrowView.animate()
            .rotation(degrees)
            .setDuration(duration)
            .start()
    }

    companion object
}
