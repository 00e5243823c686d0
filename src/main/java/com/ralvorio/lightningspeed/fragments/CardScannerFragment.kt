/*
 * Shows a Compose card-scanning screen inside a fragment and leaves it, by popping the back stack,
 * when scanning cannot go ahead. onViewCreated first checks for camera hardware, then either sends
 * the user to the app's settings page (permission permanently denied) or asks the permissions
 * helper to request the camera. The settings result and the helper's permanently-denied callback
 * both end in dismissOnError. View model events go to a CardScannerCallback for as long as the
 * view lives, and modal dialog clicks are passed back to the helper.
 */
package com.ralvorio.lightningspeed.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.util.extensions.hideKeyboardFromActivity
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.lightningspeed.di.injector
import com.ralvorio.lightningspeed.fragments.compose.CardScannerScreen
import com.ralvorio.lightningspeed.viewmodel.CardScannerViewModel
import com.ralvorio.permissions.PermissionsHelper
import com.ralvorio.permissions.extensions.CameraPermissionCallback2
import com.ralvorio.permissions.extensions.cameraPermissions
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showFragmentToast

class CardScannerFragment : Fragment(), RalvorioModalDialog.Listener {

    private val viewModel: CardScannerViewModel by viewModels {
        CardScannerViewModel(TrackingManagers.getTrackingManager())
    }

    /**
     * Built as a property initializer, so registration happens while the fragment is constructed.
     * Being permanently denied closes the screen; a grant needs no action because the scanner
     * screen is already shown.
     */
    internal val permissionsHelper = PermissionsHelper().apply {
        registerForFragment(
            this@CardScannerFragment,
            cameraPermissions,
            CameraPermissionCallback2(onPermanentlyDenied = { dismissOnError() }, onGranted = {}),
            false
        )
    }

    /**
     * Activity result launchers must be registered before the fragment is created, hence a
     * property. The callback ignores the result code and checks the camera permission again, since
     * the settings screen returns no permission result.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                dismissOnError()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentComposeUtils.setContent(this) {
            RalvorioTheme {
                CardScannerScreen(
                    viewModel = viewModel,
                    viewLifecycleOwner = viewLifecycleOwner,
                    cardScanner = injector.cardScanner,
                    action = { dismissOnError() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireContext()) {
            // FEATURE_CAMERA_ANY is true for any front, back or external camera. Returning here
            // skips the permission request and the event observer.
            if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                showFragmentToast("No Camera Available")
                dismissOnError()
                return
            }
        }

        // A permanently denied permission can no longer be requested through the system dialog, so
        // the only route is the app details page.
        if (permissionsHelper.isPermanentlyDenied(requireActivity())) {
            settingsLauncher.launch(
                Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    addCategory(Intent.CATEGORY_DEFAULT)

                    // The package scheme URI selects this app's own details page.
                    data = Uri.parse("package:${requireContext().packageName}")
                    // These flags keep the settings screen out of the back stack and recents once
                    // the user returns.
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                }, null)
        } else {
            permissionsHelper.request(requireActivity(), childFragmentManager, false)
        }

        val eventHandler = CardScannerCallback(this, 1)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) { event -> eventHandler(event) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from settings.
        activity?.let { hideKeyboardFromActivity(it) }
        hideActionBar()
        TrackingManagers.getTrackingManager().trackScreenViewWithDefaults("Scan Debit Card")
    }

    // 8675309 is the request code of the permission dialogs shown by the helper
    override fun onPrimaryClick(requestCode: Int, args: Bundle?) {
        // Clicks from dialogs with other request codes are ignored.
        if (requestCode == 8675309) {
            PermissionsHelper.handleModalAction(requireContext(), args, permissionsHelper)
        }
    }

    override fun onSecondaryClick(requestCode: Int, args: Bundle?) {
        if (requestCode == 8675309) {
            PermissionsHelper.handleModalCancel(requireContext(), args, permissionsHelper)
        }
    }

    fun dismissOnError() {
        // Posting defers the pop until the current lifecycle or result callback has finished. With
        // no view, nothing is posted and the fragment stays.
        view?.post {
            parentFragmentManager.popBackStack()
        }
    }

    companion object : FragmentResolver<FragmentKey.DebitCardScanner> {
        /**
         * Returns a new fragment for each resolved key.
         */
        override fun createFragment(key: FragmentKey.DebitCardScanner): Fragment {
            return CardScannerFragment()
        }
    }
}
