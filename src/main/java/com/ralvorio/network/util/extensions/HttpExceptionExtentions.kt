package com.ralvorio.network.util.extensions

import com.ralvorio.core.exceptions.HttpException
import java.nio.charset.Charset

/**
 * Extension function that re-decodes the UTF-8 bytes of [body] using the charset given in the [headers].
 *
 * Decoding is done by using the first charset found in the headers' content type.
 * If none are found, ISO-8859-1 is used.
 */
public fun HttpException.decodeBody(): String? {
    // A null body gives null. Multi-valued headers are comma-joined into one string per name.
    return body?.run {
        val headersMap = headers.map {
            it.key to it.value.joinToString(",")
        }.toMap()

        String(bytes = toByteArray(), charset = headersMap.charset())
    }
}

/**
 * Matches "Content-Type" case-sensitively. "text/html; charset=UTF-8" gives UTF-8, and an
 * unsupported name throws.
 */
internal fun Map<String, String>.charset(): Charset {
    return get("Content-Type")
        ?.split(";".toRegex())
        ?.dropLastWhile { it.isEmpty() }
        ?.drop(1)
        ?.firstNotNullOfOrNull { param ->
            param.trim { it <= ' ' }.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                .takeIf { it.size == 2 }?.takeIf { it[0] == "charset" }?.get(1)
        }?.let { Charset.forName(it) } ?: Charsets.ISO_8859_1
}
