/*
 * Shows the bank-transaction upload intro screen as Compose content, backed by a view model built
 * through the module injector. Back and main button taps each create a
 * BankTransactionUploadIntroAction with this fragment and a code, 0 or 1. Forward navigation is
 * not a fragment transaction: it is sent to the parent fragment manager as a fragment result. Each
 * resume reports a screen view to the view model.
 */
package com.ralvorio.fileupload.banktransaction.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.fileupload.di.getInjector
import com.ralvorio.ui.models.viewmodel.viewModels

class BankTransactionUploadIntroFragment : Fragment() {

    companion object {}

    val viewModelDelegate: BankTransactionUploadIntroViewModel by viewModels {
        // The injector's factory receives the argument the viewModels delegate supplies, and the
        // view model is created on first access.
        getInjector().bankTransactionUploadIntroViewModel.create(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentComposeUtils.setContent(this) {
            RalvorioTheme {
                BankTransactionUploadIntroView(
                    viewModel = viewModelDelegate,
                    backButtonClick = { BankTransactionUploadIntroAction(this@BankTransactionUploadIntroFragment, 0).invoke() },
                    mainButtonClick = { BankTransactionUploadIntroAction(this@BankTransactionUploadIntroFragment, 1).invoke() }
                )
            }
        }
    }

    private fun onContinue() {
        viewModelDelegate.onContinue()
        navigateForward()
    }

    private fun navigateForward() {
        // The result goes to the listener registered on the parent fragment manager for the
        // request key, and the bundle's navigation entry names the select-bank destination.
        parentFragmentManager.setFragmentResult(
            BankTransactionUploadRequestKeys.REQUEST_BANK_TRANSACTION_UPLOAD_NAV,
            Bundle()
                .also {
                    it.putString(
                        BankTransactionUploadRequestKeys.BANK_TRANSACTION_UPLOAD_NAV,
                        BankTransactionUploadRequestKeys.NAV_TO_SELECT_BANK
                    )
                }
        )
    }

    override fun onResume() {
        super.onResume()
        viewModelDelegate.trackScreenView(isScreenVisible = true)
    }
}
