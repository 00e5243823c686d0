package com.ralvorio.notificationcenter.prefs

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.notificationpreferences.NotificationPreferencesProvider
import com.ralvorio.data.notificationpreferences.repository.NotificationPreferenceRepositoryImpl
import com.ralvorio.network.notificationpreference.api.NotificationPreferenceApi
import com.ralvorio.network.notificationpreference.model.NotificationPreferenceRequest
import com.ralvorio.notificationcenter.di.NotificationCenterModule
import com.ralvorio.data.notificationpreferences.models.NotificationPreferenceModel
import com.ralvorio.data.notificationpreferences.models.NotificationToggleState
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.NotificationPreferenceScreenSource
import com.ralvorio.testsupport.sharedPrefsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// The view model over the real preference repository (its API the outside service), the card prefs as
// NotificationCenterModule provides them over real shared prefs, and the real notification manager; the merged
// preference list (its own job) is a stand-in that replays one list, and home events and tracking are inert.
@RunWith(RobolectricTestRunner::class)
class NotificationPreferenceViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.sharedPrefsRepository()
    private val batches = mutableListOf<List<NotificationPreferenceRequest>>()

    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NotificationPreferenceApi::class.java)) { _, m, args ->
        @Suppress("UNCHECKED_CAST")
        if (m.name == "setNotificationPreferences") batches += args[0] as List<NotificationPreferenceRequest>
        Unit
    } as NotificationPreferenceApi

    private fun model(name: String, push: Boolean?, allowed: Boolean = true) =
        NotificationPreferenceModel(name, name, "", null, push?.let { NotificationToggleState(it, allowed, hasPermission = false) })

    private fun viewModel(source: NotificationPreferenceScreenSource, vararg preferences: NotificationPreferenceModel): NotificationPreferenceViewState {
        val list = MutableSharedFlow<List<NotificationPreferenceModel>>(replay = 1).apply { tryEmit(preferences.toList()) }
        val model = NotificationPreferenceViewModel(
            SavedStateHandle(),
            NotificationManagerCompat.from(context),
            NotificationPreferenceRepositoryImpl(api),
            NotificationPrefsDataModel,
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, _, _ -> null } as TrackingManager,
            source,
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeRepository::class.java)) { _, _, _ -> MutableSharedFlow<Any>() } as HomeRepository,
            NotificationCenterModule.provideCardSharedPrefs(prefs),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NotificationPreferencesProvider::class.java)) { _, _, _ -> list } as NotificationPreferencesProvider,
        )
        shadowOf(Looper.getMainLooper()).idle()
        return model.viewState.value
    }

    private val tracker get() = prefs.getStringSet("card_notifications_status_tracker")

    @Test
    fun fromTheCardDashboardBothCardPushCampaignsAreOptedInAndTheTransactionAlertsStatusIsTracked() {
        val state = viewModel(
            NotificationPreferenceScreenSource.CardDashboard,
            model("CardTransactionAlerts", push = true), model("dailyCardBalanceAlerts", push = false),
        ) as NotificationPreferenceViewState.DataLoaded

        assertEquals(
            listOf(
                NotificationPreferenceRequest("cardTransactionAlerts", NotificationPreferenceRequest.ToggleType.Push, true),
                NotificationPreferenceRequest("dailyCardBalanceAlerts", NotificationPreferenceRequest.ToggleType.Push, true),
            ),
            batches.single(),
        )
        assertEquals(setOf("CardTransactionAlerts"), tracker)
        assertEquals(listOf(true, true), state.preferences.map { it.pushToggleState!!.hasPermission })
        assertNull(state.bannerData)
    }

    @Test
    fun theBannerAsksForPermissionFirstThenUpsellsOnlyWhenEverythingChangeableIsOff() {
        val off = arrayOf(model("cardTransactionAlerts", push = false), model("dailyEarningsAlerts", push = null))

        assertEquals(NotificationPreferenceBannerData.BANNER_UPSELL_ALL_OFF, (viewModel(NotificationPreferenceScreenSource.Settings, *off) as NotificationPreferenceViewState.DataLoaded).bannerData)
        assertEquals(emptyList<Any>(), batches)
        assertEquals(emptySet<String>(), tracker)
        assertNull((viewModel(NotificationPreferenceScreenSource.Settings, model("locked", push = false, allowed = false)) as NotificationPreferenceViewState.DataLoaded).bannerData)

        shadowOf(context.getSystemService(NotificationManager::class.java)!!).setNotificationsEnabled(false)
        assertEquals(
            NotificationPreferenceBannerData.BANNER_UPSELL_NEED_PERMISSION,
            (viewModel(NotificationPreferenceScreenSource.Settings, model("cardTransactionAlerts", push = true)) as NotificationPreferenceViewState.DataLoaded).bannerData,
        )
    }
}
