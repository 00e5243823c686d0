/*
 * Hosts a PinwheelFragment in a container view, logs each fragment event to analytics, and closes
 * when the fragment reports EXIT. On first creation the fragment is built from the ACCESS_TOKEN
 * intent extra; after recreation only the listener is attached again to the restored fragment.
 * onSuccess stores a pending switch flag in shared prefs and sets visitedSuccessPage, which
 * onEvent reads on EXIT to decide whether to return RESULT_OK before finishing.
 */
package com.ralvorio.ddupgrade.directdeposit.payrollprovider.pinwheel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.push.MutableMapPushNotificationHandlingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.jaltevia.pinwheel_android.PinwheelEventListener
import com.jaltevia.pinwheel_android.PinwheelFragment
import com.jaltevia.pinwheel_android.model.PinwheelEventPayload
import com.jaltevia.pinwheel_android.model.PinwheelEventType
import com.jaltevia.pinwheel_android.model.PinwheelResult
import com.jaltevia.pinwheel_android.model.PinwheelSelectedEmployerPayload
import com.jaltevia.pinwheel_android.model.PinwheelSelectedPlatformPayload

class PinwheelActivity : AppCompatActivity(), PinwheelEventListener {

  /**
   * Set only by onSuccess. On EXIT it decides whether the caller gets RESULT_OK; otherwise the
   * result stays the activity's default.
   */
  private var visitedSuccessPage = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(MutableMapPushNotificationHandlingManager.act_pinwheel_container)

    // A null bundle means first creation. On recreation the fragment manager restores the
    // fragment, and the listener must be set again on that restored instance.
    if (savedInstanceState == null) {
      // A missing extra falls back to an empty token.
      val token = intent.getStringExtra("ACCESS_TOKEN") ?: ""
      val pinwheelFragment = PinwheelFragment.newInstance(token)
      pinwheelFragment.pinwheelEventListener = this

      this.fragmentTransaction {
        replace(MutableMapPushNotificationHandlingManager.container, pinwheelFragment)
      }
    } else {
      (supportFragmentManager.findFragmentById(MutableMapPushNotificationHandlingManager.container) as? PinwheelFragment)
          ?.pinwheelEventListener = this
    }
  }

  override fun onSuccess(result: PinwheelResult) {
    SharedPrefsRepositories.getInstance().putBoolean(
        "PAYROLL_PROVIDER_SWITCH_PENDING",
        true
    )
    visitedSuccessPage = true
  }

  override fun onEvent(eventName: PinwheelEventType, payload: PinwheelEventPayload?) {
    // The element name is "pinwheel-" followed by the event type's string form.
    val properties = mutableMapOf<String, Any?>("elementName" to "pinwheel-$eventName")
    when (payload) {
      is PinwheelSelectedPlatformPayload -> {
        properties["selectedPlatformId"] = payload.selectedPlatformId
        properties["selectedPlatformName"] = payload.selectedPlatformName
      }
      is PinwheelSelectedEmployerPayload -> {
        properties["selectedEmployerId"] = payload.selectedEmployerId
        properties["selectedEmployerName"] = payload.selectedEmployerName
      }
      else -> {
        // Any other payload, including null, is stored as its string form, so null becomes "null".
        properties["payload"] = payload.toString()
      }
    }
    TrackingManagers.getTrackingManager().track(AnalyticsEvent.UserInteractedWithElement.value, properties)
    // EXIT closes the activity whether or not a success was seen.
    if (eventName == PinwheelEventType.EXIT) {
      if (visitedSuccessPage) {
        setResult(RESULT_OK)
      }
      finish()
    }
  }

  companion object

}
