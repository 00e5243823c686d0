/*
 * Shows the paystub upload confirmation screen as a Compose view inside a fragment and closes the
 * host activity on any exit. The view model is built from the saved state handle plus the
 * fragment's arguments. The system back press, the main button and the paystubs link all finish
 * the activity rather than returning to an earlier screen. A screen view is tracked each time the
 * fragment resumes, and the state observer currently ignores every value.
 */
package com.ralvorio.fileupload.paystub.confirm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.ui.theme.AppTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.fileupload.paystub.confirm.compose.PaystubUploadConfirmView
import com.ralvorio.ui.models.viewmodel.viewModels

class PaystubUploadConfirmFragment : Fragment() {
    /**
     * requireArguments() throws if the fragment was created without an arguments bundle, so
     * callers must always supply one.
     */
    val viewModel: PaystubUploadConfirmViewModel by viewModels { savedStateHandle ->
        PaystubUploadConfirmViewModel(savedStateHandle, requireArguments())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing the fragment as lifecycle owner keeps the callback active only while this
        // fragment is started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this@PaystubUploadConfirmFragment) {
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return with(FragmentComposeUtils) {
            composeView {
                AppTheme {
                    PaystubUploadConfirmView(
                        viewModel = viewModel,
                        onButtonClicked = { requireActivity().finish() },
                        onPaystubsClicked = { requireActivity().finish() },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the background or from another activity logs
        // another screen view.
        viewModel.trackScreenViewed()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                else -> {
                    // Intentional no-op
                }
            }
        }
    }

    companion object
}
