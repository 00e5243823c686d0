/*
 * Hosts a Compose entry screen for the upload-bank-transaction flow, wrapped in the design-system
 * theme and a full-size themed surface. Tapping continue records an interaction through the view
 * model, then asks the navigator to launch the upload flow. The back icon invokes
 * UploadBankTransactionEntryAction with selector 1. Each resume reports a screen view.
 */
package com.ralvorio.jobchange.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.jobchange.navigation.JobChangeNavEvent
import com.ralvorio.jobchange.navigation.JobChangeNavigator
import com.ralvorio.jobchange.ui.compose.UploadBankTransactionEntryScreen
import com.ralvorio.jobchange.ui.tracking.JobChangeInteraction
import com.ralvorio.jobchange.ui.tracking.JobChangeScreen
import com.ralvorio.jobchange.viewmodel.UploadBankTransactionEntryViewModel
import com.ralvorio.ui.models.viewmodel.viewModels

class UploadBankTransactionEntryFragment : Fragment() {

    companion object {

    }

    /**
     * Lazy because the host activity's view model can only be read once the fragment is attached.
     */
    internal val navigator: JobChangeNavigator by lazy {
        // The result is cast, so a value that is not a JobChangeNavigator throws
        // ClassCastException on first access rather than at construction.
        UploadBankTransactionEntryAction(this, 0)() as JobChangeNavigator
    }

    /**
     * The factory result is cast the same way; the delegate resolves on first use, which here is a
     * click callback or onResume.
     */
    private val viewModel: UploadBankTransactionEntryViewModel by viewModels { handle ->
        FragmentViewModelFactory(this, 7)(handle) as UploadBankTransactionEntryViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.createComposeView(this) {
            DS.DesignSystemTheme {
                themedSurface(
                    modifier = Modifier.fillMaxSize()
                ) {
                    UploadBankTransactionEntryScreen(
                        onContinueBtnClicked = {
                            viewModel.track(
                                JobChangeInteraction.UploadBankTransactionEntry.OnContinueBtnClicked
                            )

                            navigator.navigate(JobChangeNavEvent.LaunchUploadBankTransactionFlow)
                        },
                        onBackIconClicked = {
                            UploadBankTransactionEntryAction(this, 1)()
                        }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // onResume runs on every return to the foreground, so this screen view is reported each
        // time, not once per fragment.
        viewModel.trackScreen(JobChangeScreen.UPLOAD_BANK_TRANSACTION_ENTRY)
    }
}
