/*
 * Shows a dialog with agreement text taken from the fragment arguments, plus bank account details
 * that arrive through the view model's state. The fragment is built either by the routing
 * resolver, which fills the text from the shared strings model, or by newInstance with text from
 * the caller; both store it under the same argument key. When Success arrives, the text is read
 * back from the arguments, the spinner is hidden and the account fields are filled. Failure hides
 * the spinner and passes the error to the shared handler. Both close buttons dismiss the dialog,
 * and the terms link calls the host activity if it implements Listener.
 */
package com.ralvorio.balanceshield.toc

import android.os.Bundle
import com.ralvorio.ui.util.viewBinding
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.balanceshield.R
import com.ralvorio.balanceshield.databinding.DialogTocBinding
import com.ralvorio.balanceshield.di.getInjector
import com.ralvorio.balanceshield.models.BalanceShieldStringsDataModel
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver

class TermsAndConditionsDialogFragment : DialogFragment(R.layout.dialog_toc) {
    private val binding by viewBinding(DialogTocBinding::bind)

    // The view model is created from the app component with the fragment's saved state handle.
    private val viewModel: TermsAndConditionsDialogViewModel by createViewModelLazy(
        TermsAndConditionsDialogViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, Bundle()) {
                /**
                 * The factory ignores key and modelClass, so the cast to T holds only because the
                 * lazy delegate above asks for TermsAndConditionsDialogViewModel.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                    getInjector()
                        .tocViewModel
                        .create(handle) as T
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.achXButton.setDebounceClick {
            dismiss()
        }

        binding.achGotIt.setDebounceClick {
            dismiss()
        }

        // If the activity does not implement Listener, the safe cast yields null and the click
        // does nothing.
        binding.achViewTermsAndConditions.setDebounceClick {
            (activity as? Listener)?.termsAndConditionsClicked()
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Loading changes nothing, so the spinner keeps whatever visibility it already
                // has.
                TermsAndConditionsDialogViewState.Loading -> Unit
                is TermsAndConditionsDialogViewState.Success -> {
                    binding.achBankSpinner.isVisible = false
                    // Literal backslash-n pairs in the stored text become real line breaks, so
                    // "A\\nB" shows on two lines. A missing or non-String argument throws inside
                    // the observer.
                    binding.achTerms.text =
                        (arguments?.get(KEY_AGREEMENT_TEXT) as? String)
                            ?.replace("\\n", "\n")
                            ?: throw RalvorioException("Unable to get $KEY_AGREEMENT_TEXT from bundle argument")

                    binding.achTerms.movementMethod = ScrollingMovementMethod()

                    // Each {bankName} and {accountType} placeholder in the template is replaced,
                    // so "{bankName} {accountType}" with "First" and "Savings" becomes "First
                    // Savings".
                    binding.achAccountName.text =
                        getString(R.string.ach_account_name)
                            .replace("{bankName}", state.bankName)
                            .replace("{accountType}", state.accountType)
                    binding.achAccountNumber.text = state.maskedAccountNumber
                }
                is TermsAndConditionsDialogViewState.Failure -> {
                    binding.achBankSpinner.isVisible = false
                    ralvorioExceptionHandlerUtilOnErrorResponse(state.error)
                }
            }
        }
    }

    interface Listener {
        fun termsAndConditionsClicked()
    }

    companion object : FragmentResolver<FragmentKey.ACHTermsAndConditions> {
        private const val KEY_AGREEMENT_TEXT = "key_agreement_text"

        override fun createFragment(key: FragmentKey.ACHTermsAndConditions): Fragment {
            // The text comes from the shared strings model, not from the key.
            return TermsAndConditionsDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_AGREEMENT_TEXT, BalanceShieldStringsDataModel.bashAchAgreementText)
                }
            }
        }

        /**
         * This stores the caller's text under the same key that the Success branch reads back.
         */
        fun newInstance(agreementText: String): TermsAndConditionsDialogFragment =
            TermsAndConditionsDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_AGREEMENT_TEXT, agreementText)
                }
            }
    }
}
