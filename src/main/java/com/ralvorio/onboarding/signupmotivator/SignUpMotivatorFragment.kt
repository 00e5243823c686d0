/*
 * Shows a sign-up motivator screen with a linked disclaimer and a continue button. Arguments read
 * in onCreate decide whether the fragment enables its options menu. Each onResume sets the status
 * bar colour, logs a screen view and shows the action bar with an empty title and an ic_x up
 * indicator. onPause hides the action bar again. The continue tap logs an interaction and then
 * calls the host activity's Listener.
 */
package com.ralvorio.onboarding.signupmotivator

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.databinding.FragSignUpMotivatorBinding
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.workinfo.browseemployer.models.AHGlobals
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.setClickableLinkText
import com.ralvorio.ui.util.viewBinding
import com.ralvorio.ui.util.extensions.hideActionBar

class SignUpMotivatorFragment : Fragment(R.layout.frag_sign_up_motivator) {

    companion object {
        const val KEY_ENABLE_BACK_BUTTON = "KEY_ENABLE_BACK_BUTTON"

        fun newInstance(): SignUpMotivatorFragment = SignUpMotivatorFragment()
    }

    interface Listener {
        fun onContinue2()
    }

    private val binding by viewBinding(FragSignUpMotivatorBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lookup uses the literal string, which matches KEY_ENABLE_BACK_BUTTON. Missing
        // arguments or a non-Boolean value both give false, and then no options menu is enabled.
        val enableBackButton = arguments?.get("KEY_ENABLE_BACK_BUTTON") as? Boolean ?: false
        if (enableBackButton) {
            setHasOptionsMenu(true)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, which shows the bar again each time the fragment returns to the
        // foreground.
        hideActionBar()
    }

    override fun onResume() {
        super.onResume()
        AHStatusBarUtil.setStatusBarColor(activity, R.color.bg_white)
        TrackingManagers.getTrackingManager()
            .trackEvent(AnalyticsEvent.UserViewedScreen.value, mapOf("screenName" to "Funnel Cash Out Next Steps"))
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            title = ""
            setHomeAsUpIndicator(R.drawable.ic_x)
            setDisplayHomeAsUpEnabled(true)
            show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without LinkMovementMethod the clickable span would draw but ignore taps.
        binding.motivatorDisclaimer.movementMethod = LinkMovementMethod.getInstance()
        // Only the linkText part of fullText is clickable and tinted with the brand colour. A tap
        // opens the privacy and terms address in a custom tab.
        setClickableLinkText(
            binding.motivatorDisclaimer,
            fullText = getString(R.string.sign_up_motivator_headline_clickable_text),
            linkText = getString(R.string.sign_up_motivator_headline_clickable_text_link),
            onClick = { CustomTabsLauncher.launch(AHGlobals.privacyAndTerms, requireActivity()) },
            colorRes = R.color.brand
        )
        // Tracking runs on every tap. If the activity does not implement Listener, nothing else
        // happens.
        binding.continueButton.setOnClickListener {
            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                mapOf("elementName" to "funnel cash out next steps primary button")
            )
            (activity as? Listener)?.onContinue2()
        }
    }
}
