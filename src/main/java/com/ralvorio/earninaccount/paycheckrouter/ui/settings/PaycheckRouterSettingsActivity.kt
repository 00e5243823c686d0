/*
 * Hosts the paycheck router settings fragment inside a frame container and handles Back for the
 * screen. The layout is inflated by hand into a binding. On a fresh start, onCreate sets the
 * binding root as the content view and installs the fragment. A back callback then either finishes
 * the activity or hands the press to the dispatcher.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import com.landemex.platform.devicetoken.SingleDeviceTokenSourceManager
import com.ralvorio.earninaccount.databinding.RouterSettingsActivityBinding
import com.ralvorio.maxes.models.MaxInfoViewModelKt
import com.ralvorio.notificationcenter.di.NotificationCenterModule_ProvideNotificationPreferenceRepositoryFactory
import com.ralvorio.tracking.models.ScreenContext

class PaycheckRouterSettingsActivity :
    AppCompatActivity(NotificationCenterModule_ProvideNotificationPreferenceRepositoryFactory.router_settings_activity) {

    companion object {
        /**
         * The returned intent carries no extras, so the screen always starts in the same state.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, PaycheckRouterSettingsActivity::class.java)
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must come from a single thread;
     * onCreate makes that first access.
     */
    private val binding: RouterSettingsActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(
            NotificationCenterModule_ProvideNotificationPreferenceRepositoryFactory.router_settings_activity,
            null,
            false
        )
        val container = MaxInfoViewModelKt.container
        // If the inflated layout has no child with the container id, this fails early with that
        // id's resource name.
        val layout = ViewBindings.findChildViewById<FrameLayout>(view, container)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(container))
            )
        // Assumes the inflated root is a CoordinatorLayout; any other root type throws
        // ClassCastException here.
        RouterSettingsActivityBinding(view as CoordinatorLayout, layout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            SingleDeviceTokenSourceManager.fragmentTransaction(this, PaycheckRouterSettingsFragment.TAG) {
                replace(
                    MaxInfoViewModelKt.container,
                    PaycheckRouterSettingsFragment.newInstance(ScreenContext.PaycheckRouterSettings)
                )
            }
        }
        onBackPressedDispatcher.addCallback(this) {
            // Close the screen when only the root fragment is left, otherwise let the dispatcher pop the back stack
            if (supportFragmentManager.backStackEntryCount <= 1) {
                finish()
            } else {
                // The callback is disabled while the press is re-dispatched so the dispatcher does
                // not call it again in a loop, then re-enabled for the next press. For example,
                // with 3 entries one press pops to 2, and a press at 1 finishes.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }
}
