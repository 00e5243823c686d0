/*
 * Routes WebChromeClient callbacks for several unrelated web views through one class. The integer
 * a picks a variant, and b is cast to the owner type that variant expects. Each override switches
 * on a with a when, and unmatched variants fall back to the WebChromeClient default, so a variant
 * changes only the callbacks it names. Variant 0 logs console messages and supplies a poster
 * bitmap. Variant 1 forwards window, console and progress events to coroutines on its owner's h_2
 * scope. Variant 2 opens a file chooser, variant 3 reports JavaScript dialogs and then cancels
 * them, and variant 4 hides a spinner. If b does not match the type its variant expects, the cast
 * throws ClassCastException.
 */
package com.braze.ui.inappmessage.views

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.braze.support.j
import financial.atomic.muppet.K
import financial.atomic.muppet.L
import financial.atomic.muppet.M
import financial.atomic.muppet.N
import financial.atomic.muppet.a0
import io.privonor.sdk.internal.PrivonorActivity
import io.privonor.sdk.internal.c0
import io.smooch.ui.fragment.r
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Chrome client shared by several web views. [a] selects the behaviour and [b] is the owner it works for.
 */
class h(@JvmField val b: Any, @JvmField val a: Int) : WebChromeClient() {
    /**
     * In variant 0 the default video poster is a 1x1 bitmap.
     */
    override fun getDefaultVideoPoster(): Bitmap? {
        return when (a) {
            0 -> Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            else -> super.getDefaultVideoPoster()
        }
    }

    override fun onCloseWindow(window: WebView?) {
        when (a) {
            1 -> {
                val owner = b as a0
                // launch returns without waiting, so the default close handling below may run
                // before the launched block has finished.
                owner.h_2.launch(block = K(owner, null))
                super.onCloseWindow(window)
            }
            else -> super.onCloseWindow(window)
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        return when (a) {
            0 -> {
                j.c(j.a, b as i, null, null, com.braze.ui.d(consoleMessage, 1), 7)
                // Returning true marks the console message as handled, so WebView does not also
                // apply its default console logging.
                true
            }
            1 -> {
                val owner = b as a0
                owner.h_2.launch(block = L(owner, consoleMessage, null))
                super.onConsoleMessage(consoleMessage)
            }
            else -> super.onConsoleMessage(consoleMessage)
        }
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        return when (a) {
            1 -> {
                val owner = b as a0
                // Unlike the other variant-1 callbacks, this block is dispatched on
                // Dispatchers.Main and receives resultMsg. Returning true tells WebView that the
                // host will create the new window.
                owner.h_2.launch(Dispatchers.Main, block = M(owner, resultMsg, null))
                true
            }
            else -> super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        }
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        return when (a) {
            3 -> {
                c0.c(b as c0, "onJsAlert", view, url, arrayOf<Any?>(message))
                // After a dialog is claimed by returning true, its result must be confirmed or
                // cancelled, or the page's script stays blocked. cancel is called at once, and the
                // !! throws if WebView passed a null result.
                result!!.cancel()
                true
            }
            else -> super.onJsAlert(view, url, message, result)
        }
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        return when (a) {
            3 -> {
                c0.c(b as c0, "onJsConfirm", view, url, arrayOf<Any?>(message))
                result!!.cancel()
                true
            }
            else -> super.onJsConfirm(view, url, message, result)
        }
    }

    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        return when (a) {
            3 -> {
                // Prompts are handled the same way as alerts and confirms, with defaultValue
                // passed along with the message.
                c0.c(b as c0, "onJsPrompt", view, url, arrayOf<Any?>(message, defaultValue))
                result!!.cancel()
                true
            }
            else -> super.onJsPrompt(view, url, message, defaultValue, result)
        }
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        when (a) {
            1 -> {
                val owner = b as a0
                owner.h_2.launch(block = N(owner, newProgress, null))
                super.onProgressChanged(view, newProgress)
            }
            // Hides the loading spinner once the page has fully loaded.
            4 -> if (newProgress == 100) {
                (b as r).a.webviewSpinner.visibility = View.GONE
            }
            else -> super.onProgressChanged(view, newProgress)
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        return when (a) {
            2 -> {
                val activity = b as PrivonorActivity
                // A pending chooser callback is completed with no result before it is replaced.
                activity.u?.onReceiveValue(null)
                // The callback is stored on the activity because the chooser's result arrives
                // later, through startActivityForResult.
                activity.u = filePathCallback
                val intent = Intent("android.intent.action.GET_CONTENT")
                intent.addCategory("android.intent.category.OPENABLE")
                intent.setType("image/*")
                // The chooser is launched with a null title and request code 1, and its result
                // comes back through the activity's result handling.
                activity.startActivityForResult(Intent.createChooser(intent, null), 1)
                true
            }
            else -> super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }
    }
}
