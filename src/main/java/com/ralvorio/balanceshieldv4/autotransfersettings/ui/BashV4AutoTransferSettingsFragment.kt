package com.ralvorio.balanceshieldv4.autotransfersettings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.balanceshieldv4.BalanceShieldV4ViewModel
import com.ralvorio.balanceshieldv4.autotransfersettings.BashV4AutoTransferSettingsViewModel
import com.ralvorio.balanceshieldv4.autotransfersettings.ui.compose.autoTransferSettingsView
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class BashV4AutoTransferSettingsFragment : Fragment() {
    /**
     * Scoped to the activity, so the state change made on NavigateBack reaches the shared
     * BalanceShield flow, not a fragment-local copy.
     */
    internal val balanceShieldViewModel by activityViewModels<BalanceShieldV4ViewModel>()
    private val autoTransferSettingsViewModel: BashV4AutoTransferSettingsViewModel by
        viewModels { autoTransferSettingsViewModel() }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View = FragmentComposeUtils.compose(this) {
        DesignSystemTheme {
            themedSurface {
                autoTransferSettingsView(autoTransferSettingsViewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so a recreated view does not add a second observer to the
        // same LiveData; null events are ignored.
        autoTransferSettingsViewModel.eventsLiveData.observeOnOwner(
            owner = viewLifecycleOwner
        ) { event ->
            event?.let {
                when (it) {
                    is BashV4AutoTransferSettingsEvent.NavigateBack -> {
                        // Going back means moving the shared view model to STEADY; no fragment
                        // transaction happens here.
                        balanceShieldViewModel.enterAutoTransferState(AutoTransferState.STEADY)
                    }
                }
            }
        }
    }

    companion object
}
