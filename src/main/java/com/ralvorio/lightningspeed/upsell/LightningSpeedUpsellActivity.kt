/*
 * Shows an add-debit-card sheet in Compose and records analytics for the screen and its two
 * buttons. The add button launches LightningSpeedActivity for a result with the enrollment screen
 * turned off. When that activity returns NotEligible set to true, an ineligibility toast is queued
 * through the home toast manager. The close button finishes this activity. Injection in onCreate
 * has to run before any click, resume or result callback touches the lateinit fields.
 */
package com.ralvorio.lightningspeed.upsell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.data.home.toast.HomeToast
import com.ralvorio.data.home.toast.HomeToastManager
import com.ralvorio.lightningspeed.LightningSpeedActivity
import com.ralvorio.lightningspeed.R
import com.ralvorio.lightningspeed.di.injector
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tracking.models.LightningSpeedSource
import javax.inject.Inject

class LightningSpeedUpsellActivity : ComponentActivity() {

    /**
     * The resolver ignores the contents of the key, and the start intent carries no extras.
     */
    companion object : IntentResolver<IntentKey.LightningSpeed.RtpUpsell> {
        private const val ADD_DEBIT_CARD_BUTTON_LABEL = "Add debit card button"
        private const val DISMISS_BUTTON_LABEL = "dismiss"
        private const val ADD_DEBIT_CARD_SCREEN_NAME = "Debit card upsell"

        override fun getStartIntent(context: Context, key: IntentKey.LightningSpeed.RtpUpsell): Intent =
            Intent(context, LightningSpeedUpsellActivity::class.java)
    }

    @Inject lateinit var homeToastManager: HomeToastManager
    @Inject lateinit var trackingManager: TrackingManager

    /**
     * Registered while the activity is being constructed, because the Activity Result API requires
     * registration before the activity reaches STARTED.
     */
    val resultLauncher =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            if (result.data?.getBooleanExtra("NotEligible", false) == true) {
                homeToastManager.showToast(
                    HomeToast(
                        message = R.string.lightning_speed_sheet_ineligible,
                        image = R.drawable.ic_alert_toast_error,
                        backgroundColor = R.color.alert_error_background_color,
                        textColor = 2131101047,
                    )
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent and before onResume, so both injected fields are set before
        // anything reads them.
        injector.inject(this)

        setContent {
            RalvorioTheme {
                AddDebitCardSheet(
                    onAddDebitCardClicked = ::onAddDebitCardClicked,
                    onCloseClicked = ::onCloseClicked,
                )
            }
        }
    }

    private fun onAddDebitCardClicked() {
        trackingManager.trackElementInteractionWithDefaults(
            ADD_DEBIT_CARD_BUTTON_LABEL,
            ADD_DEBIT_CARD_SCREEN_NAME,
        )
        // The activity is not finished here, so it is still alive to receive the result in
        // resultLauncher.
        resultLauncher.launch(
            LightningSpeedActivity.createIntent(
                this,
                LightningSpeedSource.HomeScreen,
                shouldShowEnrollmentScreen = false
            )
        )
    }

    private fun onCloseClicked() {
        trackingManager.trackElementInteractionWithDefaults(
            DISMISS_BUTTON_LABEL,
            ADD_DEBIT_CARD_SCREEN_NAME,
        )
        // Closing goes through finish only, so no result is set for the caller.
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume rather than once in onCreate, so a return from
        // LightningSpeedActivity also counts as a screen view.
        trackingManager.trackScreenViewWithDefaults(ADD_DEBIT_CARD_SCREEN_NAME)
    }
}
