package com.ralvorio.bankconnection.akoya.integration

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.bankconnection.di.BankConnectionComponentInternal
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The Akoya bank login: the integration URL opens in the browser (here the web-view fallback), and the deeplink the
// bank returns with is broadcast as the result and closes the screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AkoyaIntegrationActivityTest {

    @Test
    fun theUrlOpensAndTheReturningDeeplinkIsBroadcast() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val factory = object : AkoyaIntegrationViewModel.Factory {
            override fun create(savedStateHandle: androidx.lifecycle.SavedStateHandle) =
                AkoyaIntegrationViewModel(fake { _, _ -> Unit }, savedStateHandle)
        }
        app.componentManager.register(fakeOf<BankConnectionComponentInternal>("getAkoyaIntegrationViewModel" to factory))
        val results = mutableListOf<Any?>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { results += intent.extras?.get("resultData") }
        }, IntentFilter("com.ralvorio.bankconnection.akyoa.action.HANDLE_CALLBACK"))

        val intent = Intent(app, AkoyaIntegrationActivity::class.java)
            .putExtra(AkoyaIntegrationActivity.KEY_INTEGRATION_URL, "https://akoya.example.test/login")
        val controller = Robolectric.buildActivity(AkoyaIntegrationActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(controller.get()).nextStartedActivity
        assertTrue(opened.extras.toString().contains("https://akoya.example.test/login"))

        val deeplink = Uri.parse("earninakoya://callback?code=1")
        controller.newIntent(Intent(Intent.ACTION_VIEW, deeplink))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(deeplink), results)
        assertTrue(controller.get().isFinishing)
    }
}
