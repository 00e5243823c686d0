/*
 * Sets one cookie through the shared CookieManager and suspends until its completion callback
 * fires.
 */
package financial.atomic.muppet

import android.webkit.CookieManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SetCookie(private val browser: PageController,
    private val name: String,
    private val value: String) {

    suspend operator fun invoke() {
      // This cast throws ClassCastException before any cookie is touched if browser.browser is not
      // a Browser.
      val browser = browser.browser as Browser
        val cookieManager = CookieManager.getInstance()

        suspendCoroutine<Unit> { continuation ->
            cookieManager.setCookie(name, value) {
                continuation.resume(Unit)
            }
        }
    }
}
