/*
 * Fetches the session's cookies for the URL's field f and passes each one through the
 * configurator, casting every result back to the cookie type.
 */
package financial.atomic.muppet.impl

import financial.atomic.muppet.PageController
import io.ktor.http.K
import kotlinx.coroutines.CoroutineScope

class LoadCookiesCoroutine(
    val session: PageController,
    val url: K,
    val transform: ClientConfigurator,
) : suspend (CoroutineScope) -> List<io.ktor.http.g> {

    override suspend fun invoke(scope: CoroutineScope): List<io.ktor.http.g> {
        return session.getCookies(url.f)
            .map { cookie ->
                transform(cookie) as io.ktor.http.g
            }
    }
}
