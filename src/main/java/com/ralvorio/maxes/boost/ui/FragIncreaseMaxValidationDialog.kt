/*
 * Shows a modal error dialog for one of seven integer-coded validation failures. A caller builds
 * it through newInstance, which stores the flow code in the arguments bundle. Once the view
 * exists, the code is mapped to a repository ErrorFlow and passed to the view model, whose uiState
 * fills the header and body texts. The OK button dismisses the dialog.
 */
package com.ralvorio.maxes.boost.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository
import com.ralvorio.maxes.R
import com.ralvorio.maxes.databinding.FragIncreaseMaxValidationDialogBinding
import com.ralvorio.maxes.di.injector
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.fragmentViewBinding

internal class FragIncreaseMaxValidationDialog() : DialogFragment() {

    companion object {
        fun newInstance(flowType: Int): FragIncreaseMaxValidationDialog {
            // The fragment is created through its no-argument constructor. Its input goes in
            // arguments so that it survives when the framework recreates the fragment.
            val frag = FragIncreaseMaxValidationDialog::class.java.newInstance()
            frag.arguments = Bundle().apply {
                putInt(FLOW_TYPE_KEY, flowType)
            }
            return frag
        }

        /**
         * These codes map one-to-one to ErrorFlow values in onViewCreated.
         */
        const val REQUEST_EXPIRED = 1
        const val BOTH_UNKNOWN = 2
        const val MULTIAPP_GRANTER = 3
        const val REQUESTER_NOT_FOUND = 4
        const val REQUESTER_INELIGIBLE = 5
        const val GRANTER_RESTORE_FAILED = 6
        const val GRANTER_NOT_FOUND = 7

        const val FLOW_TYPE_KEY = "FLOW_TYPE_KEY"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Makes the window background transparent so only the layout's own drawing shows, and
        // removes the title bar. The feature request has to happen before the dialog's content is
        // set.
        dialog?.apply {
            window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }

        return inflater.inflate(R.layout.frag_increase_max_validation_dialog, container, false)
    }

    internal val binding by fragmentViewBinding(FragIncreaseMaxValidationDialogBinding::bind)
    private val viewModel: IncreaseMaxValidationErrorViewModel by viewModels { savedStateHandle ->
        injector.increaseMaxValidationErrorViewModelFactory.create(savedStateHandle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vOkButton.setOnClickListener(object : AHDebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                dismiss()
            }
        })

        // The observer is tied to the view lifecycle, so binding is not touched after the view is
        // destroyed.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.vHeaderText.text = state.header
            binding.vSubTitleText.text = state.body
        }

        // If arguments are missing, or the code is outside 1–7 (getInt returns 0 when the key is
        // absent), no branch matches and handleErrorFlow is never called.
        arguments?.let {
            when(it.getInt(FLOW_TYPE_KEY)) {
                REQUEST_EXPIRED -> viewModel.handleErrorFlow(IncreaseMaxRepository.ErrorFlow.REQUEST_EXPIRED)
                BOTH_UNKNOWN -> viewModel.handleErrorFlow(IncreaseMaxRepository.ErrorFlow.UNKNOWN_DETECTED)
                MULTIAPP_GRANTER -> viewModel.handleErrorFlow(IncreaseMaxRepository.ErrorFlow.GRANTER_CONFIRMATION)
                REQUESTER_NOT_FOUND -> viewModel.handleErrorFlow(IncreaseMaxRepository.ErrorFlow.REQUESTER_NOT_FOUND)
                REQUESTER_INELIGIBLE -> viewModel.handleErrorFlow(IncreaseMaxRepository.ErrorFlow.REQUESTER_INELIGIBLE)
                GRANTER_RESTORE_FAILED -> viewModel.handleErrorFlow(IncreaseMaxRepository.ErrorFlow.GRANTER_RESTORE_FAILED)
                GRANTER_NOT_FOUND -> viewModel.handleErrorFlow(IncreaseMaxRepository.ErrorFlow.GRANTER_NOT_FOUND)
            }
        }
    }
}
