/*
 * Hosts the upgrade flow as a bottom-sheet dialog whose content is a Compose screen. The screen's
 * callbacks are sent to the view model, a terms dialog, a link handler or dismissal. Routing
 * builds the sheet through the companion, which packs the routing key into the fragment's
 * arguments. Once the view exists, view-model state events go to a handler, and the
 * activity-result callback reports success to the host and closes the sheet.
 */
package com.ralvorio.lightningspeed.upgrade.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.lightningspeed.upgrade.LsUpgradeBottomSheetViewModel
import com.ralvorio.lightningspeed.upgrade.TermsAndConditionsDialogFragment
import com.ralvorio.lightningspeed.upgrade.compose.sheet.LsUpgradeScreen
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.setFragmentResult
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LsUpgradeBottomSheet : BottomSheetDialogFragment() {

    /**
     * The getter's JVM name is pinned to getViewModel. The factory passes the saved-state handle
     * to a handler and casts what it returns, so a result of any other type throws
     * ClassCastException.
     */
    @get:JvmName("getViewModel")
    internal val viewModel by viewModels<LsUpgradeBottomSheetViewModel> { savedStateHandle ->
        LsUpgradeBottomSheetHandler(this, 1).invoke(savedStateHandle) as LsUpgradeBottomSheetViewModel
    }

    /**
     * The launcher is registered as a property initializer because activity-result callbacks must
     * be registered before the fragment reaches STARTED. The success screen's return tells the
     * host that the upgrade went through, then closes the sheet.
     */
    internal val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The callback does not read the result code or data, so any return from the launched
            // activity sends this result.
            setFragmentResult(FragmentAction.LsUpgradeBottomSheet.OnUpgradeSuccessful)
            // The result is set first so it is already posted to the host before the sheet closes.
            dismiss()
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Bottom sheet dialog theme resource
        return BottomSheetDialog(requireContext(), 2132017900)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the view that hosts the composition, so there is no XML layout to inflate.
        return FragmentComposeUtils.setContent(this) {
            RalvorioTheme {
                // The terms dialog is shown on childFragmentManager, which ties it to this sheet's
                // lifecycle. Its tag is the dialog's simple class name.
                val onAgreementClicked = {
                    (TermsAndConditionsDialogFragment.createFragment(FragmentKey.ACHTermsAndConditions) as DialogFragment)
                        .show(childFragmentManager, TermsAndConditionsDialogFragment::class.java.simpleName)
                }
                val onUpgradeClicked = { viewModel.onUpgradeTransfer() }
                val onDismissSheet = { dismiss() }
                // URLs tapped on the screen are forwarded to this handler.
                val legalLinkHandler = LsUpgradeBottomSheetHandler(this, 2)
                LsUpgradeScreen(
                    viewModel = viewModel,
                    onClickTransferOutAuthorizationAgreement = onAgreementClicked,
                    onClickUpdateTransfer = onUpgradeClicked,
                    onClose = onDismissSheet,
                    onLinkClick = { url -> legalLinkHandler(url) },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, so a
        // recreated view does not stack observers.
        val eventHandler = LsUpgradeBottomSheetHandler(this, 0)
        viewModel.stateLiveData.observeOnOwner(viewLifecycleOwner) { event -> eventHandler(event) }
    }

    companion object : FragmentResolver<FragmentKey.LsUpgradeBottomSheet> {
        override fun createFragment(key: FragmentKey.LsUpgradeBottomSheet): Fragment =
            LsUpgradeBottomSheet().apply {
                arguments = Bundle().apply {
                    // These argument keys must match the names used by whatever later reads the
                    // arguments.
                    putString("keyGuid", key.guid)
                    putSerializable("keyScreenContext", key.screenContext)
                    // The amount is written only when present, so readers must treat a missing key
                    // as no amount. It is stored as an Int via toInt().
                    key.fromCashAmountInCents?.let { putInt("keyFromCashAmountInCents", it.toInt()) }
                    // Deep-link data is attached only when the key carries it.
                    key.deeplinkData?.let { putParcelable("keyLinkData", it) }
                }
            }
    }
}
