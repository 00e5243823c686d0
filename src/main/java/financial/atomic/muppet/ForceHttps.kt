package financial.atomic.muppet

private const val HTTP_PREFIX = "http://"

/**
 * Rewrites a plain http URL to https, as the ForceHttps client plugin does for Ktor requests;
 * any other URL is returned unchanged.
 */
fun forceHttps(url: String): String =
    if (url.regionMatches(0, HTTP_PREFIX, 0, HTTP_PREFIX.length, ignoreCase = true)) {
        "https://" + url.substring(HTTP_PREFIX.length)
    } else {
        url
    }
