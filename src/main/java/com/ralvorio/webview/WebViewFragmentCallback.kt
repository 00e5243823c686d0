/*
 * Wraps one WebViewFragment as a one-argument function whose behavior is fixed by the mode chosen
 * at construction. The same type can serve as a transaction block, a token update handler or a
 * view model factory call, and the caller must pass the argument type that the mode expects.
 */
package com.ralvorio.webview

import android.webkit.WebView
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.webview.di.getInjector
import com.ralvorio.webview.fragments.EvaluateResultCallback
import com.ralvorio.webview.fragments.WebViewFragment
import com.ralvorio.webview.models.TokenUpdateEvent

// Mode 0 adds the fragment to the container, mode 1 tells the page about a token update,
// any other mode creates the web view model.
class WebViewFragmentCallback(
    private val fragment: WebViewFragment,
    private val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? =
        when (mode) {
            // The argument must be a FragmentTransaction, or the cast throws ClassCastException;
            // the branch returns Unit.
            0 -> { (arg as FragmentTransaction).add(
                R.id.container,
                fragment
            )
                Unit
            }
            // Re-injects the token script, then calls the page's window.__eatUpdated, routing the
            // result to mode 1 of EvaluateResultCallback. The call is skipped if the referenced
            // WebView is gone.
            1 -> { (arg as TokenUpdateEvent).let {
                fragment.injectTokenScript()
                (fragment.webViewRef.get() as WebView?)?.evaluateJavascript(
                    "(function f() {\n" +
                            "    window.__eatUpdated();\n" +
                            "})();", EvaluateResultCallback(fragment, 1))
            }
                Unit
            }
            else -> fragment.getInjector().webViewViewModel.create()
        }
}
