/*
 * Hosts the earnings screens and keeps them current. The companion turns routing keys into intents
 * whose extras decide, on first creation only, which fragments fill the container, whether the
 * location fragment is layered over the earnings fragment, and whether the location permission
 * request starts at once. Two broadcast receivers and an observer on the process lifecycle feed
 * changes back to the navigation view model, either by asking it to refresh or by setting
 * shouldLoad when the app goes to the background. Events and loading state from both view models
 * go to EarningsEventHandler, and modal dialog clicks go to the permissions helper.
 */
package com.ralvorio.earnings.info

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.earnings.R
import com.ralvorio.earnings.databinding.ActEarningsBinding
import com.ralvorio.earnings.di.internal.getInjector
import com.ralvorio.earnings.info.gps.LocationFragment
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationViewModel
import com.ralvorio.permissions.PermissionsHelper
import com.ralvorio.permissions.RuntimePermission
import com.ralvorio.permissions.extensions.getLocationPermissionHelper
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact
import kotlin.LazyThreadSafetyMode.NONE

class EarningsActivity : AppCompatActivity(),
    LifecycleEventObserver,
    RalvorioModalDialog.Listener {
    /**
     * Inflated on first access, which happens in onCreate before setContentView; NONE means the
     * lazy is not guarded against concurrent first access.
     */
    internal val binding by lazy(NONE) { ActEarningsBinding.inflate(layoutInflater) }
    internal val navigationViewModel by viewModels { savedStateHandle ->
        getInjector().getEarningsNavigationViewModel()
    }
    internal val workEmailNavigationViewModel by viewModels { savedStateHandle ->
        getInjector().getWorkEmailVerificationNavigationViewModelFactory().create(ScreenContext.Settings, savedStateHandle)
    }
    private val locationSettingsReceiver = LocationSettingsChangedReceiver()
    private val batteryModeReceiver = BatteryModeChangedReceiver()
    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the result API requires; whatever result comes back, the navigation view model refreshes.
     */
    internal val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { navigationViewModel.refresh() }

    /**
     * When the location permission flow completes, the loader is hidden through the same handler
     * path as other loading events.
     */
    internal val permissionsHelper = getLocationPermissionHelper(this, null, onComplete = { hideLoader() })

    companion object : IntentResolver<IntentKey.Earnings> {
        private const val EXTRA_IS_ONBOARDING = "IS_ONBOARDING"
        private const val EXTRA_SHOW_GPS_EARNINGS = "SHOW_GPS_EARNINGS"
        private const val EXTRA_LAUNCH_PERMISSIONS_FLOW = "LAUNCH_PERMISSION_FLOW"
        private const val EXTRA_IS_WITHOUT_BACKSTACK = "IS_WITHOUT_BACKSTACK"

        // Home and any other key type fall back to createIntent defaults, which still set
        // showGpsEarnings to true; only LocationEarnings passes its own launchPermissionsFlow.
        override fun getStartIntent(context: Context, key: IntentKey.Earnings) = when (key) {
            is IntentKey.Earnings.Home -> createIntent(context)
            is IntentKey.Earnings.LocationEarnings -> createIntent(
                context,
                showGpsEarnings = true,
                launchPermissionFlow = key.launchPermissionsFlow
            )
            else -> createIntent(context)
        }

        // Every flag is always written as an extra, so onCreate reads explicit values here; its
        // false defaults only matter for intents built without these extras.
        internal fun createIntent(
            context: Context,
            isOnboarding: Boolean = false,
            showGpsEarnings: Boolean = true,
            launchPermissionFlow: Boolean = false,
            isWithoutBackstack: Boolean = false
        ) = Intent(context, EarningsActivity::class.java).apply {
            putExtra(EXTRA_IS_ONBOARDING, isOnboarding)
            putExtra(EXTRA_SHOW_GPS_EARNINGS, showGpsEarnings)
            putExtra(EXTRA_LAUNCH_PERMISSIONS_FLOW, launchPermissionFlow)
            putExtra(EXTRA_IS_WITHOUT_BACKSTACK, isWithoutBackstack)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setBackgroundColor(getColor(R.color.forest_green_55))
        setSupportActionBar(binding.toolbar)
        val isWithoutBackstack = intent.getBooleanExtra(EXTRA_IS_WITHOUT_BACKSTACK, false)

        // Fragments are added only when savedInstanceState is null; after recreation the fragment
        // manager restores them, and adding again would stack duplicates.
        if (savedInstanceState == null) {
            // In this mode only the location fragment is added, and only if SHOW_GPS_EARNINGS is
            // true; otherwise the container stays empty.
            if (isWithoutBackstack) {
                val showGpsEarnings = intent.getBooleanExtra(EXTRA_SHOW_GPS_EARNINGS, false)
                if (showGpsEarnings) {
                    transact(null) { add(R.id.container, LocationFragment()) }
                }
            } else {
                val earningsFragment = EarningsFragment()
                transact(null) { add(R.id.container, earningsFragment) }

                val showGpsEarnings = intent.getBooleanExtra(EXTRA_SHOW_GPS_EARNINGS, false)
                if (showGpsEarnings) {
                    // The earnings fragment is hidden rather than removed, so it keeps its state
                    // under the location fragment; unlike the first add, this transaction passes a
                    // back-stack name.
                    transact("BACK_STACK") {
                        hide(earningsFragment)
                        add(R.id.container, LocationFragment())
                    }
                }

                // Because this sits inside the null-state check, the permission request is
                // launched once per fresh start, not again after rotation.
                if (intent.getBooleanExtra(EXTRA_LAUNCH_PERMISSIONS_FLOW, false)) {
                    permissionsHelper.request(this, supportFragmentManager, true)
                }
            }
        }

        // Observing the process lifecycle rather than this activity's means ON_STOP arrives when
        // the whole app goes to the background, not when this screen alone is covered.
        ProcessLifecycleOwner.get()
            .lifecycle
            .addObserver(this)
        // Toggling location providers or power save mode both lead to a refresh; each receiver
        // registered here is unregistered in onDestroy.
        registerReceiver(
            locationSettingsReceiver,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )
        registerReceiver(
            batteryModeReceiver,
            IntentFilter().apply { addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED) }
        )

        // The events of both view models are handled by EarningsEventHandler, which holds this
        // activity's callbacks: 1 navigation, 0 work email, any other flag loading.
        navigationViewModel.events.observeOnOwner(this) { navigationEvent ->
            EarningsEventHandler(this, 1).invoke(navigationEvent)
        }

        navigationViewModel.loading.observeOnOwner(this) { showHideLoader(it) }

        workEmailNavigationViewModel.events.observeOnOwner(this) { navigationEvent ->
            EarningsEventHandler(this, 0).invoke(navigationEvent)
        }
    }

    /**
     * Flag 4 falls into the handler's loading branch; hideLoader reuses this path with
     * Loading(false).
     */
    private fun showHideLoader(event: EarningsNavigationEvent) {
        EarningsEventHandler(this, 4).invoke(event)
    }

    private fun hideLoader() = showHideLoader(EarningsNavigationEvent.Loading(false))

    /**
     * Only the dialog with request code 8675309 is acted on; primary clicks from any other dialog
     * are ignored.
     */
    override fun onPrimaryClick(requestCode: Int, args: Bundle?) {
        when (requestCode) {
            8675309 -> {
                PermissionsHelper.handleModalAction(this, args, permissionsHelper)
            }
        }
    }

    /**
     * For that request code a cancelled location prompt is tracked and reported to the view model;
     * unlike primary clicks, any other code is still passed to the permissions helper's cancel
     * handling.
     */
    override fun onSecondaryClick(requestCode: Int, args: Bundle?) {
        when (requestCode) {
            8675309 -> {
                // On API 33 and above the typed getSerializable overload is used; older versions
                // use the untyped call and a safe cast, so a missing or wrong-typed value becomes
                // null and lands in the else branch.
                val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args?.getSerializable("permission", RuntimePermission::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args?.getSerializable("permission") as? RuntimePermission
                }

                when (permission) {
                    RuntimePermission.Location -> {
                        TrackingManagers.trackEvent("location settings - cancel")
                        navigationViewModel.declinedLocationPermission()
                    }

                    else -> { /* other permissions aren't handled here */
                    }
                }
            }

            else -> PermissionsHelper.handleModalCancel(this, args, permissionsHelper)
        }
    }

    /**
     * Setting shouldLoad on app-level stop marks the view model to load again; what it does with
     * the flag is up to the view model.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                navigationViewModel.shouldLoad = true
            }

            else -> Unit
        }
    }

    /**
     * The process lifecycle outlives this activity, so the observer must be removed here or it
     * would keep a reference to a destroyed activity; the receivers are released for the same
     * reason.
     */
    override fun onDestroy() {
        ProcessLifecycleOwner.get()
            .lifecycle
            .removeObserver(this)
        unregisterReceiver(locationSettingsReceiver)
        unregisterReceiver(batteryModeReceiver)
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.earnings_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow goes through the back dispatcher so it behaves like system back,
            // including popping the location fragment's back-stack entry.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }

            // The FAQ screen is resolved by routing key through the navigator, not by naming an
            // activity class.
            R.id.faq -> {
                val intent =
                    RoutingComponent.instance.navigator().resolveIntent(this, IntentKey.Support.FullFaq())
                startActivity(intent)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Inner so it can reach navigationViewModel; the broadcast's contents are not read, any
     * provider change just triggers a refresh.
     */
    inner class LocationSettingsChangedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            navigationViewModel.refresh()
        }
    }

    /**
     * Same as the location receiver: a power save mode change only triggers a refresh, and the
     * intent's extras are ignored.
     */
    inner class BatteryModeChangedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            navigationViewModel.refresh()
        }
    }
}
