/*
 * Hosts the upload confirmation screen as Compose content and routes work through
 * BankTransactionUploadConfirmationCallback, chosen by an integer code: 1 builds the view model
 * from a SavedStateHandle, 2 receives a tapped file, 0 receives each emitted state. The view model
 * is told of every resume.
 */
package com.ralvorio.fileupload.banktransaction.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.compose
import com.ralvorio.fileupload.banktransaction.confirmation.compose.BankTransactionUploadConfirmationScreen
import com.ralvorio.ui.models.viewmodel.viewModels

class BankTransactionUploadConfirmationFragment : Fragment() {

    companion object

    /**
     * Created lazily on first use; the callback's result is cast, so code 1 must yield this view
     * model type or the first access throws ClassCastException.
     */
    val viewModel by viewModels<BankTransactionUploadConfirmationViewModel> { savedStateHandle ->
        BankTransactionUploadConfirmationCallback(this@BankTransactionUploadConfirmationFragment, 1)(savedStateHandle) as BankTransactionUploadConfirmationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return compose {
            RalvorioTheme {
                // The second argument goes back; the trailing lambda previews the tapped file.
                BankTransactionUploadConfirmationScreen(viewModel, { requireActivity().onBackPressedDispatcher.onBackPressed() }) {
                    BankTransactionUploadConfirmationCallback(this@BankTransactionUploadConfirmationFragment, 2)(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner so observers do not pile up when the view is recreated.
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            BankTransactionUploadConfirmationCallback(this@BankTransactionUploadConfirmationFragment, 0)(it)
        }
    }
}
