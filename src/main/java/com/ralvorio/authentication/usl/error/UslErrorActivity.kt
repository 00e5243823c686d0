/*
 * Shows a generic USL error screen that closes on OK or back, or opens the support chat and then
 * closes. Dependencies are injected before setContent, so the click handlers and onResume can use
 * the injected fields.
 */
package com.ralvorio.authentication.usl.error

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import com.ralvorio.authentication.di.getInternalInjector
import com.ralvorio.authentication.usl.error.compose.UslErrorScreen
import com.ralvorio.authentication.util.LoginTracker
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.Navigator
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import javax.inject.Inject

internal class UslErrorActivity : ComponentActivity() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var loginTracker: LoginTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before anything reads navigator or loginTracker, because lateinit fields
        // throw if read before they are set.
        getInternalInjector().inject(activity = this)

        setContent {
            DS.DesignSystemTheme {
                UslErrorScreen(
                    onOkButtonClicked = ::onOkButtonClicked,
                    onSupportButtonClicked = ::onSupportButtonClicked
                )
            }
        }

        onBackPressedDispatcher.addCallback(this) { finish() }
    }

    override fun onResume() {
        super.onResume()

        // Tracking in onResume records a screen view each time the screen returns to the
        // foreground, not only at creation.
        loginTracker.trackingManager.trackScreenViewWithDefaults("USL Generic Error")
    }

    private fun onOkButtonClicked() {
        finish()
    }

    private fun onSupportButtonClicked() {
        startActivity(
            navigator.resolveIntent(
                this,
                IntentKey.Support.SuncoChat
            )
        )
        // Finishing after starting support removes this screen, so returning from support does not
        // show the error again.
        finish()
    }

    companion object
}
