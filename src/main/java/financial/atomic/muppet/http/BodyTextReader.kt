package financial.atomic.muppet.http

import com.google.android.gms.internal.mlkit_vision_barcode.y0
import io.ktor.client.statement.b
import io.ktor.http.BadContentTypeFormatException
import io.ktor.util.reflect.a
import io.ktor.utils.io.n
import io.ktor.utils.io.readRemaining
import kotlinx.io.readByteArray

class BodyTextReader {

    /**
     * Returns null when the header is absent or y0.d accepts it. A body is read only on
     * BadContentTypeFormatException.
     */
    public suspend fun read(response: b, content: n, requestedType: a): String? {
        // Only a body whose Content-Type can't be parsed is read here, and only when a String is requested.
        try {
            val contentType = response.a()["Content-Type"]
            if (contentType != null) {
                y0.d(contentType)
            }
            return null
        } catch (cause: BadContentTypeFormatException) {
            if (requestedType.a != String::class) {
                return null
            }
            val packet = content.readRemaining()
            // Decoding is UTF-8, and malformed bytes become replacement characters.
            return packet.readByteArray().decodeToString()
        }
    }
}
