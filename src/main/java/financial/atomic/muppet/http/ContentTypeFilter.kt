package financial.atomic.muppet.http

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLProtocol

class ContentTypeFilter(private val allowedHeaders: List<String>) {

    // Switches plain HTTP requests to HTTPS unless the host is allowed.
    suspend fun filter(head: HttpRequestBuilder) {
        val headers = head.url
        with(headers) {
            // The allow list is matched exactly, so a host that differs in case or port isn't
            // treated as allowed.
            if (URLProtocol.HTTP == headers.protocol && !allowedHeaders.contains(host)) {
                protocol = URLProtocol.HTTPS
            }
        }
    }

}
