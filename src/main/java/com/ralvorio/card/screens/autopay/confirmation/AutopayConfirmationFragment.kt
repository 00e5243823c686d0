/*
 * Hosts the autopay confirmation screen inside a Compose view. newInstance stores the chosen
 * selection and entry source in the fragment arguments under two string keys. The view model
 * factory reads both back and passes them to the injector's factory. So the fragment must be
 * created through newInstance, or given the same keys, before the view model is first used.
 */
package com.ralvorio.card.screens.autopay.confirmation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.autopay.confirmation.compose.AutopaySelectionConfirmationScreen
import com.ralvorio.card.screens.autopay.confirmation.states.AutopayConfirmationEntrySource
import com.ralvorio.card.screens.autopay.confirmation.states.AutopaySelection
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.models.viewmodel.viewModels

class AutopayConfirmationFragment : Fragment() {

    /**
     * The view model is built lazily on first access, which happens during composition.
     * requireNotNull throws IllegalArgumentException if either argument is missing or is not
     * parcelable as the expected type.
     */
    private val viewModel: AutopayConfirmationViewModel by viewModels { _ ->
        val arguments = requireArguments()
        getInjector().autopayConfirmationViewModel.create(
            requireNotNull(arguments.getParcelable<AutopaySelection>("key_payment_option")),
            requireNotNull(arguments.getParcelable<AutopayConfirmationEntrySource>("key_entry_source")),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentComposeUtils.createComposeView(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    // Closes the whole host activity with RESULT_OK, so its caller reloads what
                    // the new payment choice changed.
                    AutopaySelectionConfirmationScreen(viewModel, {
                        // setResult is called before finish so that the result is set when the
                        // activity closes.
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    })
                }
            }
        }
    }

    companion object {
        fun newInstance(
            autopaySelection: AutopaySelection,
            entrySource: AutopayConfirmationEntrySource,
        ): AutopayConfirmationFragment {
            val fragment = AutopayConfirmationFragment()
            val bundle = Bundle()
            // These keys must match the ones read in the view model factory above; renaming only
            // one side makes requireNotNull fail there.
            bundle.putParcelable("key_payment_option", autopaySelection)
            bundle.putParcelable("key_entry_source", entrySource)
            fragment.arguments = bundle
            return fragment
        }
    }
}
