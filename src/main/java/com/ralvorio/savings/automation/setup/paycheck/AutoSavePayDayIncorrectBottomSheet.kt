/*
 * Bottom sheet that opens fully expanded, inflates the payday-incorrect layout and gives its icon
 * and confirm button each a PayDayIncorrectClickListener, passing 0 and 1 respectively.
 */
package com.ralvorio.savings.automation.setup.paycheck

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvorio.savings.R
import com.ralvorio.savings.databinding.DialogAutosavePaydayIncorrectBinding
import com.ralvorio.ui.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AutoSavePayDayIncorrectBottomSheet : BottomSheetDialogFragment() {

    companion object {}

    /**
     * Bound from the view returned by onCreateView; it is first read in onViewCreated.
     */
    private val binding by viewBinding(DialogAutosavePaydayIncorrectBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before onCreateDialog runs, so the theme passed to the dialog there is
        // R.style.BottomSheet.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheet)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Set on the behavior before the sheet is shown, so it opens fully expanded.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_autosave_payday_incorrect, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The icon passes 0 and the confirm button passes 1 to the same listener type, which tells
        // the two actions apart.
        binding.iconView.setOnClickListener(PayDayIncorrectClickListener(this, 0))
        binding.confirmButton.setOnClickListener(PayDayIncorrectClickListener(this, 1))
    }
}
