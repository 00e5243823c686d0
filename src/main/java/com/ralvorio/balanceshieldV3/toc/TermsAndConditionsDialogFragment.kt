/*
 * Shows a dialog with an ACH agreement text and the bank account it covers, filled in once the
 * view model reports success. The companion turns a routing key into this fragment and stores the
 * agreement text in its arguments, and onViewCreated reads it back on Success. Both close buttons
 * dismiss the dialog, and the terms link is passed on to the hosting activity.
 */
package com.ralvorio.balanceshieldV3.toc

import com.ralvorio.balanceshieldV3.di.getInjector
import com.ralvorio.ui.util.viewBinding
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ralvorio.balanceshield.R
import com.ralvorio.balanceshield.toc.TermsAndConditionsDialogViewState
import com.ralvorio.balanceshield.databinding.DialogTocBinding
import com.ralvorio.configvars.bash.BalanceShieldStringsDataModel
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels

internal class TermsAndConditionsDialogFragment : DialogFragment(R.layout.dialog_toc) {

    /**
     * The hosting activity implements this to receive taps on the view-terms link; if it does not,
     * the tap does nothing.
     */
    interface Listener {
        fun termsAndConditionsClicked()
    }

    private val binding: DialogTocBinding by viewBinding(DialogTocBinding::bind)

    /**
     * The injector's factory builds the view model from the saved state handed in by the delegate.
     */
    private val viewModel: TermsAndConditionsDialogViewModel by viewModels { savedState ->
        getInjector().tocViewModel.create(savedState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.achXButton.setDebounceClick {
            dismiss()
        }

        binding.achGotIt.setDebounceClick {
            dismiss()
        }

        binding.achViewTermsAndConditions.setDebounceClick {
            (activity as? Listener)?.termsAndConditionsClicked()
        }

        // Observing with viewLifecycleOwner stops updates once the dialog's view is destroyed.
        viewModel.state.observe(viewLifecycleOwner)  { state ->
            when (state) {
                is TermsAndConditionsDialogViewState.Success -> {
                    binding.achBankSpinner.visibility = View.GONE
                    // A missing argument throws, so the fragment must be built through
                    // createFragment. Literal backslash-n pairs become real line breaks, so
                    // "a\\nb" shows on two lines.
                    binding.achTerms.text = (arguments?.getString(KEY_AGREEMENT_TEXT)
                        ?: throw RalvorioException(
                            "Unable to get ${KEY_AGREEMENT_TEXT} from bundle argument"
                        )).replace("\\n", "\n")
                    binding.achTerms.movementMethod = ScrollingMovementMethod()
                    // Placeholders are replaced by name, so "{bankName} {accountType}" becomes
                    // "Bank A Checking".
                    binding.achAccountName.text = getString(R.string.ach_account_name).replace(
                        "{bankName}", state.bankName
                    ).replace("{accountType}", state.accountType)
                    binding.achAccountNumber.text = state.maskedAccountNumber
                }
                is TermsAndConditionsDialogViewState.Failure -> {
                    binding.achBankSpinner.visibility = View.GONE
                    ralvorioExceptionHandlerUtilOnErrorResponse(state.error)
                }
                // Loading changes nothing, so the spinner stays as the layout sets it.
                TermsAndConditionsDialogViewState.Loading -> Unit
            }
        }
    }

    companion object : FragmentResolver<FragmentKey.ACHTermsAndConditions> {
        private const val KEY_AGREEMENT_TEXT = "key_agreement_text"

        /**
         * The agreement text is read from the config model when the fragment is created, not when
         * the dialog is shown.
         */
        override fun createFragment(key: FragmentKey.ACHTermsAndConditions): Fragment = TermsAndConditionsDialogFragment().apply {
            arguments = bundleOf(KEY_AGREEMENT_TEXT to BalanceShieldStringsDataModel.bashAchAgreementText)
        }
    }
}
