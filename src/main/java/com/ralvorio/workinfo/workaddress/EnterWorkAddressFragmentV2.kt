/*
 * Hosts a Compose screen for choosing a work address, forwarding clicks, typing and map movement
 * to the view model and reacting to one-shot events it emits. Events come back through a flow
 * collected only while the view is started, and each one produces a fragment result, a permission
 * request, a settings or background-location launch, or an error toast. Location permission
 * handling is split among the permissions helper, two activity result launchers and the modal
 * dialog listener callbacks. Injection in onCreate must happen before the launch trace is touched.
 * The companion builds the fragment with the flag that asks for permission once the view exists.
 */
package com.ralvorio.workinfo.workaddress

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.widgets.DynamicToast
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.permissions.PermissionsHelper
import com.ralvorio.permissions.extensions.getLocationPermissionHelper
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.models.UserViewedContextedScreenParameters
import com.ralvorio.tracking.utils.ScreenContextTracker
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.workinfo.di.getInjector
import com.ralvorio.workinfo.workaddress.compose.EnterWorkAddressScreen
import com.ralvorio.workinfo.workaddress.models.CallToAction
import com.ralvorio.workinfo.workaddress.models.EnterWorkAddressEventV2
import com.ralvorio.workinfo.workaddress.models.EnterWorkAddressViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Screen states, locating and fetching predictions
 * are handled in the view model
 */
class EnterWorkAddressFragmentV2 : Fragment(), RalvorioModalDialog.Listener {

    /**
     * Filled by getInjector().inject(this) in onCreate; as a lateinit property, reading it before
     * that throws.
     */
    @Inject
    lateinit var launchViewCompleted: LaunchViewCompleted

    /**
     * The factory lambda ignores the saved state handle it receives and returns the view model
     * held by the injector.
     */
    internal val viewModel: EnterWorkAddressViewModelV2 by viewModels { savedStateHandle ->
        getInjector().enterWorkAddressViewModelV2
    }

    /**
     * Routes helper outcomes into the view model: denial goes to the secondary-click handler, the
     * rationale check calls the primary-click handler and returns true, and a grant calls
     * onLocationPermissionGranted.
     */
    private val permissionsHelper = getLocationPermissionHelper(
        fragment = this,
        onDenied = { viewModel.requestPermissionSecondaryClicked() },
        shouldSkipRationale = {
            viewModel.requestPermissionPrimaryClicked()
            true
        },
        onComplete = { viewModel.onLocationPermissionGranted() },
    )

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is created. The returned result is ignored; the view model rechecks
     * permission state, since the user may have changed it in settings.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel.refreshLocationPermission()
    }

    /**
     * The granted flag is ignored as well; the view model re-reads the actual permission state
     * after the system prompt closes.
     */
    private val backgroundPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.refreshLocationPermission()
    }

    override fun onPrimaryClick(
        requestCode: Int,
        optionResult: Bundle?,
    ) {
        // Only dialog results carrying this request code are passed to the permissions helper;
        // clicks from any other dialog are dropped.
        if (requestCode == 8675309) {
            PermissionsHelper.handleModalAction(context, optionResult, permissionsHelper)
        }
    }

    override fun onSecondaryClick(
        requestCode: Int,
        optionResult: Bundle?,
    ) {
        // Cancellation follows the same filter and hands the dialog's option bundle to the
        // helper's cancel handling.
        if (requestCode == 8675309) {
            PermissionsHelper.handleModalCancel(context, optionResult, permissionsHelper)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before recordUpdate, or reading the lateinit launchViewCompleted throws.
        getInjector().inject(this)
        launchViewCompleted.recordUpdate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        FragmentComposeUtils.composeView(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    // Every screen callback is a thin bridge into the view model, except back,
                    // which goes to the activity's back dispatcher.
                    EnterWorkAddressScreen(
                        viewModel = viewModel,
                        onPrimaryButtonClick = {
                            when (viewModel.viewState.value.workAddressScreenState) {
                                EnterWorkAddressViewState.WorkAddressScreenState.LocatedMe -> viewModel.onLocateMeClicked()
                                // The pending action is recorded first, then submitWorkAddress is
                                // handed to requireLocationPermission as the action to run.
                                EnterWorkAddressViewState.WorkAddressScreenState.Confirmation -> {
                                    viewModel.pendingCallToAction = CallToAction.Confirmation
                                    viewModel.requireLocationPermission { viewModel.submitWorkAddress() }
                                }
                                // In the Gone state the primary button does nothing.
                                EnterWorkAddressViewState.WorkAddressScreenState.Gone -> { /* DO NOTHING */ }
                            }
                        },
                        onLocateMeClick = {
                            viewModel.onLocateMeClicked()
                        },
                        onMapMovementChange = {
                            viewModel.onMapMoved(it)
                        },
                        onLocationChange = { latLng, zoom ->
                            viewModel.setLocationInfo(latLng = latLng, zoom = zoom, shouldResolveAddress = true, source = EnterWorkAddressViewModelV2.LocationInfo.Source.MAP_MOVEMENT)
                        },
                        onAddressTextChange = { searchTerm ->
                            viewModel.viewState.update { it.copy(addressText = searchTerm) }
                            viewLifecycleOwner.lifecycleScope.launch { viewModel.suggestAddress(searchTerm) }
                        },
                        onAddressSelection = { prediction ->
                            viewModel.onAddressSelected(prediction)
                        },
                        onDismissSuggestions = {
                            viewModel.viewState.update {
                                // Dismissing suggestions clears only the prediction list; the
                                // typed address text stays.
                                it.copy(addressPredictions = emptyList())
                            }
                        },
                        onTextClear = {
                            viewModel.onAddressCleared(true)
                        },
                        onBackClick = {
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        },
                        // The launch trace ends, named for this page, once its content first shows.
                        onContentShown = {
                            launchViewCompleted.contextRumTraceManager.stopTraceWithAttributes(
                                launchViewCompleted.name, mapOf("view_name" to "WorkLocation"))
                        }
                    )
                }
            }
        }

    override fun onResume() {
        // The action bar is hidden on every resume, before super.onResume.
        hideActionBar()
        super.onResume()
        // The context is looked up by the activity's class and can be null when none is recorded;
        // null is then sent as the screenContext value.
        val screenContext: ScreenContext? = ScreenContextTracker.screenContexts[requireActivity().javaClass]
        viewModel.trackingManager.trackScreenViewWithDefaults(
            UserViewedContextedScreenParameters.ScreenName.EmployerLocation.getValue(),
            mapOf("screenContext" to screenContext)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called on every view creation, including when the view is rebuilt after returning from
        // the back stack.
        viewModel.initialize()

        // A missing argument or a non-Boolean value counts as false, so no permission check is
        // triggered.
        val checkPermission = arguments?.get("askForPermissionOnLoaded") as? Boolean ?: false
        if (checkPermission) viewModel.eventFlow.tryEmit(EnterWorkAddressEventV2.CheckLocationPermission)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts after each
            // stop; collectLatest cancels handling of an event still running when a newer one
            // arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collectLatest {
                    when (it) {
                        is EnterWorkAddressEventV2.WorkAddressLocated -> {
                            val fragmentManager = parentFragmentManager
                            val workAddressAction = WorkAddressAction.UserSelectedAnAddress(it.address, it.instantEarningsModel)
                            // The key is the action class name followed by the fragment manager's
                            // hash, so a manager hashing to 42 yields that class name with 42
                            // appended; a listener must build the key from the same manager to
                            // receive the result.
                            val requestKey = WorkAddressAction::class.java.name + fragmentManager.hashCode()
                            val result = Bundle()
                            // The selected address and instant earnings model travel as one
                            // parcelable under the "Result" key.
                            result.putParcelable("Result", workAddressAction)
                            fragmentManager.setFragmentResult(requestKey, result)
                        }
                        is EnterWorkAddressEventV2.CheckLocationPermission -> {
                            permissionsHelper.request(activity, childFragmentManager, false)
                        }
                        is EnterWorkAddressEventV2.GoToPermissionSettings -> {
                            // Below API 29, background location is not a separate permission, so
                            // this is always true there and the app settings page opens directly.
                            val hasPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                                permissionsHelper.hasAllPermissions(requireActivity())
                            if (!hasPermission) {
                                // On API 29 and later, missing permissions trigger a background
                                // location request instead of opening settings.
                                backgroundPermissionLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                            } else {
                                //This will launch a new settings activity
                                val intentToOpenAppSettings = Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", requireActivity().packageName, null)
                                )
                                // Both branches end in a launcher callback that makes the view
                                // model refresh its permission state.
                                settingsLauncher.launch(intentToOpenAppSettings)
                            }
                        }
                        is EnterWorkAddressEventV2.UnableToRetrieveLocation -> {
                            // A failed location lookup shows the generic unexpected-error toast at
                            // the top, padded to clear a toolbar.
                            DynamicToast(
                                activity = requireActivity(),
                                message = getString(com.ralvorio.coreres.R.string.general_unexpected_error_toast),
                                backgroundColor = 2131099953,
                                textColor = 2131099975,
                                toastPosition = DynamicToast.ToastPosition.TOP,
                                toastPadding = DynamicToast.ToastPadding.HAS_TOOLBAR,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Lets routing build this screen from an EnterAddress key.
     */
    companion object : FragmentResolver<FragmentKey.EarningsMethod.EnterAddress> {
        override fun createFragment(key: FragmentKey.EarningsMethod.EnterAddress): Fragment {
            return EnterWorkAddressFragmentV2().apply {
                arguments = Bundle().apply {
                    // Copies the key's flag into the arguments, where onViewCreated reads it to
                    // decide whether to emit the permission check.
                    putBoolean("askForPermissionOnLoaded", key.askForPermissionOnLoaded)
                }
            }
        }
    }
}
