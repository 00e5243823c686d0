/*
 * Shows a confirmation screen in a fragment, wrapped in the design-system theme and a themed
 * surface. The screen's view model is built from two parcelable arguments that newInstance stores
 * under private keys, so the fragment needs to be created through newInstance. The screen's
 * primary-button callback reports RESULT_OK to the host activity and then closes that activity.
 */
package com.ralvorio.card.screens.autopay.confirmation.newterms

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.card.screens.autopay.confirmation.newterms.states.AutopaySelection
import com.ralvorio.card.screens.autopay.confirmation.newterms.states.NewTermsAutopayConfirmationEntrySource
import com.ralvorio.card.viewmodels.ThemedSurface
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.creditmonitoring.credituse.NewTermsAutopayConfirmationScreen
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.card.di.getInjector
import com.ralvorio.ui.models.viewmodel.viewModels

class NewTermsAutopayConfirmationFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeLayout {
            DS.DesignSystemTheme {
                ThemedSurface {
                    // The screen gets the view model and a callback for its primary button.
                    NewTermsAutopayConfirmationScreen(
                        viewModel,
                        { handlePrimaryButtonPressed() },
                    )
                }
            }
        }
    }

    // Built from the fragment arguments; a missing or mistyped argument is reported as an RalvorioException.
    private val viewModel: NewTermsAutopayConfirmationViewModel by viewModels {
        // arguments?.get gives null when there is no bundle, and as? gives null for a value of the
        // wrong type, so both cases end in the throw.
        val autopaySelection = arguments?.get(KEY_PAYMENT_OPTION) as? AutopaySelection
            ?: throw RalvorioException("Unable to get $KEY_PAYMENT_OPTION from bundle argument")
        val entrySource = arguments?.get(KEY_ENTRY_SOURCE) as? NewTermsAutopayConfirmationEntrySource
            ?: throw RalvorioException("Unable to get $KEY_ENTRY_SOURCE from bundle argument")
        // The arguments are passed to the injected factory's create in this order: selection
        // first, then entry source.
        getInjector().getNewTermsAutopayConfirmationViewModel().create(autopaySelection, entrySource)
    }

    private fun handlePrimaryButtonPressed() {
        // The result is set before finish so that the launching activity receives RESULT_OK.
        // Finish closes the whole activity, not only this fragment.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    companion object {
        private const val KEY_PAYMENT_OPTION = "key_payment_option"
        private const val KEY_ENTRY_SOURCE = "key_entry_source"

        /**
         * The argument keys here are the same ones the view model factory reads, so the two places
         * have to stay in step.
         */
        fun newInstance(
            autopaySelection: AutopaySelection,
            entrySource: NewTermsAutopayConfirmationEntrySource,
        ): NewTermsAutopayConfirmationFragment {
            val fragment = NewTermsAutopayConfirmationFragment()
            val args = Bundle()
            args.putParcelable(KEY_PAYMENT_OPTION, autopaySelection)
            args.putParcelable(KEY_ENTRY_SOURCE, entrySource)
            fragment.arguments = args
            return fragment
        }
    }
}
