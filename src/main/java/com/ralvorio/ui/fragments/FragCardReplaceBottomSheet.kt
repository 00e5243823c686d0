/*
 * Bottom sheet about replacing a card. Its call-to-action notifies a listener and then closes the
 * sheet. The listener is found among the parent fragment's child fragments, so if no child
 * implements ActionListener the button only dismisses. The KEY_FROM_SETTINGS argument is required
 * and selects the settings wording for the header and description.
 */
package com.ralvorio.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.ui.R
import com.ralvorio.ui.databinding.FragmentCardReplaceBottomsheetBinding
import com.ralvorio.ui.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FragCardReplaceBottomSheet : BottomSheetDialogFragment() {

    /**
     * Implemented by a sibling fragment that should react when the user confirms the replacement.
     */
    interface ActionListener {
        fun onActionSelected()
    }

    companion object {
    }

    /**
     * Binds to the view inflated in onCreateView, so it is only usable once that view exists.
     */
    val binding by viewBinding(FragmentCardReplaceBottomsheetBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_card_replace_bottomsheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeIcon.setOnClickListener {
            dismiss()
        }

        binding.ctaButton.setOnClickListener {
            // Takes the first child of the parent fragment that implements ActionListener. If
            // there is no parent or no match, no callback runs.
            val callback = parentFragment?.childFragmentManager?.fragments?.firstOrNull { it is ActionListener } as? ActionListener
            callback?.onActionSelected()
            // Dismisses whether or not a listener was found.
            dismiss()
        }

        // A missing or non-Boolean argument throws RalvorioException, so callers must always put
        // KEY_FROM_SETTINGS in the bundle.
        val isFromSettings =
            arguments?.get("KEY_FROM_SETTINGS") as? Boolean ?: throw RalvorioException("Unable to get KEY_FROM_SETTINGS from bundle argument")
        // When the value is false, the layout's default header and description stay as inflated.
        if (isFromSettings) {
            binding.secondaryText.text = getString(R.string.replace_my_old_card_what_will_happen_description_settings)
            binding.primaryText.text = getString(R.string.replace_my_old_card_what_will_happen_header_settings)
        }
    }
}
