/*
 * Turns chat SDK lifecycle callbacks into log lines and analytics events. Each override only
 * forwards a fixed key and its arguments to handleEvent, which selects a branch by the key's
 * remainder against a masked divisor. Error branches get a base map of status and reason from
 * getErrorParam, which re-enters handleEvent to have branch 3 build it, and then add their own
 * field. Only branch 3 returns a non-null value; logging branches and unmatched remainders return
 * null.
 */
package com.ralvorio.support.zendesk.suncochat

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.AnalyticsParameter
import config.DispatchKeys

class SuncoEventJournalImpl(
  private val logging: LoggerManager,
  private val trackingManager: TrackingManager
) : SuncoEventJournal {

  companion object

  /**
   * The cast to a non-null map throws if handleEvent returns null, which it does for every
   * remainder except 3.
   */
  @Suppress("UNCHECKED_CAST")
  private fun getErrorParam(statusResponse: Int, errorResponse: String): Map<String, String> =
    handleEvent(
      344363,
      statusResponse,
      errorResponse
    ) as Map<String,
        String>

  override fun onBeforeSuncoSdkInit() {
    handleEvent(
      505093
    )
  }

  override fun onBeforeSuncoLogin() {
    handleEvent(
      100468
    )
  }

  override fun onFetchSuncoAuthCredentialsError(errorReason: String) {
    handleEvent(
      264317,
      errorReason
    )
  }

  override fun onSuncoLoginSuccess() {
    handleEvent(480032)
  }

  override fun onSuncoLoginError(errorStatus: Int, errorReason: String) {
    handleEvent(
      652211,
      errorStatus,
      errorReason
    )
  }

  override fun onSuncoLogoutSuccess() {
    handleEvent(738304)
  }

  override fun onSuncoLogoutError(errorStatus: Int, errorReason: String, source: String) {
    handleEvent(
      402552,
      errorStatus,
      errorReason,
      source
    )
  }

  override fun onSuncoSdkInitSuccess() {
    handleEvent(170112)
  }

  override fun onSuncoSdkInitError(
    statusResponse: Int,
    errorResponse: String,
    initStatusName: String?
  ) {
    handleEvent(
      264810,
      statusResponse,
      errorResponse,
      initStatusName
    )
  }

  override fun onBeforeSuncoLogout() {
    handleEvent(341521)
  }

  override fun onSuncoUpdateConversationSuccess(conversationId: String) {
    handleEvent(
      402557,
      conversationId
    )
  }

  override fun onSuncoUpdateConversationError(
    errorStatus: Int,
    errorReason: String,
    conversationId: String
  ) {
    handleEvent(
      807179,
      errorStatus,
      errorReason,
      conversationId
    )
  }

  /**
   * Exposes handleEvent to any caller with a raw key and arguments; the result is a map only when
   * branch 3 runs.
   */
  override fun dispatch(key: Int, vararg args: Any?): Any? =
    handleEvent(
      key,
      *args
    )

  // Routes a call to its body by the remainder of the dispatch key; only the error-param body returns a value.
  private fun handleEvent(
    key: Int,
    vararg args: Any?
  ): Any? {
    // Stays null in every branch except 3, so the logging branches also fall through to return
    // null.
    var map: Map<String, String>? = null
    // The divisor mixes a constant with DispatchKeys.mask(), so the branch a key selects depends
    // on that runtime value.
    when (key % (0x4fac69dd xor DispatchKeys.mask())) {
      // Expects an Int status in args[0] and a String reason in args[1]; other types throw
      // ClassCastException. For example, status 401 with reason "Unauthorized" gives
      // {smooch_error_reason=Unauthorized, smooch_status=401}.
      3 -> {
        val intValue = args[0] as Int
        map = mapOf(
          "smooch_error_reason" to args[1] as String,
          "smooch_status" to intValue.toString()
        )
      }
      // These three branches log an info line with no parameters, marking that a login, logout or
      // SDK init is about to start.
      5769 -> logging.info(
        "[Smooch: Preparing to login - should follow up with logged in event]", emptyMap()
      )
      5770 -> logging.info(
        "[Smooch: Preparing to logout - should follow up with logged out event]", emptyMap()
      )
      5771 -> logging.info(
        "[Smooch: Preparing to initialize sdk - should follow up with sdk event]", emptyMap()
      )
      // Credential fetch failures are logged under failure_reason, with no analytics event.
      6047 -> {
        val params: Map<String, String> =
          mapOf(
            "failure_reason" to args[0] as String
          )
        logging.error(
          "[Smooch: Error fetching Sunco auth credentials]",
          params
        )
      }
      // The status and reason go only to the log; analytics gets the login event with a fixed
      // failure text.
      6536 -> {
        val errorStatus = args[0] as Int
        val errorReason: String = args[1] as String
        logging.error(
          "[Smooch: Error during SunCo login]",
          getErrorParam(
            errorStatus,
            errorReason
          )
        )
        trackingManager.trackEvent(
          AnalyticsEvent.UserLoggedIntoSuncoChat.value,
          mapOf(
            AnalyticsParameter.FailureReason.value to "Failed to login to Sunco chat"
          )
        )
      }
      // Tracks the same event name as the login failure branch, but without parameters, so the
      // FailureReason parameter alone tells the two apart.
      6537 -> {
        logging.info(
          "[Smooch: Login Successful for User]", emptyMap()
        )
        trackingManager.track(
          AnalyticsEvent.UserLoggedIntoSuncoChat.value
        )
      }
      // The base map is copied into a mutable one so that smooch_source can be added; the logout
      // failure is logged but not tracked.
      6538 -> {
        val errorStatus = args[0] as Int
        val errorReason: String = args[1] as String
        val source: String = args[2] as String
        val mutableMap: MutableMap<String, String> =
          getErrorParam(
            errorStatus,
            errorReason
          ).toMutableMap()
        mutableMap["smooch_source"] = source
        logging.error(
          "[Smooch: Error during SunCo logout]",
          mutableMap
        )
      }
      // Logout success is logged only, with no analytics event.
      6539 -> {
        logging.info(
          "[Smooch: Logout Successful for User]", emptyMap()
        )
      }
      // args[2] may be null here, unlike the other string arguments.
      6540 -> {
        val statusResponse = args[0] as Int
        val errorResponse: String = args[1] as String
        val initStatusName = args[2] as String?
        var errorParam: Map<String, String> =
          getErrorParam(
            statusResponse,
            errorResponse
          )
        // smooch_error_name is added only when present. For example, status 500, reason "timeout"
        // and a null name log just smooch_error_reason and smooch_status.
        if (initStatusName != null) {
          val mutableMap: MutableMap<String, String> =
            errorParam.toMutableMap()
          mutableMap["smooch_error_name"] = initStatusName
          errorParam = mutableMap
        }
        logging.error("[Smooch: Error during SunCo init SDK]", errorParam)
        // The analytics event reuses the raw reason and status under its own key names, not the
        // log's smooch_ keys.
        trackingManager.trackEvent(
          AnalyticsEvent.RalvoRioBeforeSuncoSdkLoaded.value,
          mapOf(
            "sdkFailedToLoadReason" to errorResponse,
            "smoochStatus" to statusResponse.toString()
          )
        )
      }
      // Tracks the same event name as the init failure branch, but with no parameters.
      6541 -> {
        trackingManager.track(
          AnalyticsEvent.RalvoRioBeforeSuncoSdkLoaded.value
        )
      }
      // Adds smooch_conversation_id to a copy of the base map; the update failure is logged but
      // not tracked.
      6542 -> {
        val errorStatus = args[0] as Int
        val errorReason: String = args[1] as String
        val conversationId: String = args[2] as String
        val mutableMap: MutableMap<String, String> =
          getErrorParam(
            errorStatus,
            errorReason
          ).toMutableMap()
        mutableMap["smooch_conversation_id"] = conversationId
        logging.error(
          "[Smooch: Conversation failed to Update]",
          mutableMap
        )
      }
      // args[0] is the conversation id, and success is logged at info level only.
      6543 -> {
        val params: Map<String, String> =
          mapOf(
            "smooch_conversation_id" to args[0] as String
          )
        logging.info("[Smooch: Conversation updated]", params)
      }
      else -> return null
    }
    return map
  }
}
