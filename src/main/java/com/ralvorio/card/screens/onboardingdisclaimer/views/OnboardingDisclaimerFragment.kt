/*
 * Shows a disclaimer screen with a main and a secondary button, reports screen views and button
 * taps to analytics, and passes the user's choice to a listener found on the parent fragment or
 * the activity. The main button calls the main-CTA callback directly. The secondary button opens a
 * confirmation dialog: its primary button leads to that same main-CTA callback and its secondary
 * button leads to the opt-out callback. The tracker is injected in onAttach, so it is set before
 * onViewCreated, onResume or any click uses it.
 */
package com.ralvorio.card.screens.onboardingdisclaimer.views

import com.ralvorio.ui.util.viewBinding
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.card.databinding.FragmentOnboardingDisclaimerBinding
import com.ralvorio.card.tracker.OnboardingDisclaimerTracker
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.card.R
import com.ralvorio.network.express.model.Statement
import com.ralvorio.network.nativeapi.model.CoreGlobals
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.util.ToolbarState
import com.ralvorio.ui.util.setToolbar
import com.ralvorio.card.di.getInjector

class OnboardingDisclaimerFragment : Fragment(Statement.fragment_onboarding_disclaimer),
    RalvorioModalDialog.Listener {

    /**
     * Set by the injector in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tracker: OnboardingDisclaimerTracker

    /**
     * Binds the layout given to the constructor; it is used only in onViewCreated and the click
     * listeners set there.
     */
    private val binding by viewBinding(FragmentOnboardingDisclaimerBinding::bind)

    /**
     * A host that implements neither method still gets the taps tracked, but getListener returns
     * null and the callbacks are skipped.
     */
    interface ActionListener {
        fun onOnboardingDisclaimerMainCTAClicked()
        fun onOnboardingDisclaimerModalSecondaryClicked()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.getInjector().inject(this)
    }

    /**
     * The dialog's "continue to signup" button counts as continuing, so it reuses the page's
     * main-CTA callback; id is ignored because this fragment opens only one dialog.
     */
    override fun onRalvorioModalPrimaryButtonClicked(id: Int, extras: Bundle?) {
        tracker.tracker.trackInteraction(
            "Acme Card Get Paycheck Confirm No Thanks Page Button",
            properties = mapOf("buttonContext" to "Continue")
        )
        getListener(this)?.onOnboardingDisclaimerMainCTAClicked()
    }

    /**
     * This button is the only way to reach the opt-out callback.
     */
    override fun onRalvorioModalSecondaryButtonClicked(id: Int, extras: Bundle?) {
        tracker.tracker.trackInteraction(
            "Acme Card Get Paycheck Confirm No Thanks Page Button",
            properties = mapOf("buttonContext" to "Opt-Out")
        )
        getListener(this)?.onOnboardingDisclaimerModalSecondaryClicked()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // This menu appears only because onViewCreated calls setHasOptionsMenu(true).
        inflater.inflate(com.landemex.R.menu.onboarding_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, not just the first display, so one visit can log several screen
        // views.
        tracker.tracker.trackScreen("Acme Card Get Paycheck Confirm Page")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainCtaButton.setOnClickListener {
            tracker.tracker.trackInteraction(
                "Acme Card Get Paycheck Confirm Page Button",
                properties = mapOf("buttonContext" to "Continue")
            )
            getListener(this)?.onOnboardingDisclaimerMainCTAClicked()
        }
        binding.secondaryCtaButton.setOnClickListener {
            tracker.tracker.trackInteraction(
                "Acme Card Get Paycheck Confirm Page Button",
                properties = mapOf("buttonContext" to "Exit")
            )
            val dialog = RalvorioModalDialog.create(
                id = 93245745,
                title = getString(R.string.are_you_sure),
                body = getString(R.string.onboarding_disclaimer_modal_description),
                primaryText = getString(R.string.continue_to_signup),
                secondaryText = getString(R.string.dont_want_streamed_earnings),
                cancellable = false
            )
            // Shown in the child manager, so this fragment, which implements
            // RalvorioModalDialog.Listener, is the dialog's parent fragment.
            dialog.show(childFragmentManager, null)
            // The dialog's screen view is logged here, when the button is tapped, not from the
            // dialog's own lifecycle.
            tracker.tracker.trackScreen("Acme Card Get Paycheck Confirm No Thanks Page")
        }

        (activity as AppCompatActivity).setToolbar(ToolbarState(isBackVisible = true))
        setHasOptionsMenu(true)
    }

    companion object {
        // The parent fragment takes precedence over the hosting activity as listener.
        private fun getListener(fragment: OnboardingDisclaimerFragment): OnboardingDisclaimerFragment.ActionListener? {
            // Both casts are safe casts, so a host that is not a listener yields null rather than
            // an exception.
            return fragment.parentFragment as? OnboardingDisclaimerFragment.ActionListener
                ?: fragment.activity as? OnboardingDisclaimerFragment.ActionListener
        }
    }
}
