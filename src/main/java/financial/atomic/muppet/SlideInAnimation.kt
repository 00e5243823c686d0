/*
 * Brings a page's WebView into view. Without animation, it places the view at x 0 with full
 * opacity at once. With animation, it moves the view one width to the right and then slides and
 * fades it in over 500 ms. Both paths first run slideInCoroutine on the main dispatcher. The
 * animated path then suspends, handing its continuation to an AnimationEndListener before starting
 * the animation.
 */
package financial.atomic.muppet

import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun slideInAnimation(r: PageController, animated: Boolean) {
    val webView = r.webView

    val client = if (!animated) {
        webView.setX(0.0f)
        webView.setAlpha(1.0f)
        withContext(Dispatchers.Main) {
            slideInCoroutine(r)
        }

        return
    } else {
        webView.setX(webView.getWidth().toFloat())
        webView.animate()
    }

    withContext(Dispatchers.Main) {
        slideInCoroutine(r)
    }

    client
        .setDuration(500)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .translationX(0.0f)
        .alpha(1.0f)

    suspendCoroutine<Unit> {
        client.setListener(AnimationEndListener(client, it, 1))

        client.start()
    }
}
