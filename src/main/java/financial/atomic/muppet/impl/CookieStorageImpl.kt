/*
 * Runs both overridden suspend calls on Dispatchers.Main. w loads the session's cookies for a URL
 * through LoadCookiesCoroutine, and w0 stores one through SendRequestCoroutine, both using the
 * same configurator; close does nothing.
 */
package financial.atomic.muppet.impl

import financial.atomic.muppet.PageController
import io.ktor.http.K
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CookieStorageImpl(
    val session: PageController,
    val configurator: ClientConfigurator,
) : io.ktor.client.plugins.cookies.e {

    override fun close() {
    }

    override suspend fun w(url: K): List<io.ktor.http.g> {
        return withContext(
            Dispatchers.Main,
            LoadCookiesCoroutine(session, url, configurator),
        )
    }

    override suspend fun w0(
        url: K,
        cookie: io.ktor.http.g,
    ) {
        withContext(
            Dispatchers.Main,
            SendRequestCoroutine(session, configurator, cookie, url),
        )
    }
}
