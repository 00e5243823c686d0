package com.ralvorio.notificationcenter.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import com.ralvorio.configvars.notificationcenter.NotificationCenterConfigVarsImpl
import com.ralvorio.notificationcenter.R
import com.ralvorio.notificationcenter.data.NotificationRepository
import com.ralvorio.notificationcenter.di.NotificationCenterInternalComponent
import com.ralvorio.notificationcenter.di.NotificationCenterRoutingModule
import com.ralvorio.notificationcenter.domain.ClickNotificationsUseCase
import com.ralvorio.notificationcenter.domain.GetNotificationsUseCase
import com.ralvorio.notificationcenter.domain.RefreshNotificationsUseCase
import com.ralvorio.notificationcenter.home.ui.NotificationCenterFragment
import com.ralvorio.notificationcenter.home.ui.NotificationCenterViewModel
import com.ralvorio.notificationcenter.models.Notification
import com.ralvorio.notificationcenter.models.NotificationCenterState
import com.ralvorio.notificationcenter.models.NotificationUiModel.Action
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// The notification center as the home screen opens it: it shows the routed notification list, and a tapped
// notification's deep link goes back to the caller as the result's action (a ralvorio:// link lower-cased and without
// its scheme, any other link as it is) while the screen closes.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class NotificationCenterActivityTest {

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private var stored = emptyList<Notification>()
    private val repository = proxy<NotificationRepository> { if (it == "getNotifications") flowOf(stored) else false }
    private val tracking = proxy<TrackingManager> { null }
    private val factory = object : NotificationCenterViewModel.Factory {
        override fun create() = NotificationCenterViewModel(
            GetNotificationsUseCase(repository, NotificationCenterConfigVarsImpl()),
            RefreshNotificationsUseCase(repository), tracking, ClickNotificationsUseCase(repository, tracking))
    }

    @Test
    fun tappedDeepLinkGoesBackToTheCaller() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.componentMap[NotificationCenterInternalComponent::class.java] =
            proxy<NotificationCenterInternalComponent> { if (it == "getNotificationCenterViewModelFactory") factory else null }
        RoutingComponent.init(listOf(NotificationCenterRoutingModule))

        for ((link, result) in listOf("ralvorio://Cards/Home" to "cards/home", "https://example.com/A" to "https://example.com/A")) {
            val intent = Intent(app, NotificationCenterActivity::class.java).putExtra("core_screen_response", null as Parcelable?)
            val activity = Robolectric.buildActivity(NotificationCenterActivity::class.java, intent)
                .setup().get()
            val shown = activity.supportFragmentManager.findFragmentById(R.id.nc_fragment_container) as NotificationCenterFragment

            shown.viewModel.onNotificationClick("n1", false, Action.OpenDeeplink(link))
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals(result, shadowOf(activity).resultIntent.action)
            assertTrue(activity.isFinishing)
        }
    }

    // A stored notification whose link is the app's own (ralvorio://) is mapped to a deep link: tapping it hands the
    // link back to the caller rather than opening it as a web page.
    @Test
    fun aStoredNotificationWithAnAppLinkGoesBackAsADeepLink() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<ComponentApp>()
        stored = listOf(Notification("n1", "t", "d", "ralvorio://Cards/Home", null, java.time.Instant.EPOCH, true, false, false, null,
            Notification.CardType.CLASSIC, Notification.CardFeatureGroup.NO_GROUP, null, Notification.Icon.STANDARD))
        app.componentManager.componentMap[NotificationCenterInternalComponent::class.java] =
            proxy<NotificationCenterInternalComponent> { if (it == "getNotificationCenterViewModelFactory") factory else null }
        RoutingComponent.init(listOf(NotificationCenterRoutingModule))

        val activity = Robolectric.buildActivity(NotificationCenterActivity::class.java, Intent(app, NotificationCenterActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val model = (activity.supportFragmentManager.findFragmentById(R.id.nc_fragment_container) as NotificationCenterFragment).viewModel
        val item = (model.uiState.value as NotificationCenterState.Content).notifications.single()
        model.onNotificationClick(item.id, false, item.action)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("cards/home", shadowOf(activity).resultIntent?.action)
    }

    @Test
    fun aTappedWebLinkOpensOnceWhenTheScreenComesBack() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.componentMap[NotificationCenterInternalComponent::class.java] =
            proxy<NotificationCenterInternalComponent> { if (it == "getNotificationCenterViewModelFactory") factory else null }
        RoutingComponent.init(listOf(NotificationCenterRoutingModule))

        val controller = Robolectric.buildActivity(NotificationCenterActivity::class.java, Intent(app, NotificationCenterActivity::class.java)).setup()
        val shown = controller.get().supportFragmentManager.findFragmentById(R.id.nc_fragment_container) as NotificationCenterFragment
        shown.viewModel.onNotificationClick("n1", false, Action.OpenUrl("https://example.com/A"))
        shadowOf(Looper.getMainLooper()).idle()
        controller.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, generateSequence { shadowOf(controller.get()).nextStartedActivity }.count())
    }
}
