package com.ralvorio.jobchange.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.jobchange.navigation.JobChangeNavEvent
import com.ralvorio.jobchange.navigation.JobChangeNavigator
import com.ralvorio.jobchange.ui.compose.UploadBankTransactionEntryScreen
import com.ralvorio.jobchange.ui.tracking.JobChangeInteraction
import com.ralvorio.jobchange.ui.tracking.JobChangeScreen
import com.ralvorio.jobchange.viewmodel.UploadBankTransactionEntryViewModel

class UploadBankTransactionEntryFragment : Fragment() {

    companion object {

    }

    /**
     * Lazy because requireActivity() throws before the fragment is attached. The host activity
     * must implement NavigatorOwner or the cast throws. The type argument is erased, so the
     * navigator's type is not checked here.
     */
    internal val navigator: JobChangeNavigator by lazy {
        (requireActivity() as NavigatorOwner<JobChangeNavigator>).navigator
    }

    private val viewModel: UploadBankTransactionEntryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.createComposeView(this) {
            DesignSystemTheme {
                themedSurface(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The click is tracked before navigating, so it is recorded even if navigation
                    // leaves this screen.
                    UploadBankTransactionEntryScreen(
                        onContinue = {
                            viewModel.track(
                                JobChangeInteraction.UploadBankTransactionEntry.OnContinueBtnClicked
                            )

                            navigator.navigate(JobChangeNavEvent.LaunchUploadBankTransactionFlow)
                        },
                        onNavigationUp = {
                            navigator.navigate(JobChangeNavEvent.NavigateUp)
                        }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from the upload flow or from the background logs the
        // screen again.
        viewModel.trackScreen(JobChangeScreen.UPLOAD_BANK_TRANSACTION_ENTRY)
    }
}
