package financial.atomic.muppet.http

import io.ktor.client.statement.HttpResponse
import io.ktor.http.BadContentTypeFormatException
import io.ktor.http.ContentType
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import kotlinx.io.readByteArray

class BodyTextReader {

    /**
     * Returns null when the header is absent or ContentType.parse accepts it. A body is read only on
     * BadContentTypeFormatException.
     */
    public suspend fun read(response: HttpResponse, content: ByteReadChannel, requestedType: TypeInfo): String? {
        // Only a body whose Content-Type can't be parsed is read here, and only when a String is requested.
        try {
            val contentType = response.headers["Content-Type"]
            if (contentType != null) {
                ContentType.parse(contentType)
            }
            return null
        } catch (cause: BadContentTypeFormatException) {
            if (requestedType.type != String::class) {
                return null
            }
            val packet = content.readRemaining()
            // Decoding is UTF-8, and malformed bytes become replacement characters.
            return packet.readByteArray().decodeToString()
        }
    }
}
