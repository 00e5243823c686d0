package com.ralvorio.notificationcenter.home

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.notificationcenter.NotificationCenterConfigVarsImpl
import com.ralvorio.deeplink.DeepLinkFactory
import com.ralvorio.deeplink.data.DeeplinkConfigVars
import com.ralvorio.deeplink.ui.handlers.adjust.AdjustLinkHandler
import com.ralvorio.deeplink.ui.handlers.lcm.LcmLinkHandler
import com.ralvorio.deeplink.ui.handlers.repository.DeepLinkHandlerRepository
import com.ralvorio.deeplink.ui.handlers.shortlink.ShortLinkHandler
import com.ralvorio.deeplink.util.DeepLinkLogConfig
import com.ralvorio.deeplink.util.DeepLinkLogger
import com.ralvorio.notificationcenter.data.NotificationRepository
import com.ralvorio.notificationcenter.di.NotificationCenterInternalComponent
import com.ralvorio.notificationcenter.di.NotificationCenterRoutingModule
import com.ralvorio.notificationcenter.domain.GetNotificationsUseCase
import com.ralvorio.notificationcenter.domain.RefreshNotificationsUseCase
import com.ralvorio.notificationcenter.home.ui.NotificationCenterFragmentV2
import com.ralvorio.notificationcenter.home.ui.NotificationCenterViewModelV2
import com.ralvorio.notificationcenter.models.Notification
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The second notification center page, which nothing registers: its companion resolves the same key
// (FragmentKey.NotificationCenter) as the first page's, which the routing module maps; put in that entry's place, it opens
// in the notification center activity, lists the stored notifications, and a tapped one with an app link goes back to
// the caller as a deep link.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class NotificationCenterFragmentV2Test {

    @Test
    fun listsTheNotificationsAndATappedOneGoesBackAsADeepLink() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val stored = listOf(Notification("n1", "t", "Card shipped", "ralvorio://Cards/Home", null, java.time.Instant.EPOCH, true,
            false, false, null, Notification.CardType.CLASSIC, Notification.CardFeatureGroup.NO_GROUP, null, Notification.Icon.STANDARD))
        val repository = fake<NotificationRepository> { name, _ -> if (name == "getNotifications") flowOf(stored) else false }
        val logger = DeepLinkLogger(DeepLinkLogConfig(), fake())
        val deepLinks = DeepLinkHandlerRepository(fake(), logger, fake(), DeepLinkFactory(), ShortLinkHandler({ fake() }, logger, DeeplinkConfigVars()),
            AdjustLinkHandler(logger), LcmLinkHandler(logger, Dispatchers.Unconfined))
        val factory = object : NotificationCenterViewModelV2.Factory {
            override fun create() = NotificationCenterViewModelV2(GetNotificationsUseCase(repository, NotificationCenterConfigVarsImpl()),
                RefreshNotificationsUseCase(repository), deepLinks, fake())
        }
        app.componentManager.componentMap[NotificationCenterInternalComponent::class.java] =
            fakeOf<NotificationCenterInternalComponent>("getNotificationCenterViewModelFactoryV2" to factory)
        RoutingComponent.init(listOf(object : BaseRoutingModule by NotificationCenterRoutingModule {
            override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> =
                mapOf(FragmentKey.NotificationCenter::class.java to NotificationCenterFragmentV2.Companion)
        }))

        runComposeScreenTest<NotificationCenterActivity>(Intent(app, NotificationCenterActivity::class.java)) {
            onNodeWithText("Card shipped").performClick()
            waitForIdle()
            assertEquals(Activity.RESULT_OK, shadowOf(activity!!).resultCode)
            assertEquals("cards/home", shadowOf(activity!!).resultIntent.action)
        }
    }
}
