package financial.atomic.muppet.http

import io.ktor.client.request.c
import io.ktor.http.H

class ContentTypeFilter(private val allowedHeaders: List<String>) {

    // Switches plain HTTP requests to HTTPS unless the host is allowed.
    suspend fun filter(head: c) {
        val headers = head.a
        with(headers) {
            // The allow list is matched exactly, so a host that differs in case or port isn't
            // treated as allowed.
            if (H.c == headers.e() && !allowedHeaders.contains(a_3)) {
                d_2 = H.d
            }
        }
    }

}
