/*
 * Shows a bottom sheet dialog whose content is drawn in Compose from a view model obtained through
 * the module's injector. onCreateView builds the Compose view, and onViewCreated then collects the
 * view model's events. A link event opens its URL in a custom tab on the hosting activity, and a
 * close event dismisses the sheet. Each resume logs a screen view, and the companion lets routing
 * build the fragment from its key.
 */
package com.ralvorio.referrals.incentivized.addressbookv3

import androidx.compose.ui.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.referrals.di.getInjector
import com.ralvorio.referrals.incentivized.addressbookv3.compose.ReferralLegalBottomSheet
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ReferralLegalBottomSheetFragment : BottomSheetDialogFragment() {

    private val viewModel: ReferralLegalBottomSheetViewModel by viewModels {
        getInjector().referralLegalBottomSheetViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it runs in onCreate
        // rather than in a later callback.
        setStyle(STYLE_NORMAL, 2132017900)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentComposeUtils.compose(this) {
        DS.DesignSystemTheme {
            // The surface colour is transparent, so any visible background comes from the dialog
            // window or from the sheet content itself.
            themedSurface(color = colorDataRaw(Color.Transparent, 1.0f)) {
                ReferralLegalBottomSheet(viewModel = viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so coming back from a custom tab logs the
        // screen view again.
        viewModel.trackingManager.trackScreenViewWithDefaults(
            "Referral Disclosure Sheet",
            mapOf("context" to "crossSell"),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // collectLatest cancels work on an earlier event when a newer one arrives.
            // lifecycleScope stops collecting when the fragment is destroyed, not when only its
            // view is.
            viewModel.events.collectLatest { event ->
                when (event) {
                    is ReferralLegalBottomSheetEvent.LinkTapped ->
                        CustomTabsLauncher.launch(event.url, requireActivity())
                    ReferralLegalBottomSheetEvent.Close ->
                        dismiss()
                }
            }
        }

        // The empty lambda passes no callback work to the draggable helper.
        BottomSheetDialogFragmentExtensions.setAlwaysDraggable(this) { }
    }

    companion object : FragmentResolver<FragmentKey.Referral.LegalBottomSheet> {
        /**
         * The key's contents are not read, so every fragment starts with no arguments.
         */
        override fun createFragment(key: FragmentKey.Referral.LegalBottomSheet): Fragment =
            ReferralLegalBottomSheetFragment()
    }
}
