/*
 * Shows a bottom sheet explaining how referrals work, drawn with Compose inside the design-system
 * theme on a transparent surface. The view model is built lazily through ReferralSheetCallback
 * with argument 0. The same callback type with argument 1 receives any link URL tapped in the
 * sheet, while the close action just dismisses it. Every resume logs an analytics event, and the
 * companion resolver lets routing create the sheet from its fragment key.
 */
package com.ralvorio.referrals.incentivized.addressbookv3

import androidx.compose.ui.graphics.Color
import com.ralvorio.referrals.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.referrals.incentivized.addressbookv3.compose.ReferralHowItWorksBottomSheet
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReferralHowItWorksBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, or the custom bottom-sheet
        // theme would not apply.
        setStyle(STYLE_NORMAL, R.style.Custom_BottomSheetTheme)
    }

    /**
     * Built on first access in onCreateView, after attach, through the referrals component with
     * the Upsell referral source.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: AddressBookReferralViewModel by viewModels { savedStateHandle ->
        ReferralSheetCallback(this, 0)(savedStateHandle) as AddressBookReferralViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentComposeUtils.setContent(this) {
            DS.DesignSystemTheme {
                themedSurface(color = colorDataRaw(Color.Transparent, alpha = 1f)) {
                    // The last two lambdas are the close and link handlers; each link tap builds a
                    // new ReferralSheetCallback with argument 1 and passes it the URL.
                    ReferralHowItWorksBottomSheet(
                        viewModel,
                        { dismiss() },
                        { url -> ReferralSheetCallback(this@ReferralHowItWorksBottomSheetFragment, 1)(url) },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the sheet logs the event again, always with the
        // fixed crossSell context.
        TrackingManagers.getTrackingManager()
            .trackEvent(
                "Referral Learn More Sheet",
                mapOf("context" to "crossSell"),
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only once the view exists, with an empty configuration block.
        BottomSheetDialogFragmentExtensions.configure(this) { }
    }

    companion object : FragmentResolver<FragmentKey.Referral.HowItWorksBottomSheet> {
        /**
         * The key's contents are not read: every key gives a new sheet with no arguments.
         */
        override fun createFragment(key: FragmentKey.Referral.HowItWorksBottomSheet): Fragment {
            return ReferralHowItWorksBottomSheetFragment()
        }
    }
}
