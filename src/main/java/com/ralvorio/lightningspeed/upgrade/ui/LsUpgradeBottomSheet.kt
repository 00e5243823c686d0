package com.ralvorio.lightningspeed.upgrade.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.lightningspeed.upgrade.LsUpgradeBottomSheetViewModel
import com.ralvorio.lightningspeed.upgrade.compose.sheet.LsUpgradeScreen
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LsUpgradeBottomSheet : BottomSheetDialogFragment() {

    private val viewModel by viewModels<LsUpgradeBottomSheetViewModel> { savedStateHandle ->
        LsUpgradeBottomSheetViewModel(savedStateHandle)
    }

    /**
     * The launcher is registered as a property initializer because activity-result callbacks must
     * be registered before the fragment reaches STARTED. Results come back to the ViewModel, not
     * to this sheet.
     */
    internal val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onActivityResult(result)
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
        return FragmentComposeUtils.setContent(this) {
            RalvorioTheme {
                val onUpgradeClicked = { viewModel.onUpgradeClicked() }
                val onHideClicked = { viewModel.onHideClicked() }
                val onDismissSheet = { dismiss() }
                // Intents from the screen go through the launcher so that their results reach
                // viewModel.onActivityResult.
                LsUpgradeScreen(
                    viewModel = viewModel,
                    onUpgradeClicked = onUpgradeClicked,
                    onHideClicked = onHideClicked,
                    onDismissSheet = onDismissSheet,
                    handler = { intent -> activityResultLauncher.launch(intent) },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any value emitted by stateLiveData dismisses the sheet, whatever it holds. Observing
        // with viewLifecycleOwner ends the observation when the view is destroyed, so a recreated
        // view does not stack observers.
        viewModel.stateLiveData.observeOnOwner(viewLifecycleOwner) { dismiss() }
    }

    companion object : FragmentResolver<FragmentKey.LsUpgradeBottomSheet> {
        override fun createFragment(key: FragmentKey.LsUpgradeBottomSheet): Fragment =
            LsUpgradeBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("keyGuid", key.guid)
                    putSerializable("keyScreenContext", key.screenContext)
                    // Optional fields are put only when non-null, so an absent key means no value
                    // was given.
                    key.fromCashAmountInCents?.let { putInt("keyFromCashAmountInCents", it.toInt()) }
                    key.deeplinkData?.let { putParcelable("keyLinkData", it) }
                }
            }
    }
}
