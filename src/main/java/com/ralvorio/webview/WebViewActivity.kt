/*
 * Hosts one web view screen built from an IntentKey.WebView. The companion packs the key into
 * intent extras, and onCreate reads them back to pick a status bar color and add the first
 * WebViewFragment. The fragment listener callbacks then react to events from the page. Navigation
 * callbacks end the activity with a fixed integer result code, and informational ones only build a
 * toast. shouldForceInitialUrl reads the intent on every call, so the extras must stay in place
 * for the activity's lifetime.
 */
package com.ralvorio.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.ralvorio.core.design.widgets.DynamicToast
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.utils.legacy.notifyApplicationError
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.ralvorio.webview.databinding.WebviewActivityBinding
import com.ralvorio.webview.fragments.WebViewFragment
import com.ralvorio.webview.fragments.WebViewUrlFragment
import java.net.HttpURLConnection
import com.ralvorio.webview.models.CalendarEventInfo
import java.util.ArrayList

class WebViewActivity : AppCompatActivity(), WebViewUrlFragment.Listener, WebViewFragment.Listener {

    /**
     * Lazy without synchronization, since it is first read by setContentView in onCreate on the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        WebviewActivityBinding.inflate(layoutInflater)
    }

    /**
     * Registered in WebViewRoutingModule as the resolver for IntentKey.WebView. getStartIntent
     * writes the three keys below, and onCreate and shouldForceInitialUrl read them, so renaming a
     * key on one side breaks the lookup on the other.
     */
    companion object : IntentResolver<IntentKey.WebView> {
        private const val KEY_URL = "KEY_URL"
        private const val KEY_FORCE_INITIAL_URL = "KEY_FORCE_INITIAL_URL"
        private const val KEY_STATUS_BAR_COLOR = "KEY_STATUS_BAR_COLOR"

        /**
         * bundleOf only accepts values of types a Bundle can hold, so statusBarColor must be such
         * a type to be packed here.
         */
        override fun getStartIntent(context: Context, key: IntentKey.WebView) =
            Intent(context, WebViewActivity::class.java).putExtras(
                bundleOf(
                    KEY_URL to key.url,
                    KEY_FORCE_INITIAL_URL to key.forceInitialUrl,
                    KEY_STATUS_BAR_COLOR to key.statusBarColor,
                )
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The safe cast yields null when the extra is missing or has another type, which lands in
        // the null branch, so only Primary changes the color.
        when (intent?.extras?.get(KEY_STATUS_BAR_COLOR) as? IntentKey.WebView.StatusBarColor) {
            IntentKey.WebView.StatusBarColor.Default -> Unit // Do nothing use default
            IntentKey.WebView.StatusBarColor.Primary ->
                AHStatusBarUtil.setStatusBarColor(this, R.color.primary, true)
            null -> Unit // Do nothing use default
        }

        // The color above is set on every creation, but the fragment is added only on first
        // creation, because the fragment manager restores the already added fragment and adding it
        // again would stack a second copy.
        if (savedInstanceState != null) return // Do nothing if re-created

        // A missing extra, or one that is not a String, gives null and takes the finish branch.
        val url = intent?.extras?.get(KEY_URL) as? String
        if (url != null) {
            val fragment = WebViewFragment.newInstance(
                FragmentKey.WebViewScreen(
                    url,
                    shouldForceInitialUrl()
                )
            )
            fragmentTransaction(WebViewFragment::class.simpleName) {
                add(R.id.fragmentContainer, fragment)
            }
        } else {
            finish() // URL is mandatory
        }
    }

    /**
     * Each selected URL adds another WebViewFragment over the container without removing earlier
     * ones, reusing the force flag from the launch intent.
     */
    override fun onUrlSelected(url: String) {
        fragmentTransaction(WebViewFragment::class.simpleName) {
            val fragment = WebViewFragment.newInstance(
                FragmentKey.WebViewScreen(
                    url,
                    shouldForceInitialUrl()
                )
            )
            add(R.id.fragmentContainer, fragment)
        }
    }

    override fun onFlowCompleted() {
        showToast(R.string.flow_completed_msg)
        finish()
    }

    override fun onFallbackToNative() = showToast(R.string.fallback_to_native_msg)

    override fun onCalendarPermissionRequested() =
        showToast(R.string.calendar_permission_requested_msg)

    override fun onAddEventCalendar(events: ArrayList<CalendarEventInfo>) = showToast(R.string.events_added_msg)

    override fun onShareImage(imageBase64: String) = showToast(R.string.image_shared_msg)

    /**
     * The four navigation callbacks return the fixed codes 13, 14, 15 and 16 without a data
     * intent, so the caller can tell them apart only by code.
     */
    override fun onOpenProfile() {
        setResult(13)
        finish()
    }

    override fun onOpenHome() {
        setResult(14)
        finish()
    }

    override fun onOnboardingRequested() {
        setResult(15)
        finish()
    }

    override fun onClose() {
        setResult(16)
        finish()
    }

    /**
     * Reports a 401 to the shared error handler and leaves the activity open.
     */
    override fun onLoginRequired() {
        notifyApplicationError(this, HttpException(HttpURLConnection.HTTP_UNAUTHORIZED))
    }

    /**
     * Gives false when the flag is absent or not a Boolean.
     */
    internal fun shouldForceInitialUrl() =
        intent?.extras?.get(KEY_FORCE_INITIAL_URL) as? Boolean ?: false

    /**
     * Every toast callback goes through here: it builds the toast at the top, padded for a
     * toolbar, with neutral background and text colors.
     */
    private fun showToast(@StringRes messageRes: Int) {
        DynamicToast(
            this,
            getString(messageRes),
            toastPosition = DynamicToast.ToastPosition.TOP,
            toastPadding = DynamicToast.ToastPadding.HAS_TOOLBAR,
            backgroundColor = R.color.neutral0,
            textColor = R.color.neutral90
        )
    }
}
