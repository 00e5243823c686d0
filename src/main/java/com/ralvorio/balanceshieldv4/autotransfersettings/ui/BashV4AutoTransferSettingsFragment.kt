package com.ralvorio.balanceshieldv4.autotransfersettings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.balanceshieldv4.BalanceShieldV4ViewModel
import com.ralvorio.balanceshieldv4.autotransfersettings.BashV4AutoTransferSettingsViewModel
import com.ralvorio.balanceshieldv4.autotransfersettings.ui.compose.BashV4AutoTransferSettingsView
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.models.viewmodel.activityViewModels
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class BashV4AutoTransferSettingsFragment : Fragment() {
    /**
     * Scoped to the activity, so the back-press state set while saving reaches the shared
     * BalanceShield flow, not a fragment-local copy.
     */
    internal val balanceShieldViewModel by activityViewModels<BalanceShieldV4ViewModel>()

    // The handler builds the view model from the balance shield component and handles its events.
    private val handler = BashV4AutoTransferSettingsHandler(this)
    private val autoTransferSettingsViewModel: BashV4AutoTransferSettingsViewModel by
        viewModels(handler.handleViewModel)

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View = FragmentComposeUtils.compose(this) {
        DS.DesignSystemTheme {
            themedSurface {
                BashV4AutoTransferSettingsView(autoTransferSettingsViewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so a recreated view does not add a second observer to the
        // same LiveData.
        autoTransferSettingsViewModel.events.observeOnOwner(viewLifecycleOwner, handler.handleEvent)
    }

    companion object {
        fun newInstance() = BashV4AutoTransferSettingsFragment()
    }
}
