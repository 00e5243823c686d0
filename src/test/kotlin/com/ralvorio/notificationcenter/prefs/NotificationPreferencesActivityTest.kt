package com.ralvorio.notificationcenter.prefs

import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.core.Result
import com.ralvorio.data.notificationpreferences.NotificationPreferencesProviderImpl
import com.ralvorio.data.notificationpreferences.configvars.NotificationPreferencesConfigVars
import com.ralvorio.data.notificationpreferences.models.NotificationPreferenceConfig
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.network.notificationpreference.model.NotificationPreference
import com.ralvorio.network.notificationpreference.model.NotificationPreferencesResponse
import com.ralvorio.data.notificationpreferences.repository.NotificationPreferenceRepositoryImpl
import com.ralvorio.network.notificationpreference.api.NotificationPreferenceApi
import com.ralvorio.network.notificationpreference.model.NotificationPreferenceRequest
import com.ralvorio.notificationcenter.R
import com.ralvorio.notificationcenter.di.NotificationCenterInternalComponent
import com.ralvorio.notificationcenter.di.NotificationCenterModule
import com.ralvorio.notificationcenter.di.NotificationCenterRoutingModule
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.NotificationPreferenceScreenSource
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.settleMainLooper
import com.ralvorio.testsupport.sharedPrefsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The preferences screen as the settings open it (routed key, its activity and fragment, the view model the
// component's factory gives, over the real preference list): once the list loads, flipping a campaign's push switch sends that campaign's update.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class NotificationPreferencesActivityTest {

    @Test
    fun flippingAPushSwitchSendsTheCampaignsUpdate() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val sent = mutableListOf<NotificationPreferenceRequest>()
        val api = fake<NotificationPreferenceApi> { name, args ->
            if (name == "setNotificationPreference") sent += args!![0] as NotificationPreferenceRequest
            if (name == "getNotificationPreferences") NotificationPreferencesResponse(listOf(NotificationPreference("cardAlerts", pushToggle = false))) else Unit
        }
        // The real preference list: the config's one campaign, with the server's answer (push off) for it.
        val provider = NotificationPreferencesProviderImpl(
            NotificationPreferenceRepositoryImpl(api),
            fake<ProductRepository> { _, _ -> MutableStateFlow(Result.Success(EnrolledProducts(setOf()))) },
            fake<NotificationPreferencesConfigVars> { _, _ -> listOf(NotificationPreferenceConfig("cardAlerts", "Card", "", null, true)) },
            NotificationManagerCompat.from(app), CoroutineScope(Dispatchers.IO), fake<HomeRepository> { _, _ -> MutableSharedFlow<Any>() },
            fake<CashOutLinkConfigVars>(),
        )
        val factory = object : NotificationPreferenceViewModel.Factory {
            override fun create(handle: androidx.lifecycle.SavedStateHandle, source: NotificationPreferenceScreenSource) = NotificationPreferenceViewModel(
                handle, NotificationManagerCompat.from(app), NotificationPreferenceRepositoryImpl(api), NotificationPrefsDataModel,
                fake<TrackingManager>(), source, fake<HomeRepository> { _, _ -> MutableSharedFlow<Any>() },
                NotificationCenterModule.provideCardSharedPrefs(app.sharedPrefsRepository()),
                provider,
            )
        }
        app.componentManager.componentMap[NotificationCenterInternalComponent::class.java] =
            fake<NotificationCenterInternalComponent> { name, _ -> if (name == "getNotificationPreferenceViewModelFactory") factory else null }
        RoutingComponent.init(listOf(NotificationCenterRoutingModule))

        val intent = RoutingComponent.navigator.resolveIntent(app, IntentKey.NotificationsPreferences(NotificationPreferenceScreenSource.Settings))
        val activity = Robolectric.buildActivity(NotificationPreferencesActivity::class.java, intent).setup().get()
        val progress = activity.findViewById<View>(R.id.notification_preferences_progress)
        for (i in 0 until 100) { settleMainLooper(); if (progress.visibility == View.GONE) break; Thread.sleep(50) }
        val recycler = activity.findViewById<RecyclerView>(R.id.notification_preferences_recycler)
        assertEquals(View.GONE, progress.visibility)

        recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.notification_pref_secondary_switch).performClick()
        settleMainLooper()

        assertEquals(listOf(NotificationPreferenceRequest("cardAlerts", NotificationPreferenceRequest.ToggleType.Push, true)), sent)
    }
}
