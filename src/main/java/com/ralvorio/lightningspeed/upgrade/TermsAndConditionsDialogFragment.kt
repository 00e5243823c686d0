/*
 * Shows an agreement dialog whose confirm button is enabled only once the user's bank details have
 * loaded. The companion resolver builds the fragment and puts the agreement text into its
 * arguments. The view model's state decides the confirm button's enabled flag. Confirming notifies
 * a Listener and then dismisses the dialog.
 */
package com.ralvorio.lightningspeed.upgrade

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.bash.BalanceShieldStringsDataModel
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.lightningspeed.R
import com.ralvorio.balanceshield.databinding.DialogTocBinding
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.viewBinding
import org.koin.android.ext.android.get

private const val KEY_AGREEMENT_TEXT = "key_agreement_text"

class TermsAndConditionsDialogFragment : DialogFragment(R.layout.dialog_toc) {

    companion object : FragmentResolver<FragmentKey.ACHTermsAndConditions> {

        /**
         * The text is read from BalanceShieldStringsDataModel when the fragment is built and kept
         * in the arguments Bundle, so it survives fragment recreation.
         */
        override fun createFragment(key: FragmentKey.ACHTermsAndConditions): Fragment {
            return TermsAndConditionsDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_AGREEMENT_TEXT, BalanceShieldStringsDataModel.achAgreementText)
                }
            }
        }

    }

    interface Listener {
        fun onAccepted()
    }

    private val viewModel: TermsAndConditionsDialogViewModel by viewModels { TermsAndConditionsDialogViewModel(get()) }
    private val binding by viewBinding(DialogTocBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.achXButton.setDebounceClick { dismiss() }

        binding.achGotIt.setDebounceClick {

            // The target fragment is tried first and the hosting activity second; if neither
            // implements Listener, the dialog dismisses without notifying anyone.
            val listener = (targetFragment as? Listener)
                ?: (activity as? Listener)

            listener?.onAccepted()
            dismiss()
        }

        binding.achViewTermsAndConditions.setDebounceClick {
            // Tapping the link replaces its own label with the stored agreement text; it becomes
            // null if the arguments lack the key.
            binding.achViewTermsAndConditions.text = arguments?.getString(KEY_AGREEMENT_TEXT)
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed; Loading and
        // Failure both keep the button disabled.
        viewModel.uiState.observe(this.viewLifecycleOwner) {
            binding.achGotIt.isEnabled = it is TermsAndConditionsDialogViewState.Success
        }
    }

}
