package financial.atomic.transact

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.util.Base64
import android.widget.FrameLayout
import financial.atomic.bridge.JavascriptBridge
import financial.atomic.bridge.PreferenceStore
import financial.atomic.muppet.Browser
import financial.atomic.muppet.ConnectionRegistry
import financial.atomic.muppet.Page
import financial.atomic.muppet.bridge.BridgeMethodHandler
import financial.atomic.muppet.bridge.BridgeRegistry
import financial.atomic.muppet.bridge.BrowserMethodHandler
import financial.atomic.muppet.impl.BrowserEvent
import financial.atomic.muppet.impl.PageEvent
import financial.atomic.services.AppServices
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * The class that is used to communicate with Transact.
 *
 * @param context An instance of [Context].
 * @param config An instance of [Config] that specifies the config for the SDK.
 * @param callbacks An instance of [Callbacks].
 */
class Transact(
    internal val context: Context,
    config: Config,
    @JvmField internal val callbacks: Callbacks,
) {
    // Without an explicit theme, follow the system night mode
    val config = config.copy(
        theme = config.theme ?: Config.Theme(
            if (Build.VERSION.SDK_INT >= 30) {
                // API 30 and later expose night mode directly; older versions must mask uiMode
                // instead.
                context.resources.configuration.isNightModeActive
            } else {
                (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES
            }
        )
    )

    private val muppetLazy = lazy {
        ConnectionRegistry(context, config.webContentsDebuggingEnabled)
    }
    /**
     * First access also creates the connection registry; the browser leaves its browsers set once
     * closed.
     */
    private val dialogLazy = lazy {
        val muppet = muppetLazy.value
        val browserContext = muppet.context
        val browser = Browser(browserContext, androidx.work.impl.o(browserContext))
        muppet.browsers.add(browser)
        browser.on(BrowserEvent.closed) { muppet.browsers.remove(it) }
        browser
    }

    internal val helperLazy = lazy { AppServices(this) }
    internal val name = "Transact"

    /** Used to sent events to the private JavaScript Interface of the Transact WebView */
    internal val eventBridge = JavascriptBridge(this)

    /**
     * Scope in which the SDK launches its coroutines.
     */
    val scope = CoroutineScope(Dispatchers.Default)
    internal val lazyDispatcher = lazy {
        PreferenceStore(this)
    }
    /**
     * Handler sets are concurrent so register can run while notifyListeners iterates.
     */
    private val listeners = ConcurrentHashMap<String, MutableSet<HandlerItem>>()
    /**
     * Completed right after _transact is assigned; wait on it before touching _transact.
     */
    internal val readySignal = CompletableDeferred<Unit>()

    /**
     * Assigned in initialize; reading it before then throws.
     */
    internal lateinit var _transact: Page

    init {
        // initialize creates the browser and page, so it is launched on the main dispatcher.
        scope.launch(Dispatchers.Main) {
            initialize(this@Transact.config)
        }
    }

    private suspend fun initialize(config: Config) {
        // CUSTOM takes its URL from customEnvironmentUrl; every other environment carries its own.
        val baseUrl = if (config.environment == Environment.CUSTOM) {
            config.customEnvironmentUrl
        } else {
            config.environment.url
        }
        // Without an explicit token, tokenData is serialized to JSON and Base64-encoded; NO_WRAP
        // keeps line breaks out of the URL.
        val token = config.token ?: Base64.encode(
            Json.encodeToString(Config.TokenData.serializer(), config.tokenData).toByteArray(Charsets.UTF_8),
            Base64.NO_WRAP,
        ).decodeToString()
        val url = "$baseUrl/initialize/$token"

        val browser = dialogLazy.value
        _transact = browser.newPage { page -> page.attach(this) } as Page
        // Readiness is signalled before the method handlers are registered and before the page
        // loads.
        readySignal.complete(Unit)

        val muppet = muppetLazy.value
        val page = _transact
        val launchCallbacks = LaunchCallbacks(this)
        val router = io.ktor.client.plugins.api.c(page, BridgeRegistry())
        val launchHandler = BridgeMethodHandler(muppet, launchCallbacks)
        @Suppress("UNCHECKED_CAST")
        val handlers = router.e as LinkedHashMap<String, Any>
        // The launch and result calls share one handler, as do all browser calls and all page
        // calls.
        handlers["muppet.launch"] = launchHandler
        handlers["muppet.result"] = launchHandler
        val browserHandler = BrowserMethodHandler()
        handlers["browser.newPage"] = browserHandler
        handlers["browser.pages"] = browserHandler
        handlers["browser.close"] = browserHandler
        val pageHandler = BridgeMethodHandler(router)
        handlers["page.close"] = pageHandler
        handlers["page.evaluate"] = pageHandler
        handlers["page.goto"] = pageHandler
        handlers["page.progress"] = pageHandler
        handlers["page.hide"] = pageHandler
        handlers["page.request"] = pageHandler
        handlers["page.screenshot"] = pageHandler
        handlers["page.setUserAgent"] = pageHandler
        handlers["page.show"] = pageHandler
        handlers["page.url"] = pageHandler
        handlers["page.on"] = pageHandler
        handlers["page.off"] = pageHandler
        handlers["page.addUserScript"] = pageHandler
        handlers["page.cookies"] = pageHandler
        handlers["page.setCookie"] = pageHandler
        // Binding runs in its own coroutine and is not awaited before the page loads.
        CoroutineScope(Dispatchers.Main).launch {
            page.bindBridge(router)
        }

        page.addBridge("TransactEvents", eventBridge)
        // Fires on every page start, not just the first load.
        page.on(PageEvent.started) { eventBridge.onPageStarted(page, config) }
        withContext(Dispatchers.Main) {
            page.load(url, emptyList(), 30000L)
        }
    }

    /**
     * Registers a new event handler for the specified event type.
     *
     * @param eventName The event type to listen to.
     * @param handler   The handler to use to when an event of the given [eventName] type is dispatched.
     */
    fun register(
        eventName: String,
        handler: HandlerItem,
    ): Handler {
        // Sets are keyed by event name; registering an equal HandlerItem twice keeps one entry.
        val items = listeners.getOrPut(eventName) {
            Collections.newSetFromMap(ConcurrentHashMap<HandlerItem, Boolean>())
        }
        items.add(handler)

        return handler.handler
    }

    internal fun broadcast(event: TransactEvent) {
        // A null payload is sent as an empty JSON object, "{}".
        val jsonDataObject = event.data as JSONObject? ?: JSONObject()

        sendEventBroadcast(context, event.type, jsonDataObject.toString())
    }

    internal fun dispatch(type: String, payload: JSONObject = JSONObject()) {
        // Returns before listeners run; an unknown type is only logged.
        scope.launch(Dispatchers.Main) { eventBridge.emitEvent(type, payload) }
    }

    internal suspend fun notifyListeners(event: TransactEvent): TransactEvent {
        // Handlers run one after another in this coroutine; an exception from one stops the rest.
        listeners[event.type]?.forEach { it.handler(event) }
        return event
    }

    /**
     * Registers a new event handler for the specified event type.
     *
     * @param type    The event type to listen to.
     * @param handler The handler to use to when an event of the given [type] type is dispatched.
     */
    fun on(type: Enum<*>, handler: suspend (TransactEvent) -> Unit) {
        // Listeners are keyed by the enum constant's name, matching what emitEvent passes on.
        register(type.name, HandlerItem(4, handler))
    }

    fun getContainerView(): FrameLayout {
        // Creates the browser on first call if initialize has not yet done so.
        return dialogLazy.value.containerLazy.value as FrameLayout
    }

    companion object {
        internal fun sendEventBroadcast(context: Context, type: String, data: String) {
            Intent("financial.atomic.transact.EVENT").apply {
                // setPackage limits delivery to receivers inside this app.
                setPackage(context.applicationContext.packageName)
                putExtra("type", type)
                putExtra("data", data)
            }.also(context::sendBroadcast)
        }
    }

}
