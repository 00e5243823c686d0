/*
 * Shows the document-verification step of KYC as a Compose screen, drawing its data from the
 * activity-shared KYC view model, and also serves as a listener for the app's modal dialogs. The
 * screen recomposes from the collected state each time the state flow emits. Dialog link taps go
 * to the listener interface's default handling, and primary and secondary taps are left empty.
 */
package com.ralvorio.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.kyc.compose.DocumentVerificationScreen

@Suppress("MagicNumber")
class KycDocumentVerificationFragment : Fragment(), RalvorioModalDialog.Listener {
    /**
     * Scoped to the hosting activity, so this fragment reads the same view model instance, and the
     * same document-verification state, as the other screens of that activity.
     */
    val kycViewModel: KYCViewModel by activityViewModels()

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                DS.DesignSystemTheme {
                    // Collected as Compose state, so the screen recomposes whenever the state flow
                    // emits.
                    val state = kycViewModel.documentVerificationState.collectAsState()
                    // Continue starts the document check with the state's request; the close
                    // icon leaves the flow.
                    DocumentVerificationScreen(state, KycFragmentCallback(this@KycDocumentVerificationFragment, 3), KycStateResetLambda(this@KycDocumentVerificationFragment, 2))
                }
            }
        }

    override fun onBodyLinkClick(
        requestCode: Int,
        data: Bundle?,
        url: String,
    ) {
        super.onBodyLinkClick(requestCode, data, url)
    }

    override fun onPrimaryClick(
        requestCode: Int,
        data: Bundle?,
    ) {
    }

    override fun onSecondaryClick(
        requestCode: Int,
        data: Bundle?,
    ) {
    }

    companion object
}
