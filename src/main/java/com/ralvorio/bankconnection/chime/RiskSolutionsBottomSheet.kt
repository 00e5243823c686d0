/*
 * Shows a fixed bottom sheet with the same theme as the other sheets. It inflates its layout,
 * calls the extensions' expandOnLayout with an empty callback, and closes when the close button or
 * the drag handle is tapped. It reads no arguments and sets no text, so all of its content comes
 * from the layout.
 */
package com.ralvorio.bankconnection.chime

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvorio.bankconnection.databinding.FragmentRiskSolutionsBottomSheetBinding
import com.landemex.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.ui.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RiskSolutionsBottomSheet : BottomSheetDialogFragment() {

    // 2132017900: bottom sheet dialog theme
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), 2132017900)

    interface Listener {
        fun onRiskSolutionsDismissed()
    }

    // 2131558764: layout of this bottom sheet
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        2131558764,
        container, false
    )

    private val binding by viewBinding(FragmentRiskSolutionsBottomSheetBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(BottomSheetDialogFragmentExtensions) {
            expandOnLayout { }
        }
        // The drag handle also acts as a second close button, so a tap on it dismisses the sheet.
        with(binding) {
            closeButton.setOnClickListener { dismiss() }
            dragHandle.setOnClickListener { dismiss() }
        }
    }

    companion object
}
