/*
 * Registers the app's broadcast receivers once at startup through the androidx.startup Initializer
 * contract, after PlatformInitializer. create skips everything under tests and otherwise times
 * setUpBroadcastReceivers with the performance tracer. Setup first stores the application context
 * in appContext, which the two system-broadcast registrations read. It then registers five
 * receivers on the LocalBroadcastManager for in-process actions and two non-exported receivers on
 * the application context.
 */
package com.landemex.core.init

import com.ralvorio.core.utils.ContextRegisterReceiverUtil
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.PowerManager
import androidx.annotation.Keep
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.startup.Initializer
import com.landemex.receivers.LoginHandlerBroadcastReceiver
import com.landemex.receivers.location.LocationSettingsChangedBroadcastReceiver
import com.ralvorio.core.utils.TestUtil
import com.ralvorio.earnings.location.RegisterForLocationUpdatesBroadcastReceiver
import com.ralvorio.earnings.location.ReportLocationUpdateReceiver
import com.ralvorio.earnings.location.geofence.InitiateGeoFenceBroadcastReceiver
import com.ralvorio.earnings.receivers.BatteryModeBroadcastReceiver
import com.ralvorio.tools.analytics.FirebaseInstanceIdBroadcastReceiver
import com.ralvorio.tracking.performance.InitializerPerformanceTracer

@Keep
class BroadcastReceiversInitializer : Initializer<Unit> {
    /**
     * Set only in setUpBroadcastReceivers; the two context-based register methods throw
     * UninitializedPropertyAccessException if they run before it is set.
     */
    private lateinit var appContext: Context
    override fun create(context: Context) {
        // Under tests no receiver is registered and appContext stays unset.
        if (TestUtil.isRunningInTest()) {
            return
        }
        val tracer = InitializerPerformanceTracer.getTracer()
        tracer.trackDuration("init_broadcast_receivers") {
            setUpBroadcastReceivers(context)
        }
    }

    /**
     * App Startup runs PlatformInitializer before create is called here.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> =
        mutableListOf(
            PlatformInitializer::class.java,
        )

    private fun setUpBroadcastReceivers(context: Context) {
        // Every receiver goes to the process-wide LocalBroadcastManager or, for system broadcasts, the
        // application context, and none is unregistered here, so each one lives as long as the process.
        appContext = context.applicationContext
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        registerLocationUpdatesBroadcastReceiver(localBroadcastManager)
        registerInitiateGeoFenceBroadcastReceiver(localBroadcastManager)
        registerLocationSettingsChangedBroadcastReceiver(localBroadcastManager)
        registerBatteryModeBroadcastReceiver(localBroadcastManager)
        registerReportLocationUpdateReceiver(localBroadcastManager)
        registerFirebaseInstanceIdBroadcastReceiver(localBroadcastManager)
        registerLoginHandlerBroadcastReceiver(localBroadcastManager)
    }

    private fun registerLocationUpdatesBroadcastReceiver(localBroadcastManager: LocalBroadcastManager) {
        localBroadcastManager.registerReceiver(
            RegisterForLocationUpdatesBroadcastReceiver(),
            IntentFilter("com.activeHours.REGISTER_FOR_LOCATIONS"),
        )
    }

    private fun registerInitiateGeoFenceBroadcastReceiver(localBroadcastManager: LocalBroadcastManager) {
        localBroadcastManager.registerReceiver(
            InitiateGeoFenceBroadcastReceiver(),
            IntentFilter(InitiateGeoFenceBroadcastReceiver.registerGeoFenceIntent.action),
        )
    }

    /**
     * PROVIDERS_CHANGED is a system broadcast, which the local manager never delivers, so this
     * receiver goes on the application context.
     */
    private fun registerLocationSettingsChangedBroadcastReceiver(localBroadcastManager: LocalBroadcastManager) {
        ContextRegisterReceiverUtil.registerReceiverNonExported(
            appContext,
            LocationSettingsChangedBroadcastReceiver(),
            IntentFilter("android.location.PROVIDERS_CHANGED"),
        )
    }

    /**
     * Power-save and screen broadcasts come from the system, so like location settings they are
     * registered on the application context.
     */
    private fun registerBatteryModeBroadcastReceiver(localBroadcastManager: LocalBroadcastManager) {
        ContextRegisterReceiverUtil.registerReceiverNonExported(
            appContext,
            BatteryModeBroadcastReceiver(),
            IntentFilter().apply {
                addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)

                // Screen on and off actions are added only below API 28; from P up, the receiver
                // gets only power-save-mode changes.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    addAction(Intent.ACTION_SCREEN_OFF)
                    addAction(Intent.ACTION_SCREEN_ON)
                }
            },
        )
    }

    private fun registerReportLocationUpdateReceiver(localBroadcastManager: LocalBroadcastManager) {
        localBroadcastManager.registerReceiver(
            ReportLocationUpdateReceiver(),
            IntentFilter().apply {
                addAction(
                    "com.activeHours.ACTION_REPORT_CURRENT_LOCATION",
                )
            },
        )
    }

    private fun registerFirebaseInstanceIdBroadcastReceiver(localBroadcastManager: LocalBroadcastManager) {
        // The filter action is read from the receiver's own intent, so sender and filter share one
        // action string.
        localBroadcastManager.registerReceiver(
            FirebaseInstanceIdBroadcastReceiver(),
            IntentFilter(FirebaseInstanceIdBroadcastReceiver.firstAuthenticationIntent.action),
        )
    }

    private fun registerLoginHandlerBroadcastReceiver(localBroadcastManager: LocalBroadcastManager) {
        // One receiver handles both account-creation and login success, matched on the two private
        // action constants below.
        localBroadcastManager.registerReceiver(
            LoginHandlerBroadcastReceiver(),
            IntentFilter().apply {
                addAction(ACCOUNT_CREATE_SUCCESS)
                addAction(LOGIN_SUCCESS)
            },
        )
    }

    companion object {
        private const val ACCOUNT_CREATE_SUCCESS = "com.activeHours.account.create.success"
        private const val LOGIN_SUCCESS = "com.activeHours.login.success"
    }
}
