package financial.atomic.muppet.impl

import com.google.android.gms.internal.mlkit_vision_barcode.H0
import financial.atomic.muppet.PageController
import io.ktor.http.K
import kotlinx.coroutines.CoroutineScope

class SendRequestCoroutine(
    val session: PageController,
    val configurator: ClientConfigurator,
    val request: io.ktor.http.g,
    val baseUrl: K,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Fill in a missing domain from the request URL and a missing path with the root.
        val domain = request.f_2
        val resolvedDomain = domain ?: H0.b(baseUrl)
        val path = request.g
        // A missing path becomes "/". The domain and path that are already set are kept.
        val completed = io.ktor.http.g.a(request, null, null, resolvedDomain, path ?: "/", 927)
        // The configurator must return an io.ktor.http.g, or the cast throws.
        val transformed = configurator(completed) as io.ktor.http.g
        session.addCookie(transformed)
    }
}
