/*
 * Entry screen for a tapped Sunco notification: it records the click, then decides in a coroutine
 * whether to open the chat directly or go through the splash screen with a chat deep link, and
 * finishes itself either way. Injection in onCreate must run before onActivityStarted, since that
 * method uses the lateinit fields.
 */
package com.ralvorio.support.zendesk.suncochat

import com.ralvorio.support.zendesk.R
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ralvorio.data.authentication.usecases.getaccesstokenstate.GetAccessTokenStateResult
import com.ralvorio.data.authentication.usecases.getaccesstokenstate.GetAccessTokenStateUseCase
import com.ralvorio.deeplink.DeepLinkPathValues
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.Navigator
import com.ralvorio.support.zendesk.di.injector
import com.ralvorio.tracking.AHTrackingUtil
import com.ralvorio.tracking.models.AnalyticsEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * An empty activity that's routing activity when users click the push notifications about the support messages from agents.
 * The purpose of this activity is to determine which screen to show after opening app from that push notification by deep link.
 */
class SuncoPushNotificationRoutingActivity : AppCompatActivity() {
  @Inject lateinit var navigator: Navigator
  @Inject lateinit var trackingManager: TrackingManager
  @Inject lateinit var getAccessTokenState: GetAccessTokenStateUseCase

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    this.injector.inject(this)
    setContentView(R.layout.activity_suco_routing)
    // A missing extra reads as false, the non-proactive case.
    onActivityStarted(intent.getBooleanExtra(KEY_IS_PROACTIVE_MESSAGE, false))
  }

  companion object {
    /** Set by SuncoPushNotificationHandler on the notification's intent. */
    const val KEY_IS_PROACTIVE_MESSAGE = "isProactiveMessage"
  }

  fun onActivityStarted(isProactiveMessage: Boolean) {
    trackingManager.trackEvent(AnalyticsEvent.UserClickedSuncoPushNotification.value)
    // lifecycleScope ties the routing coroutine to this activity, so it is cancelled if the
    // activity is destroyed first.
    lifecycleScope.launch { handleSuncoPushNotificationRouting(isProactiveMessage) }
  }

  private suspend fun handleSuncoPushNotificationRouting(isProactiveMessage: Boolean) {
    // Chat opens directly only when tracking is on, the message is not proactive and the access
    // token is valid; the token check runs last and only if the first two pass. Every other case
    // goes through the splash screen.
    if (AHTrackingUtil.isTracking && !isProactiveMessage && isRalvorioAuthenticated()) {
      // NEW_TASK with TASK_ON_HOME starts the chat in a fresh task that goes back to the home
      // screen.
      val homeIntent = navigator
          .resolveIntent(this@SuncoPushNotificationRoutingActivity, IntentKey.Support.SuncoChat)
          .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME }
      startActivity(homeIntent)
      finish()
    }
    else {
      val deepLinkUri = Uri.parse("sunco://${DeepLinkPathValues.SuncoChat.value}")
      val intent = navigator
          .resolveIntent(
              this@SuncoPushNotificationRoutingActivity,
              IntentKey.Splash(false, false))
          .apply { data = deepLinkUri }
      startActivity(intent)
      finish()
    }
  }

  private suspend fun isRalvorioAuthenticated(): Boolean =
      getAccessTokenState() is GetAccessTokenStateResult.Valid
}
