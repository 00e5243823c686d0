/*
 * Shows the AutoSave paycheck bottom sheet, opened fully expanded in a transparent style with no
 * title. onCreateView inflates the layout, and the binding delegate binds to that view, so the
 * binding is only touched from onViewCreated on. An optional "one_click_switch" argument chooses
 * the wording: the layout's own text is kept by default, and the recurring title, message, footer,
 * button text and second icon replace it only when the argument is false.
 */
package com.ralvorio.savings.jars.single

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvorio.savings.R
import com.ralvorio.ui.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralvorio.savings.databinding.DialogAutosavePaycheckBinding

class AutoSaveSwitchToPaycheckDialog : BottomSheetDialogFragment() {
    private val binding by viewBinding(DialogAutosavePaycheckBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme set here is what onCreateDialog reads through theme, so this has to run in
        // onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            // The sheet opens fully expanded instead of at its peek height, so all of it shows at
            // once.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_autosave_paycheck, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The comparison with false holds only for a stored Boolean false. Missing arguments, a
        // missing key or true give null or true, which keeps the layout's default text.
        if (false == arguments?.get("one_click_switch")) {
            binding.textView2.text = getString(R.string.autosave_paycheck_footer_text_recurring)
            binding.messageText.text = getString(R.string.autosave_paycheck_message_recurring)
            binding.confirmButton.text = getString(R.string.autosave_paycheck_button_finish_recurring)
            binding.titleText.text = getString(R.string.autosave_paycheck_title_recurring)
            binding.iconSecond.setImageResource(R.drawable.ic_percent_in_square)
        }

        // The title and first icon just close the sheet; the confirm button closes it and goes on to
        // the AutoSave setup, or to the payday confirmation for a jar that has a schedule.
        binding.titleText.setOnClickListener { dismiss() }
        binding.iconFirst.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener(AutoSaveSwitchToPaycheckClickListener(this, 2))
    }

    companion object
}
