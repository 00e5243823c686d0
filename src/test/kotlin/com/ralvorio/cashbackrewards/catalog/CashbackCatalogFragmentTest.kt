package com.ralvorio.cashbackrewards.catalog

import org.junit.Assert.assertTrue
import android.Manifest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashbackrewards.CashbackOffersActivity
import com.ralvorio.cashbackrewards.di.CashbackRewardsComponent
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentKey.CashbackOffer.CashbackOfferFlow
import com.ralvorio.routing.IntentKey.CashbackOffer.CashbackOfferSource
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.mapsOnTestHost
import com.ralvorio.testsupport.runComposeScreenTest
import com.ralvorio.testsupport.sharedPrefsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The cashback catalog as IntentKey.CashbackOffer(flow CatalogPage) opens CashbackOffersActivity: without location
// permission the map page asks for location access, and the modal's Continue requests fine and coarse location.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CashbackCatalogFragmentTest {

    @Test
    fun withoutLocationPermissionTheModalsContinueRequestsIt() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val factory = object : CashbackCatalogViewModel.Factory {
            override fun create(source: CashbackOfferSource) = CashbackCatalogViewModel(source, app,
                fakeOf("getClaimStates" to MutableStateFlow(emptyMap<String, Any>())), fakeOf(), inert(), fakeOf(),
                fakeOf(), inert(), fakeOf(), fakeOf(), fakeOf(), fakeOf(), app.sharedPrefsRepository(), fakeOf())
        }
        app.componentManager.register(fakeOf<CashbackRewardsComponent>("getCashbackCatalogViewModelFactory" to factory))

        mapsOnTestHost()

        val intent = CashbackOffersActivity.getStartIntent(app, IntentKey.CashbackOffer(CashbackOfferSource.PromoCard, CashbackOfferFlow.CatalogPage))
        runComposeScreenTest<CashbackOffersActivity>(intent) {
            onNodeWithText("Enable Location Access").assertExists()
            assertTrue(activity!!.supportFragmentManager.fragments.any { it is CashbackCatalogFragment })
            onNodeWithText("Continue").performClick()
            waitForIdle()
            assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                shadowOf(activity!!).lastRequestedPermission.requestedPermissions.toList())
        }
    }
}
