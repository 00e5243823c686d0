/*
 * Shows one of two confirmation screen variants, picked by a string stored in the fragment
 * arguments. newInstance encodes the variant into that string, and the confirmationScreen getter
 * decodes it again on every read. onCreateView first injects the tracker and then builds themed
 * Compose content. Its Continue action is forwarded to the host activity, but only when that
 * activity implements ConfirmationListener. onResume logs a screen view tagged with the variant,
 * and it depends on the injection done earlier in onCreateView.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.directdeposit.compose.ConfirmationScreen
import com.ralvorio.ddupgrade.directdeposit.compose.ConfirmationScreen.EmailConfirmation
import com.ralvorio.ddupgrade.directdeposit.compose.ConfirmationScreen.HRConfirmation
import com.ralvorio.ddupgrade.directdeposit.compose.SetupConfirmationScreen
import com.ralvorio.ddupgrade.tracker.SetupConfirmationTracker
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import javax.inject.Inject

class SetupConfirmationFragment : Fragment() {

    interface ConfirmationListener {
        fun onConfirm()
    }

    val confirmationScreen: ConfirmationScreen
        get() {
            val value = requireArguments().getString(ARG_CONFIRMATION_SCREEN)

            // For example, "hr_confirmation" maps back to HRConfirmation. A missing key gives null
            // and falls to the error branch, which throws IllegalStateException.
            return when (value) {
                EmailConfirmation.toArgumentValue() -> EmailConfirmation
                HRConfirmation.toArgumentValue() -> HRConfirmation
                else -> error("Unknown confirmation screen: $value")
            }
        }

    @Inject
    lateinit var tracker: SetupConfirmationTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before onResume reads tracker, otherwise the lateinit property throws.
        this.injector.inject(this)
        return ComposeView(requireContext()).apply {
            setContent {
                DS.DesignSystemTheme {
                    SetupConfirmationScreen(
                        state = confirmationScreen,
                        onContinue = { (activity as? ConfirmationListener)?.onConfirm() }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // HRConfirmation, the only other variant, is reported as "Download".
        val screenContext = when (confirmationScreen) {
            is EmailConfirmation -> "Email"
            else -> "Download"
        }
        tracker.tracker.trackScreenViewWithDefaults(
            screenName = "UpgradeFlow DirectDepositInfo GetCompletedForm Confirmation",
            properties = mapOf("screenContext" to screenContext, "funnelType" to "DepositAccount")
        )
    }

    companion object {
        private const val ARG_CONFIRMATION_SCREEN = "arg_confirmation_screen"

        fun newInstance(state: ConfirmationScreen): SetupConfirmationFragment =
            SetupConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CONFIRMATION_SCREEN, state.toArgumentValue())
                }
            }
    }
}

/**
 * The when has no else branch, so a new ConfirmationScreen variant needs a string here and a
 * matching branch in the confirmationScreen getter.
 */
private fun ConfirmationScreen.toArgumentValue(): String =
    when (this) {
        EmailConfirmation -> "email_confirmation"
        HRConfirmation -> "hr_confirmation"
    }
