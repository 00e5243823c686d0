/*
 * Shows a bottom sheet that explains contact access, then asks for READ_CONTACTS, sends the user
 * to the app's system settings page when the permission is permanently denied, or falls back to
 * the view model's share sheet prompt. Each outcome dismisses the sheet and then posts a fragment
 * result on the parent fragment manager, carrying an Action under the "Result" key. A grant seen
 * in onResume, after returning from settings, or through the helper's grant callback is reported
 * as PermissionGranted. A denial is reported as ShowShareSheet.
 */
package com.ralvorio.referrals.incentivized.addressbook

import com.ralvorio.referrals.di.getInjector
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.ralvorio.cashout.cashout.ui.CashOutViewModel_Factory_Impl
import com.ralvorio.cashout.transferout.ui.success.TransferOutSuccessViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.permissions.extensions.getContactsPermissionHelper
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.parcelize.Parcelize

class ContactPermissionRationaleFragment : BottomSheetDialogFragment() {
    /**
     * The result key is the Action class name plus this manager's hash code, so only a listener
     * registered on the same parentFragmentManager instance builds a matching key. Passing true
     * posts PermissionGranted and false posts ShowShareSheet.
     */
    private fun setupShareSheetOnDismiss(permissionRequested: Boolean) {
        if (permissionRequested) {
            val result = Action.PermissionGranted
            parentFragmentManager.setFragmentResult(
                Action::class.java.name + parentFragmentManager.hashCode(), bundleOf("Result" to result)
            )
        } else {
            val result = Action.ShowShareSheet
            parentFragmentManager.setFragmentResult(
                Action::class.java.name + parentFragmentManager.hashCode(), bundleOf("Result" to result)
            )
        }
    }

    private val viewModel: ContactPermissionRationalViewModel by viewModels { savedStateHandle ->
        this@ContactPermissionRationaleFragment.getInjector()
            .contactPermissionRationaleViewModelFactory
            .create(savedStateHandle)
    }

    /**
     * Built while the fragment is constructed. The first two callbacks both route to the view
     * model's share sheet prompt. The last one closes the sheet and reports a grant to the parent.
     */
    private val contactsPermissionHelper =
        getContactsPermissionHelper(
            { viewModel.onShowSharesheetPrompt() },
            { viewModel.onShowSharesheetPrompt() },
            true,
            {
                dismiss()
                setupShareSheetOnDismiss(true)
            },
        )

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is started. The result code is ignored. The permission is checked
     * directly instead, so granting it in settings yields PermissionGranted and anything else
     * yields ShowShareSheet.
     */
    private val appSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            dismiss()
            setupShareSheetOnDismiss(
                ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_CONTACTS) ==
                    PackageManager.PERMISSION_GRANTED
            )
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), CashOutViewModel_Factory_Impl.RoundedCornerBottomSheetDialog)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        with(FragmentComposeUtils) {
            composeLayout {
                TransferOutSuccessViewModel.ContactPermissionRationaleScreen(
                    viewModel,
                    onDismiss = { dismiss() },
                    requestPermission = {
                        if (contactsPermissionHelper.isPermanentlyDenied(requireActivity())) {
                            showAppSettings()
                        } else contactsPermissionHelper.requestPermission(requireActivity(), childFragmentManager)
                    },
                    handleDenied = {
                        dismiss()
                        setupShareSheetOnDismiss(false)
                    },
                    openSystemSharesheet = {
                        if (contactsPermissionHelper.isRequested(requireContext())) {
                            // Permanent denial is checked before plain denial. A permanently
                            // denied permission can no longer be requested, so only the settings
                            // screen can change it.
                            if (contactsPermissionHelper.isPermanentlyDenied(requireActivity())) {
                                showAppSettings()
                            } else if (contactsPermissionHelper.isDenied(requireContext())) {
                                TrackingManagers.getTrackingManager().trackScreen("Refer a Friend Incentivized - Share a link dialog")
                                viewModel.onShowSharesheetPrompt()
                            }
                        } else {
                            contactsPermissionHelper.requestPermission(requireActivity(), childFragmentManager)
                        }
                    },
                )
            }
        }

    /**
     * Opens this app's details page in system settings. NO_HISTORY and EXCLUDE_FROM_RECENTS keep
     * that screen out of the back stack and the recents list. Launching it through
     * appSettingsLauncher means the permission is checked again on return.
     */
    private fun showAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:" + requireContext().packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        appSettingsLauncher.launch(intent)
    }

    /**
     * Catches a permission that was granted while the sheet was covered, for example by the
     * settings screen.
     */
    override fun onResume() {
        super.onResume()
        // Dismiss once the contacts permission has been granted
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_CONTACTS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            dismiss()
            setupShareSheetOnDismiss(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(BottomSheetDialogFragmentExtensions) {
            // Sets properties on the sheet's behavior. skipCollapsed makes hiding skip the
            // collapsed state. isDraggable = false stops the user from dragging the sheet.
            expandOnLayout {
                isHideable = true
                skipCollapsed = true
                isDraggable = false
            }
        }
    }

    /**
     * Parcelable so an instance can travel inside the result Bundle. Both cases are objects, so a
     * receiver can match them by identity.
     */
    sealed interface Action : Parcelable {
        @Parcelize
        object PermissionGranted : Action

        @Parcelize
        object ShowShareSheet : Action
    }

    companion object {
        @JvmField
        val TAG: String = ContactPermissionRationaleFragment::class.java.simpleName
    }
}
