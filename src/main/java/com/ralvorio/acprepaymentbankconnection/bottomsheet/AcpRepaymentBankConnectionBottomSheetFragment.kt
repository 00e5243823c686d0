/*
 * Shows a bank-reconnection sheet drawn with Compose inside a plain Fragment, rendering the view
 * model's state and turning user actions into callbacks on the hosting activity. The reconnect and
 * link-new-bank actions each notify the activity before removing the fragment, while retry only
 * asks the view model to load again.
 */
package com.ralvorio.acprepaymentbankconnection.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvorio.acprepaymentbankconnection.bottomsheet.compose.AcpRepaymentBankConnectionContent
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.models.viewmodel.viewModels

class AcpRepaymentBankConnectionBottomSheetFragment : Fragment() {
    /**
     * Looked up on the hosting activity at click time; if the activity does not implement it, the
     * callback is skipped but the sheet is still removed.
     */
    interface Listener {
        fun onDismissRequested()
        fun onBankConnected()
    }
    val viewModel by viewModels<AcpRepaymentBankConnectionBottomSheetViewModel>(BottomSheetViewModelInitializer(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FragmentComposeUtils.createComposeView(this) {
        // Collecting with the view lifecycle owner pauses updates while the view is below the
        // started state.
        val state by viewModel.state.collectAsStateWithLifecycle(viewLifecycleOwner)
        DS.DesignSystemTheme {
            themedSurface(Modifier.fillMaxSize()) {
                // Each action notifies the listener before calling dismiss.
                AcpRepaymentBankConnectionContent(
                    viewState = state,
                    onReconnectClick = {
                        (activity as? Listener)?.onBankConnected()
                        dismiss(this)
                    },
                    onLinkNewBankClick = {
                        (activity as? Listener)?.onDismissRequested()
                        dismiss(this)
                    },
                    onDismiss = { dismiss(this) },
                    onRetryClick = { viewModel.load() },
                )
            }
        }
    }

    companion object {
        // Removes the sheet from the hosting activity's fragment manager.
        @JvmStatic
        fun dismiss(fragment: AcpRepaymentBankConnectionBottomSheetFragment) {
            fragment.run {
                // commit() schedules the removal asynchronously rather than running it
                // immediately.
                requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
            }
        }
    }
}
