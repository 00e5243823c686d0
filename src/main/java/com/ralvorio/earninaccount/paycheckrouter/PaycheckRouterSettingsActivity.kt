/*
 * Hosts the paycheck router settings screens, stacking fragments in one container and reporting
 * changes back to the caller through activity results. trackFragment pushes each fragment onto the
 * back stack, and every back press goes through handleBack, which finishes the activity once one
 * entry remains. A launched screen returning RESULT_OK refreshes the view model and marks the
 * toggle result, while RESULT_CANCELED acts as a back press.
 */
package com.ralvorio.earninaccount.paycheckrouter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.earninaccount.R
import com.ralvorio.earninaccount.databinding.RouterSettingsActivityBinding
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact
import kotlin.LazyThreadSafetyMode.NONE

class PaycheckRouterSettingsActivity : AppCompatActivity(R.layout.router_settings_activity) {
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED.
     */
    internal val resultLauncher = registerForActivityResult(
        StartActivityForResult(),
        PaycheckRouterResultCallback(this),
    )

    private val binding by lazy(NONE) { RouterSettingsActivityBinding.inflate(layoutInflater) }

    private val activityCallback = PaycheckRouterSettingsActivityCallback(this)

    /**
     * Property initializers run in declaration order, so activityCallback already exists when its
     * factorySupplier is handed to this delegate.
     */
    private val viewModel by viewModels(activityCallback.factorySupplier)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModel.events.observeOnOwner(this, activityCallback.eventHandler)
        onBackPressedDispatcher.addCallback(this, BackPressedCallback())
    }

    override fun onResume() {
        super.onResume()
        viewModel.settingsTracker.trackEvent("Settings PaycheckRouter")
    }

    fun trackFragment(fragment: Fragment) {
        transact(fragment::class.simpleName, FragmentCallback(fragment))
    }

    fun handleBack() {
        // Leaving from the last back stack entry closes the settings with a result
        if (supportFragmentManager.backStackEntryCount == 1) {
            // setResult overwrites any earlier result, so a toggle result set by the launcher
            // callback is replaced by the fee flag on this path.
            setResult(
                RESULT_OK,
                Intent().putExtra("SHOW_FEE_UPDATED_TOAST", true),
            )
            finish()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun PaycheckRouterSettingsViewModel.EventToast.handle() = when (this) {
        PaycheckRouterSettingsViewModel.EventToast.NoInternet -> Toast.makeText(
            this@PaycheckRouterSettingsActivity,
            R.string.please_try_again_error,
            Toast.LENGTH_SHORT,
        ).show()
    }

    private inner class BackPressedCallback : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            // Disabled around handleBack so that its dispatcher call reaches the next enabled
            // handler instead of re-entering this callback.
            isEnabled = false
            handleBack()
            isEnabled = true
        }
    }

    private inner class FragmentCallback(private val fragment: Fragment) : (FragmentTransaction) -> Unit {
        override fun invoke(transaction: FragmentTransaction) {
            transaction.run {
                // Each tracked fragment adds one unnamed entry, which is the count handleBack
                // checks before deciding to finish.
                addToBackStack(null)
                replace(R.id.containerView, fragment)
            }
        }
    }

    private inner class PaycheckRouterResultCallback(
        private val activity: PaycheckRouterSettingsActivity,
    ) : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            when (result.resultCode) {
                RESULT_OK -> {
                    viewModel.refresh()
                    activity.setResult(
                        RESULT_OK,
                        Intent().putExtra("SHOW_EARLY_DIRECT_DEPOSIT_TOGGLE_UPDATED_TOAST", true),
                    )
                }
                // Cancel goes through the dispatcher, so it reaches BackPressedCallback and
                // handleBack just like a user back press; other result codes are ignored.
                RESULT_CANCELED -> activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    companion object : IntentResolver<IntentKey.PaycheckRouterSettings> {
        /**
         * Maps the routing key to this activity, copying showEarlyPaySelection into the start
         * intent.
         */
        override fun getStartIntent(context: Context, key: IntentKey.PaycheckRouterSettings): Intent = Intent(
            context,
            PaycheckRouterSettingsActivity::class.java,
        ).apply {
            putExtra("SHOW_EARLY_PAY_SELECTION", key.showEarlyPaySelection)
        }
    }
}
