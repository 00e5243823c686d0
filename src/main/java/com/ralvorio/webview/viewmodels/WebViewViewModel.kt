/*
 * Connects a web view screen to native code. It collects messages from four JavaScript bridge
 * interfaces and sends each one to analytics tracking, to logging, or to a WebViewEvent that the
 * UI observes through LiveData. It also fetches the access token and its expiry and publishes them
 * through a separate token flow. initialize must run first: it starts the forced token fetch and
 * the four bridge collectors. After that, a 401 web error triggers a debounced refresh, and
 * clearEvents resets the pending event to null once the UI has handled it.
 */
package com.ralvorio.webview.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase
import com.ralvorio.data.authentication.usecases.getaccesstoken.SetAccessTokenRefreshFlagUseCase
import com.ralvorio.data.authentication.usecases.getaccesstoken.getAccessTokenOrNull
import com.ralvorio.data.authentication.usecases.getaccesstokenexpiry.GetAccessTokenExpiryUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.tools.analytics.trackScreenView
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.webview.WebViewLogger
import com.ralvorio.webview.jsbridge.JSBridgeEvent
import com.ralvorio.webview.jsbridge.NativeJavaScriptInterface
import com.ralvorio.webview.jsbridge.messages.analytics.AnalyticsMessage
import com.ralvorio.webview.jsbridge.messages.analytics.AnalyticsType
import com.ralvorio.webview.jsbridge.messages.errors.WebErrorMessage
import com.ralvorio.webview.jsbridge.messages.logging.LogMessage
import com.ralvorio.webview.jsbridge.messages.userinterface.UserInterfaceMessage
import com.ralvorio.webview.jsbridge.messages.userinterface.action.Action
import com.ralvorio.webview.jsbridge.messages.userinterface.openscreen.ScreenName
import com.ralvorio.webview.models.TokenUpdateEvent
import com.ralvorio.webview.models.WebViewConfigVars
import com.ralvorio.webview.models.WebViewEvent
import com.ralvorio.webview.policy.WebViewPolicyManager
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Every dependency comes from the injector, since the assisted factory takes no arguments. The
 * dispatcher defaults to Dispatchers.Default and runs both the bridge collectors and the token
 * refresh coroutines.
 */
internal class WebViewViewModel @AssistedInject constructor(
  private val loggerManager: LoggerManager,
  private val trackingManager: TrackingManager,
  private val authTokenUseCase: GetAccessTokenUseCase,
  private val authTokenExpiryUseCase: GetAccessTokenExpiryUseCase,
  private val refreshFlagUseCase: SetAccessTokenRefreshFlagUseCase,
  private val analyticsBridge: NativeJavaScriptInterface<AnalyticsMessage>,
  private val userInterfaceBridge: NativeJavaScriptInterface<UserInterfaceMessage>,
  private val loggingEventsBridge: NativeJavaScriptInterface<LogMessage>,
  private val webErrorEventsBridge: NativeJavaScriptInterface<WebErrorMessage>,
  private val configVars: WebViewConfigVars,
  private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
  private val webViewLogger: WebViewLogger,
  private val clockProvider: ClockProvider,
  private val policyManager: WebViewPolicyManager, //NOSONAR
  private val ralvoRioPayrollConfig: RalvoRioPayrollConfig,
) : ViewModel() {

  /**
   * Holds the single token refresh coroutine, if one exists; refreshAuthToken cancels it and
   * replaces it on every call.
   */
  private var refreshJob: Job? = null
  private var lastToken: String? = null
  var pendingUrl: String? = null
  var lastUrl: String? = null
  var recurringBillsEnrollmentStatus: String? = null
  /**
   * Stays null until trackSubmittedUrl first runs, so the performance metric is sent at most once
   * per ViewModel.
   */
  private var submittedUrlTime: Long? = null

  /**
   * When false, non-forced refreshes are skipped, and a token without a known expiry is accepted
   * with the 45 minute default instead of being treated as an error.
   */
  @VisibleForTesting
  var refreshEnabled: Boolean = true

  /**
   * Starts as null; filterNotNull ensures LiveData observers receive only real token events, never
   * the initial placeholder.
   */
  private val tokenUpdateFlow = MutableStateFlow<TokenUpdateEvent?>(null)
  val tokenUpdateLiveData = tokenUpdateFlow.filterNotNull().asLiveData(viewModelScope.coroutineContext)
  /**
   * A null value means no pending event. Unlike the token stream this one is not filtered, so
   * observers also receive the null that clearEvents sets.
   */
  private val webViewEventFlow = MutableStateFlow<WebViewEvent?>(null)
  val webViewEventLiveData = webViewEventFlow.asLiveData(viewModelScope.coroutineContext)
  /**
   * Captured when the ViewModel is constructed and used as the baseline for the timeDelta in
   * trackSubmittedUrl.
   */
  private val startedInitializationTime = clockProvider.clock().instant().toEpochMilli()
  private val initialized = AtomicBoolean(false)

  /**
   * Routes each bridge event by its type. The ones that need UI work become a WebViewEvent, and
   * the state flow holds only the most recent of these.
   */
  private fun handleJSBridgeEvent(event: JSBridgeEvent) {
    when (event) {
      is JSBridgeEvent.AnalyticsEvent -> {
        val params = event.params
        // Page messages are tracked as screen views with an empty map when no parameters came,
        // while Event messages pass their parameters through unchanged.
        when (params.type) {
          AnalyticsType.Event -> trackingManager
            .track(params.name, params.trackers, params.parameters)

          AnalyticsType.Page -> trackingManager
            .trackScreenView(params.name, params.parameters ?: emptyMap(), params.trackers)
        }
      }

      is JSBridgeEvent.LoggingEvent -> {
        val params = event.params
        // On the right side of the plus, the file, function and line keys override any attribute
        // with the same key. A null file, function or line is logged as the string "null" because
        // of toString.
        loggerManager.logEvent(
          params.logLevel,
          params.message,
          (params.attributes ?: emptyMap()) + mapOf(
            "file" to params.file.toString(),
            "function" to params.function.toString(),
            "line" to params.line.toString()
          ),
          params.loggerTypes
        )
      }

      is JSBridgeEvent.CompleteFlowEvent -> {
        val params = event.params
        loggerManager.logInfoTo("JSBridge completed flow", LoggerType.LOCAL)
        // A missing info object or success flag counts as failure.
        webViewEventFlow.value = WebViewEvent.CompletedFlow(
          success = params.info?.success ?: false
        )
      }

      is JSBridgeEvent.OpenScreenEvent -> {
        val params = event.params
        loggerManager.logInfoEvent(
          "JSBridge requested screen open",
          params.info,
          LoggerType.LOCAL
        )
        // The name must exactly match a ScreenName constant. A missing name or an unknown one
        // yields null and is logged as an error below, and no event is emitted.
        val screen = params.info["name"]?.let {
          try {
            ScreenName.valueOf(it)
          } catch (e: IllegalArgumentException) {
            null
          }
        }
        if (screen == null) {
          loggerManager.logErrorEvent("WebView: OpenScreen unknown screen requested", params.info)
        } else if (screen in listOf(
            ScreenName.EarlyPayOnboardLinked,
            ScreenName.EarlyPayOnboardManual
          ) && !ralvoRioPayrollConfig.isTertiaryEnabled
        ) {
          // Don't open payroll screen if payroll is not enabled
        } else {
          // The name key is removed so the screen receives only its own arguments.
          val filteredInfo = params.info.filterKeys { it != "name" }
          webViewEventFlow.value = WebViewEvent.OpenScreen(screen, filteredInfo)
        }
      }

      is JSBridgeEvent.WebErrorEvent -> {
        val params = event.params
        webViewLogger.logger.logErrorEvent(
          WebViewLogger.formatJsBridgeMessage("reported error"),
          mapOf(
            "webError" to mapOf(
              "domain" to params.domain,
              "code" to params.code,
              "localizedDescription" to params.localizedDescription,
              "userInfo" to params.userInfo
            )
          )
        )

        // A 401 with reason "showLogin" asks the UI to log in. Any other reason, or none (which
        // becomes "unknown"), starts a non-forced refresh, so several 401s in quick succession
        // collapse into one refresh through the 300 ms delay.
        if (params.code == 401) {
          val reason = params.userInfo["reason"] as String? ?: "unknown"
          if (reason == "showLogin") {
            webViewEventFlow.value = WebViewEvent.LoginRequired
          } else {
            refreshAuthToken(forceRefresh = false)
          }
        } else {
          // ShowError is set first and may be overwritten right away. For example, with code 500
          // and a fallback list containing 500, the flow ends up holding FallbackToNative.
          webViewEventFlow.value = WebViewEvent.ShowError(
            title = params.localizedDescription
          )
          if (configVars.fallbackToNativeOnAllWebErrorEvents
            || configVars.fallbackToNativeOnWebErrorCodeList.contains(params.code)
          ) {
            webViewEventFlow.value = WebViewEvent.FallbackToNative
          }
        }
      }

      is JSBridgeEvent.AddEventCalendarEvent -> {
        val params = event.params
        // This log map is keyed by eventId, so for duplicate ids only the last entry appears in
        // the log, but the full list is still forwarded in the event.
        loggerManager.logInfoEvent(
          "JSBridge requested add event calendar",
          params.info.events.associateBy(
            { it.eventId },
            {
              mapOf(
                "event name" to it.eventName,
                "event description" to it.eventDescription,
                "date" to it.date,
                "frequency" to it.frequency
              )
            }
          ),
          LoggerType.LOCAL
        )
        webViewEventFlow.value = WebViewEvent.AddEventCalendar(params.info.events)
      }

      JSBridgeEvent.RequestCalendarPermissionEvent -> {
        loggerManager.logInfoTo("JSBridge request calendar permission", LoggerType.LOCAL)
        webViewEventFlow.value = WebViewEvent.RequestCalendarPermission
      }

      is JSBridgeEvent.ShareImageEvent -> {
        val params = event.params
        loggerManager.logInfoTo("JSBridge request share image", LoggerType.LOCAL)
        webViewEventFlow.value = WebViewEvent.ShareImage(
          imageBase64 = params.info.imageBase64
        )
      }

      is JSBridgeEvent.PerformActionEvent -> {
        val params = event.params
        loggerManager.logInfoEvent(
          "JSBridge requested perform action",
          params.info,
          LoggerType.LOCAL
        )
        // Uses the same name lookup as OpenScreen: an unknown or missing action name becomes null
        // and is only logged.
        val action = params.info["name"]?.let {
          try {
            Action.valueOf(it)
          } catch (e: IllegalArgumentException) {
            null
          }
        }
        if (action == null) {
          loggerManager.logErrorEvent("WebView: PerformAction unknown action requested", params.info)
        } else {
          when (action) {
            Action.SetStatusBarColor -> {
              // The color string is forwarded exactly as received; only its absence is checked
              // here.
              val color = params.info["color"]
              if (color == null) {
                loggerManager.logErrorEvent("WebView: SetStatusBarColor missing color", params.info)
              } else {
                webViewEventFlow.value = WebViewEvent.SetStatusBarColor(color)
              }
            }
          }
        }
      }
    }
  }

  /**
   * For example, construction at 1000 ms and a first call at 1750 ms report a timeDelta of 750.
   * Later calls return early.
   */
  fun trackSubmittedUrl() {
    if (submittedUrlTime != null) return
    val now = clockProvider.clock().instant().toEpochMilli()
    trackingManager.trackEvent(
      AnalyticsEvent.RalvoRioSubmittedWebViewPerformanceMetric.value,
      mapOf(
        "step" to "RalvoRio Mobile WebView Initialized",
        "startedInitializationTime" to startedInitializationTime,
        "submittedURLTime" to now,
        "timeDelta" to (now - startedInitializationTime)
      )
    )
    submittedUrlTime = now
  }

  /**
   * All URL policy decisions are delegated to the policy manager.
   */
  fun isAllowed(url: String): Boolean = policyManager.isAllowedUrl(url)

  /**
   * LiveData hands its latest value to every new observer, so resetting to null stops an already
   * handled event from being delivered again after the UI re-subscribes.
   */
  fun clearEvents() {
    webViewEventFlow.value = null
  }

  fun logTokenInjectionError(isTokenAvailable: Boolean, isExpiryAvailable: Boolean) {
    webViewLogger.logger.logErrorEvent(
      WebViewLogger.formatMessage("token injection error"),
      mapOf("isTokenAvailable" to isTokenAvailable, "isExpiryAvailable" to isExpiryAvailable)
    )
  }

  /**
   * A null description or errorCode is logged as the string "null".
   */
  fun logWebViewClientError(description: CharSequence?, errorCode: Int?) {
    webViewLogger.logger.logErrorEvent(
      WebViewLogger.formatMessage("web view client error"),
      mapOf("description" to description.toString(), "errorCode" to errorCode.toString())
    )
  }

  /**
   * Null values are logged as the string "null", just as in logWebViewClientError.
   */
  fun logWebViewHttpError(statusCode: Int?, reasonPhrase: String?) {
    webViewLogger.logger.logErrorEvent(
      WebViewLogger.formatMessage("web view http error"),
      mapOf("statusCode" to statusCode.toString(), "reasonPhrase" to reasonPhrase.toString())
    )
  }

  fun logWebViewSslError(description: String) {
    webViewLogger.logger.logErrorEvent(
      WebViewLogger.formatMessage("web view ssl error"),
      mapOf("description" to description)
    )
  }

  @AssistedFactory
  internal interface Factory {
    fun create(): WebViewViewModel
  }

  /**
   * The token fetch is started before the collectors, and each collector runs until viewModelScope
   * is cancelled. Calls after the first return at the guard.
   */
  fun initialize() {
    if (initialized.get()) return
    initialized.set(true)
    refreshAuthToken(forceRefresh = true)
    viewModelScope.launch(dispatcher) {
      analyticsBridge.events().collect { event -> handleJSBridgeEvent(event) }
    }
    viewModelScope.launch(dispatcher) {
      userInterfaceBridge.events().collect { event -> handleJSBridgeEvent(event) }
    }
    viewModelScope.launch(dispatcher) {
      loggingEventsBridge.events().collect { event -> handleJSBridgeEvent(event) }
    }
    viewModelScope.launch(dispatcher) {
      webErrorEventsBridge.events().collect { event -> handleJSBridgeEvent(event) }
    }
  }

  /**
   * jsResult is the value returned by the injected script. A null result, or the string "null" in
   * any letter case, counts as success; anything else is logged as an injection failure together
   * with its text.
   */
  fun onPageFinished(jsResult: String?) {
    loggerManager.logDebugEvent(
      "onPageFinished",
      mapOf("jsResult" to jsResult.toString()),
      LoggerType.LOCAL
    )
    if (jsResult != null && !jsResult.equals("null", true)) {
      webViewLogger.logger.logErrorEvent(
        WebViewLogger.formatJsBridgeMessage("injection failed"),
        mapOf("description" to jsResult)
      )
    }
  }

  /**
   * Synchronized so that cancelling and replacing refreshJob cannot interleave when the bridge
   * collectors and initialize call this from different threads.
   */
  @Synchronized
  private fun refreshAuthToken(forceRefresh: Boolean) {
      // always cancel any in-flight refresh job
      refreshJob?.cancel()
      // A forced refresh bypasses refreshEnabled; a non-forced one only logs and leaves any
      // previous job cancelled.
      if (!refreshEnabled && !forceRefresh) {
        loggerManager.logInfo(
          "Tried to refresh auth token, but token refresh is disabled",
          emptyList()
        )
        return
      }
      refreshJob = viewModelScope.launch(dispatcher) {
        if (!forceRefresh) {
          // A new call during this delay cancels this job, so only the last request in a burst
          // goes on to set the refresh flag and read the token.
          delay(300) // give room for debouncing
          refreshFlagUseCase()
        }
        val token = authTokenUseCase().getAccessTokenOrNull()
        val expiryInstant = authTokenExpiryUseCase()?.toInstant(ZoneOffset.UTC)
        val expiryMilli = expiryInstant?.toEpochMilli()
        // With refreshEnabled false, a null expiry is not an error and falls through to the
        // default expiry below; a null token is always an error.
        if (token == null || (expiryMilli == null && refreshEnabled)) {
          val reasons = mutableListOf<String>()
          if (token == null) {
            reasons += "Token is null."
          }
          // Both reasons can appear together, giving the cause "Token is null. Expiry is null."
          if (expiryMilli == null) {
            reasons += "Expiry is null."
          }
          webViewLogger.logger.logErrorEvent(
            WebViewLogger.formatMessage("token refresh error"),
            mapOf("cause" to reasons.joinToString(" "))
          )
          webViewEventFlow.value = WebViewEvent.ShowError("Unable to refresh token")
        } else {
          // The default is the current clock time plus 2,700,000 ms.
          if (expiryMilli == null) {
            // No known expiry: assume a 45 minute lifetime from now
            val defaultExpiration =
              clockProvider.clock().instant().plus(45, ChronoUnit.MINUTES).toEpochMilli()
            tokenUpdateFlow.value = TokenUpdateEvent(token = token, expiresAtMillis = defaultExpiration)
          } else {
            tokenUpdateFlow.value = TokenUpdateEvent(token = token, expiresAtMillis = expiryMilli)
          }
        }
        // After the forced fetch publishes its token, this schedules a debounced refresh that sets
        // the refresh flag. That call cancels refreshJob, which is this same coroutine, but
        // nothing suspends afterwards, so only the new job continues.
        if (forceRefresh) {
          refreshAuthToken(forceRefresh = false)
        }
      }
    }

  companion object
}
