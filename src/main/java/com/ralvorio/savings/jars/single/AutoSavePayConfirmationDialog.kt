/*
 * Shows a bottom sheet asking the user to confirm pay details for the TipJar in the fragment
 * arguments. onCreate sets the theme, onCreateDialog builds an expanded BottomSheetDialog with it,
 * and onViewCreated wires clicks, starts a payroll fetch and observes the view model's state flow.
 */
package com.ralvorio.savings.jars.single

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.savings.R
import com.ralvorio.savings.databinding.DialogPayDetailsConfirmationBinding
import com.ralvorio.savings.models.TipJar
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AutoSavePayConfirmationDialog : BottomSheetDialogFragment() {
    internal val viewModel: AutoSavePayConfirmationViewModel by viewModels { handle ->
        AutoSavePayConfirmationStateHandler(this, 1).invoke(handle) as AutoSavePayConfirmationViewModel
    }

    /**
     * Read from the arguments on every access, so it throws RalvorioException whenever the tip_jar
     * entry is missing.
     */
    internal val tipJar: TipJar
        get() = getTipJar()
    internal val binding by viewBinding(DialogPayDetailsConfirmationBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run here, before onCreateDialog, because the theme passed to BottomSheetDialog
        // there is the one set by setStyle.
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.Theme_RalvoRio_BottomSheetDialogTwoStringProgressFragment
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(),
            theme
        )
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the DialogFragment adds the returned view to the dialog
        // itself.
        return inflater.inflate(R.layout.dialog_pay_details_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.iconView.setOnClickListener(AutoSavePayConfirmationClickListener(this, 0))
        binding.confirmButton.setOnClickListener(AutoSavePayConfirmationClickListener(this, 1))
        // Tapping the value text repeats the payroll fetch.
        binding.valueText.setOnClickListener { viewModel.fetchPayrollInfo() }

        // Runs on each view creation, so the fetch repeats after recreation.
        viewModel.fetchPayrollInfo()
        // Done (also in a restored state) opens the settings and dismisses; otherwise the note
        // and pay frequency are filled in.
        viewModel.stateFlow.observe(this) { AutoSavePayConfirmationStateHandler(this, 0).invoke(it) }
    }

    private fun getTipJar(): TipJar {
        // as? maps a wrong-typed value to null, so both a missing key and a wrong type throw.
        return arguments?.get(TIP_JAR_KEY) as? TipJar
            ?: throw RalvorioException("Unable to get tip_jar from bundle argument")
    }

    companion object {
        private const val TIP_JAR_KEY = "tip_jar"
    }
}
