/*
 * Hosts a web page in a WebView inside a Compose view, and loads it only when the view model
 * allows its URL; otherwise it finishes the host activity. Dependencies are injected in onAttach
 * and the view model is initialized in onCreate, before onCreateView reads the arguments and picks
 * the URL to load. A script that sets token, expiry, app version and optional context globals is
 * run in the page on each allowed page start and on each token update. View model events go
 * through two passes: first to Listener callbacks on the parent fragment or activity, then to
 * fragment results on the parent fragment manager. The last visited URL is saved in onPause so a
 * recreated view can resume there.
 */
package com.ralvorio.webview.fragments

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralvorio.configvars.datadog.DatadogConfigRepository
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.extensions.getVersionName
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.WebViewNavigationScreen
import com.ralvorio.routing.WebViewPerformAction
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.showFragmentToast
import com.ralvorio.webview.BuildConfig
import com.ralvorio.webview.di.getInjector
import com.ralvorio.webview.models.CalendarEventInfo
import com.ralvorio.webview.models.WebViewEvent
import com.ralvorio.webview.jsbridge.messages.userinterface.openscreen.ScreenName
import com.ralvorio.webview.viewmodels.WebViewViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject

class WebViewFragment : Fragment() {

    /**
     * JvmName pins the getter of this internal property to getViewModel, so the JVM name has no
     * module suffix; the instance comes from the injector's view model factory.
     */
    @get:JvmName("getViewModel")
    internal val viewModel: WebViewViewModel by viewModels { savedStateHandle ->
        getInjector().webViewViewModel.create()
    }
    /**
     * Held weakly so this fragment does not keep the WebView alive after Compose drops it. It is
     * empty until the AndroidView factory runs, and while it is empty onPause stores null and
     * injectTokenScript does nothing.
     */
    var webViewRef: WeakReference<WebView?> = WeakReference(null)

    @Inject
    lateinit var datadogConfigRepository: DatadogConfigRepository

    @Inject
    lateinit var loggerManager: LoggerManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreate, so the lateinit fields are set before any event handler or client
        // callback can read them.
        getInjector().inject(this)
    }

    /**
     * Parent fragment is checked before the activity; when neither implements Listener this is
     * null and every listener call is skipped.
     */
    private val listener: Listener?
        get() = parentFragment as? Listener ?: activity as? Listener

    // Request key of web view actions, scoped to the parent fragment manager.
    private val fragmentRequestKey: String
        get() = FragmentAction.WebViewAction::class.java.name + parentFragmentManager.hashCode()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, which depends on the view model for isAllowed and lastUrl.
        viewModel.initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val originalUrl = arguments?.getString(URL_EXTRA)
        // A missing or disallowed URL finishes the host activity, and an empty View is returned
        // because onCreateView must return a view.
        if (originalUrl == null || !viewModel.isAllowed(originalUrl)) {
            activity?.finish()
            return View(context)
        }

        // Bundle.getBoolean gives false for an absent key, so the true default applies only when
        // arguments itself is null.
        val tokenRefreshEnabled = arguments?.getBoolean(TOKEN_REFRESH_ENABLED_EXTRA) ?: true
        val forceInitialUrl = arguments?.getBoolean(FORCE_INITIAL_URL_EXTRA) ?: false
        val lastUrl = viewModel.lastUrl
        // Parsed as forceInitialUrl ? originalUrl : (lastUrl ?: originalUrl). For example, with
        // force false and a saved lastUrl of ".../step2", step2 loads; with no saved URL, or with
        // force true, the original URL loads.
        val urlToLoad = if (forceInitialUrl) originalUrl else lastUrl ?: originalUrl
        viewModel.refreshEnabled = tokenRefreshEnabled
        // This string is later written into the page as the context global by injectTokenScript.
        viewModel.recurringBillsEnrollmentStatus = arguments?.getString(RECURRING_BILLS_ENROLLMENT_STATUS)
        return FragmentComposeUtils.createComposeView(this) {
            DS.DesignSystemTheme {
                AndroidView(
                    factory = { context ->
                        WebView(context).apply {
                            // Settings are applied before loadUrl, so the first page already runs
                            // with JavaScript on.
                            with(settings) {
                                javaScriptEnabled = true
                                javaScriptCanOpenWindowsAutomatically = true
                            }
                            // Filled here so that onPause and injectTokenScript can reach this
                            // WebView.
                            webViewRef = WeakReference(this)
                            // Set before loadUrl so URL filtering and token injection cover the
                            // very first navigation.
                            webViewClient = client
                            loadUrl(urlToLoad)
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                    update = {
                        it.apply {
                            // update runs on recomposition. It rebinds the reference and client to
                            // the current instance, and it loads only when nothing is loaded yet,
                            // so recomposition does not reload the page.
                            webViewRef = WeakReference(this)
                            webViewClient = client
                            if (url == null) loadUrl(urlToLoad)
                        }
                    },
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Saved so the next onCreateView can resume at this page unless FORCE_INITIAL_URL_EXTRA is
        // set.
        viewModel.lastUrl = webViewRef.get()?.url
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are bound to the view lifecycle and stop when the view is destroyed; each
        // token update re-runs the script in the page that is currently loaded.
        viewModel.webViewEventLiveData.observe(viewLifecycleOwner, ::onEvent)
        viewModel.tokenUpdateLiveData.observe(viewLifecycleOwner) { injectTokenScript() }
    }

    /**
     * Builds a self-invoking function that assigns window globals and runs it in the current page.
     * With token "abc" and expiry 12345 the body sets window.__eat = 'abc' and
     * window.__eatExpiryMillis = '12345', then the optional version and context lines.
     */
    fun injectTokenScript() {
        val customData = viewModel.recurringBillsEnrollmentStatus
        val tokenEvent = viewModel.tokenUpdateLiveData.value
        // With no token event, an error is logged and nothing is sent to the page.
        if (tokenEvent == null) {
            viewModel.logTokenInjectionError(
                isTokenAvailable = tokenEvent?.token != null,
                isExpiryAvailable = tokenEvent?.expiresAtMillis != null,
            )
            return
        }
        // When the fragment has no context the app version line is left out of the script.
        val appVersion = context?.let { it.getVersionName() }
        val js = buildString {
            appendLine("(function f() {")
            appendLine("    window.$EAT = '${tokenEvent.token}';")
            // The expiry is quoted, so the page gets it as a string, not a number.
            appendLine("    window.$EAT_EXPIRY_MILLIS = '${tokenEvent.expiresAtMillis}';")
            if (appVersion != null) {
                appendLine("    window.$APP_VERSION = '$appVersion';")
            }
            if (customData != null) {
                // The context value is inserted unquoted, so it must be a valid JavaScript
                // expression such as a JSON object literal; anything else makes the whole script
                // fail to parse.
                appendLine("    window.$RALVORIO_CONTEXT = $customData;")
            }
            appendLine("})();")
        }
        // Skipped when the WebView reference is empty; the evaluation result is printed only in
        // debug builds.
        webViewRef.get()?.evaluateJavascript(js) {
            if (BuildConfig.DEBUG) {
                println("Web view JS evaluateJavascript result: $it")
            }
        }
    }

    private fun onEvent(event: WebViewEvent?) {
        // A null event returns here and does not reach clearEvents.
        if (event == null) return
        when (event) {
            is WebViewEvent.CompletedFlow -> listener?.onFlowCompleted()
            is WebViewEvent.FallbackToNative -> listener?.onFallbackToNative()
            is WebViewEvent.LoginRequired -> listener?.onLoginRequired()
            is WebViewEvent.OpenScreen -> when (event.screenName) {
                // This screen is handled only in this first pass; the action pass below leaves it
                // empty.
                ScreenName.OnboardingEarningsGps -> {
                    listener?.onOnboardingRequested()
                }
                else -> {}
            }
            is WebViewEvent.ShowError -> {
                // Destructures the event into its first two components. For title "Error" and
                // description "Retry", the toast shows "Error Retry"; with no description it shows
                // only the title.
                val (title, description) = event
                showFragmentToast(
                    when {
                        description != null -> "$title $description"
                        else -> title
                    },
                )
            }
            is WebViewEvent.AddEventCalendar -> listener?.onAddEventCalendar(
                ArrayList(event.events.map {
                    // Copied into an ArrayList of CalendarEventInfo because the listener method
                    // takes that concrete type.
                    CalendarEventInfo(
                        id = it.eventId,
                        name = it.eventName,
                        description = it.eventDescription,
                        date = it.date,
                        frequency = it.frequency,
                    )
                }),
            )
            is WebViewEvent.RequestCalendarPermission -> {
                listener?.onCalendarPermissionRequested()
            }
            is WebViewEvent.ShareImage -> listener?.onShareImage(event.imageBase64)
            is WebViewEvent.SetStatusBarColor -> {}
        }

        // Handle event if it's an action.
        run action@{
            // The action@ label lets return@action leave only this block when a required extra is
            // missing, so no partial result is sent and clearEvents still runs. CompletedFlow
            // reaches both passes and triggers a callback and a fragment result.
            when (event) {
                is WebViewEvent.OpenScreen -> when (event.screenName) {
                    ScreenName.HomePage -> {
                        listener?.onOpenHome()
                    }

                    ScreenName.Profile -> {
                        listener?.onOpenProfile()
                    }

                    ScreenName.OnboardingEarningsGps -> {}

                    ScreenName.Onboarding -> {
                        listener?.onOnboardingRequested()
                    }

                    ScreenName.Close -> {
                        listener?.onClose()
                    }

                    ScreenName.OpenMyEarnings -> {
                        // Delivered through the parent fragment manager under fragmentRequestKey;
                        // only a result listener registered on that manager with the same key
                        // receives it.
                        parentFragmentManager.sendFragmentResult(
                            fragmentRequestKey,
                            FragmentAction.WebViewAction.OnExternalNavigationEvent(WebViewNavigationScreen.OpenMyEarnings),
                        )
                    }

                    ScreenName.DirectDepositContactSupport -> {
                        parentFragmentManager.sendFragmentResult(
                            fragmentRequestKey,
                            FragmentAction.WebViewAction.OnExternalNavigationEvent(WebViewNavigationScreen.DirectDepositContactSupport),
                        )
                    }

                    ScreenName.OpenFullScreenWebView -> {
                        val target = WebViewNavigationScreen
                            .OpenFullScreenWebView(
                                event.extras["url"] ?: run {
                                    loggerManager.error("WebView: OpenFullScreenWebView requested without url")
                                    return@action
                                },
                            )
                        parentFragmentManager.sendFragmentResult(
                            fragmentRequestKey,
                            FragmentAction.WebViewAction.OnExternalNavigationEvent(target),
                        )
                    }

                    ScreenName.OpenExternalWebView -> {
                        val target = WebViewNavigationScreen
                            .OpenExternalWebView(
                                event.extras["url"] ?: run {
                                    loggerManager.error("WebView: OpenExternalWebView requested without url")
                                    return@action
                                },
                            )
                        parentFragmentManager.sendFragmentResult(
                            fragmentRequestKey,
                            FragmentAction.WebViewAction.OnExternalNavigationEvent(target),
                        )
                    }

                    ScreenName.OpenDocument -> {
                        // Extras are checked in argument order, so only the first missing one of
                        // url, mimetype and filename is logged.
                        val document = WebViewNavigationScreen.OpenDocument(
                            event.extras["url"] ?: run {
                                loggerManager.error("WebView: OpenDocument requested without url")
                                return@action
                            },
                            event.extras["mimetype"] ?: run {
                                loggerManager.error("WebView: OpenDocument requested without mimetype")
                                return@action
                            },
                            event.extras["filename"] ?: run {
                                loggerManager.error("WebView: OpenDocument requested without filename")
                                return@action
                            },
                        )
                        parentFragmentManager.sendFragmentResult(
                            fragmentRequestKey,
                            FragmentAction.WebViewAction.OnExternalNavigationEvent(document),
                        )
                    }

                    ScreenName.BankCreateConnection -> {
                        val target = WebViewNavigationScreen.CreateBankConnection(
                            event.extras["workId"] ?: run {
                                loggerManager.error("WebView: BankCreateConnection requested without workId")
                                return@action
                            },
                            replacingDirectDepositId = event.extras["replacingDirectDepositId"]
                        )
                        parentFragmentManager.sendFragmentResult(
                            fragmentRequestKey,
                            FragmentAction.WebViewAction.OnExternalNavigationEvent(target)
                        )
                    }

                    ScreenName.OpenRepaidCashouts -> {
                        // All four extras are required, and the first missing one aborts the
                        // action.
                        val target = WebViewNavigationScreen.OpenRepaidCashouts(
                            event.extras["transId"] ?: run {
                                loggerManager.error("WebView: OpenRepaidCashouts requested without transId")
                                return@action
                            },
                            event.extras["sbId"] ?: run {
                                loggerManager.error("WebView: OpenRepaidCashouts requested without sbId")
                                return@action
                            },
                            event.extras["employerId"] ?: run {
                                loggerManager.error("WebView: OpenRepaidCashouts requested without employerId")
                                return@action
                            },
                            event.extras["employeeId"] ?: run {
                                loggerManager.error("WebView: OpenRepaidCashouts requested without employeeId")
                                return@action
                            }
                        )
                        parentFragmentManager.sendFragmentResult(
                            fragmentRequestKey,
                            FragmentAction.WebViewAction.OnExternalNavigationEvent(target)
                        )
                    }

                    ScreenName.EarlyPayOnboardLinked -> {
                        val target = WebViewNavigationScreen.EarlyPayUpsellLinkedAccount(
                            event.extras["entryPoint"] ?: run {
                                loggerManager.error("WebView: EarlyPayOnboardLinked requested without entryPoint")
                                return@action
                            },
                            event.extras["bankConnectionId"] ?: run {
                                loggerManager.error("WebView: EarlyPayOnboardLinked requested without bankConnectionId")
                                return@action
                            },
                            event.extras["bankAccountId"] ?: run {
                                loggerManager.error("WebView: EarlyPayOnboardLinked requested without bankAccountId")
                                return@action
                            },
                            event.extras["bankAccountNickname"] ?: run {
                                loggerManager.error("WebView: EarlyPayOnboardLinked requested without bankAccountNickname")
                                return@action
                            },
                        )
                        parentFragmentManager.sendFragmentResult(
                            fragmentRequestKey,
                            FragmentAction.WebViewAction.OnExternalNavigationEvent(target)
                        )
                    }

                    ScreenName.EarlyPayOnboardManual -> {
                        // Each extra is read into a local first, and the first one missing ends
                        // the action.
                        val entryPoint = event.extras["entryPoint"] ?: run {
                            loggerManager.error("WebView: EarlyPayOnboardManual requested without entryPoint")
                            return@action
                        }
                        val accountNumber = event.extras["accountNumber"] ?: run {
                            loggerManager.error("WebView: EarlyPayOnboardManual requested without accountNumber")
                            return@action
                        }
                        val routingNumber = event.extras["routingNumber"] ?: run {
                            loggerManager.error("WebView: EarlyPayOnboardManual requested without routingNumber")
                            return@action
                        }
                        val employerId = event.extras["employerId"] ?: run {
                            loggerManager.error("WebView: EarlyPayOnboardManual requested without employerId")
                            return@action
                        }
                        val employeeId = event.extras["employeeId"] ?: run {
                            loggerManager.error("WebView: EarlyPayOnboardManual requested without employeeId")
                            return@action
                        }
                        val sbId = event.extras["sbId"] ?: run {
                            loggerManager.error("WebView: EarlyPayOnboardManual requested without sbId")
                            return@action
                        }
                        val bankAccountNickname = event.extras["bankAccountNickname"] ?: run {
                            loggerManager.error("WebView: EarlyPayOnboardManual requested without bankAccountNickname")
                            return@action
                        }
                        // Arguments are positional, and sbId comes right after routingNumber, not
                        // in the order the extras were read; keep this order in step with the
                        // constructor.
                        val target = WebViewNavigationScreen.EarlyPayUpsellManualAccount(
                            entryPoint,
                            accountNumber,
                            routingNumber,
                            sbId,
                            employerId,
                            employeeId,
                            bankAccountNickname,
                        )
                        parentFragmentManager.sendFragmentResult(
                            fragmentRequestKey,
                            FragmentAction.WebViewAction.OnExternalNavigationEvent(target)
                        )
                    }

                    else -> {}
                }

                is WebViewEvent.CompletedFlow -> {
                    // Forwards the success flag from the event; the listener's onFlowCompleted has
                    // already run in the first pass.
                    parentFragmentManager.sendFragmentResult(
                        fragmentRequestKey,
                        FragmentAction.WebViewAction.CompleteFlow(event.success),
                    )
                }

                is WebViewEvent.SetStatusBarColor -> {
                    // The hex string is passed through unchanged inside a perform action result.
                    parentFragmentManager.sendFragmentResult(
                        fragmentRequestKey,
                        FragmentAction.WebViewAction.OnPerformAction(
                            WebViewPerformAction.SetStatusBarColor(event.colorHex),
                        ),
                    )
                }

                else -> {}
            }
        }
        // Runs after both passes, including when an action was aborted by return@action.
        viewModel.clearEvents()
    }

    /**
     * Receivers must read the parcelable under the "Result" key. If a result for the same key is
     * set again before it is delivered, the fragment manager keeps only the latest one.
     */
    private fun FragmentManager.sendFragmentResult(requestKey: String, result: Parcelable) {
        setFragmentResult(requestKey, Bundle().apply { putParcelable("Result", result) })
    }

    /**
     * Built when the fragment is constructed; it reads viewModel only inside callbacks, after the
     * view model is available.
     */
    val client = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Only pages with allowed URLs receive the token script, so other URLs never get the
            // token globals.
            if (url != null && viewModel.isAllowed(url)) {
                injectTokenScript()
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString()
            // Returning true cancels the navigation. A null or disallowed URL is blocked, and an
            // allowed one loads in this same WebView.
            return url == null || !viewModel.isAllowed(url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            // Only the description and error code are logged; default handling by the base class
            // follows.
            viewModel.logWebViewClientError(
                description = error?.description,
                errorCode = error?.errorCode,
            )
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?,
        ) {
            viewModel.logWebViewHttpError(
                statusCode = errorResponse?.statusCode,
                reasonPhrase = errorResponse?.reasonPhrase,
            )
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?,
        ) {
            // For a null error, toString on the nullable value yields the text "null". The base
            // implementation then cancels the load.
            viewModel.logWebViewSslError(
                description = error.toString(),
            )
            super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * Implemented by the parent fragment or the activity, as resolved by the listener property;
     * each method matches one view model event or screen name.
     */
    interface Listener {
        fun onOpenHome()
        fun onOpenProfile()
        fun onClose()
        fun onFlowCompleted()
        fun onFallbackToNative()
        fun onLoginRequired()
        fun onOnboardingRequested()
        fun onAddEventCalendar(events: ArrayList<CalendarEventInfo>)
        fun onShareImage(imageBase64: String)
        fun onCalendarPermissionRequested()
    }

    /**
     * Adds no members to Listener.
     */
    interface DefaultListener : Listener

    /**
     * Lets routing build this fragment from a WebViewScreen key; createFragment only delegates to
     * newInstance.
     */
    companion object : FragmentResolver<FragmentKey.WebViewScreen> {

        private const val URL_EXTRA = "URL_EXTRA"
        private const val FORCE_INITIAL_URL_EXTRA = "FORCE_INITIAL_URL_EXTRA"
        private const val TOKEN_REFRESH_ENABLED_EXTRA = "TOKEN_REFRESH_ENABLED_EXTRA"
        private const val RECURRING_BILLS_ENROLLMENT_STATUS = "RECURRING_BILLS_ENROLLMENT_STATUS"

        /**
         * Names of the window globals that injectTokenScript assigns in the page.
         */
        private const val EAT = "__eat"
        private const val EAT_EXPIRY_MILLIS = "__eatExpiryMillis"
        private const val APP_VERSION = "__appVersion"
        private const val RALVORIO_CONTEXT = "__ralvorioContext"

        override fun createFragment(key: FragmentKey.WebViewScreen): Fragment {
            return newInstance(key)
        }

        /**
         * Copies the key into arguments that onCreateView reads back. The context JSON is stored
         * under RECURRING_BILLS_ENROLLMENT_STATUS and later injected into the page unquoted.
         */
        fun newInstance(key: FragmentKey.WebViewScreen): WebViewFragment {
            return WebViewFragment().also {
                it.arguments = Bundle().also { args ->
                    args.putString(URL_EXTRA, key.url)
                    args.putBoolean(FORCE_INITIAL_URL_EXTRA, key.forceInitialUrl)
                    args.putBoolean(TOKEN_REFRESH_ENABLED_EXTRA, key.enableTokenRefresh)
                    args.putString(RECURRING_BILLS_ENROLLMENT_STATUS, key.ralvorioContextJson)
                }
            }
        }
    }
}
