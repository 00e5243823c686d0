package com.ralvorio.lightningspeed.fragments

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.lightningspeed.di.LightningSpeedComponent
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.heardActions
import com.ralvorio.ui.util.cardscanner.CardScanner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The debit card scanner routed from FragmentKey.DebitCardScanner: with the camera allowed it starts the card scanner on
// its preview, hands the card the scanner reads to the screen that opened it (ScanComplete).
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CardScannerFragmentTest {

    @Test
    fun handsOnTheScannedCard() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        var scan: CardScanner.CallBack? = null
        app.componentManager.register(fakeOf<LightningSpeedComponent>("getCardScanner" to fake<CardScanner> { name, args ->
            if (name == "startScanning") scan = args!![3] as CardScanner.CallBack; Unit
        }))
        lateinit var actions: List<Any?>
        composeFragmentTest<FT1Host>({
            actions = heardActions(FragmentAction.DebitCardScannerAction::class.java)
            CardScannerFragment.createFragment(FragmentKey.DebitCardScanner)
        }) {
            scan!!.onScanResult(2030, 4, "4242424242424242")
            waitForIdle()
            assertEquals(listOf(FragmentAction.DebitCardScannerAction.ScanComplete("4242424242424242", 4, 2030)), actions)
        }
    }
}
