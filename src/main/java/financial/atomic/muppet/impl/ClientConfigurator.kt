/*
 * Dispatches one callable to one of many setup or mapping routines chosen by kind. Each branch
 * casts the argument to the type it expects, so any other type throws ClassCastException. Branches
 * returning Unit act by side effect: they mutate a builder or config, or register interceptors and
 * handlers. The others return a new value, such as a rebuilt cookie, a pair, a string or an
 * iterator. Any kind outside 0..28 returns whether the argument is null.
 */
package financial.atomic.muppet.impl

import com.google.android.gms.internal.mlkit_vision_barcode.B0
import com.google.android.gms.internal.mlkit_vision_barcode.Q4
import com.google.android.gms.internal.mlkit_vision_barcode.T4
import financial.atomic.muppet.http.HeaderBuilder
import io.ktor.client.plugins.C
import io.ktor.client.plugins.D
import io.ktor.client.plugins.F
import io.ktor.client.plugins.P
import io.ktor.client.plugins.V
import io.ktor.client.plugins.r
import io.ktor.client.plugins.s
import java.nio.charset.Charset
import okhttp3.OkHttpClient
import org.slf4j.Logger

// Holds several configuration blocks; [kind] selects which one runs.
class ClientConfigurator(
    val kind: Int,
) : (Any?) -> Any? {

    // The client argument is not used; this form always selects the response validator setup.
    constructor(client: io.ktor.client.d) : this(10)

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val config = arg as HeaderBuilder
                // Kind 0 replaces the header set with an empty one, dropping anything set before.
                config.headers = emptySet()
                Unit
            }
            1 -> {
                val cookie = arg as io.ktor.http.g
                var value = cookie.b
                var encoding = cookie.c
                // Only RAW values are re-examined; any other encoding reaches the rebuild below
                // unchanged.
                if (io.ktor.http.h.RAW == encoding) {
                    // Values failing this quote test get a character scan. The first offending
                    // character switches to URI_ENCODING and break ends the scan, so a value such
                    // as a b is URI encoded because of its space.
                    if (!kotlin.text.v.t(value, "\"", false) || !kotlin.text.v.l(value, "\"", false)) {
                        // A raw value with control, whitespace or reserved characters has to be URI encoded.
                        for (ch in value) {
                            // The ch < ' ' test catches every code below 32, the control
                            // characters.
                            if (ch.isWhitespace() || ch < ' ' || CookieCharacters.reserved.contains(ch)) {
                                encoding = io.ktor.http.h.URI_ENCODING
                                break
                            }
                        }
                    } else {
                        // Strip the surrounding quotes and keep them only if no quote is left inside.
                        value = kotlin.text.n.B(1, kotlin.text.n.A(1, value))
                        encoding = if (!kotlin.text.n.y(value, "\"", false)) {
                            io.ktor.http.h.DQUOTES
                        } else {
                            io.ktor.http.h.URI_ENCODING
                        }
                    }
                }
                // The result is rebuilt from the incoming object with the possibly changed value
                // and encoding.
                io.ktor.http.g.a(cookie, value, encoding, null, null, 1017)
            }
            // Kinds 2 and 3 make the same two assignments, so either id leaves the builder in the
            // same state.
            2 -> {
                val builder = arg as kotlinx.serialization.json.g
                builder.c = true
                builder.f = true
                Unit
            }
            3 -> {
                val builder = arg as kotlinx.serialization.json.g
                builder.c = true
                builder.f = true
                Unit
            }
            4 -> {
                // Kind 4 adds one interceptor to the f_2 pipeline and two to the g pipeline at
                // phase k. The response interceptor is added first, so it is registered ahead of
                // the other one at that phase.
                val client = arg as io.ktor.client.c
                val logger: Logger = io.ktor.client.plugins.k.a
                val requestInterceptor = androidx.compose.material.z(3, 5, null)
                client.f_2.f(io.ktor.client.request.f.j, requestInterceptor)
                val responseInterceptor = io.ktor.client.plugins.j(client, null)
                val pipeline = client.g
                val phase = io.ktor.client.statement.a.k
                pipeline.f(phase, responseInterceptor)
                pipeline.f(phase, androidx.compose.material.z(3, 6, null))
                Unit
            }
            5 -> {
                // Kind 5 only checks for null: null throws NullPointerException, and anything else
                // returns Unit.
                arg!!
                Unit
            }
            6 -> {
                // Kinds 6 and 8 only check the argument's type.
                arg as io.ktor.client.engine.i
                Unit
            }
            7 -> {
                val builder = arg as OkHttpClient.Builder
                // Kind 7 stops OkHttp from following redirects, including HTTP to HTTPS ones, and
                // lets it retry after a connection failure.
                builder.followRedirects(false)
                builder.followSslRedirects(false)
                builder.retryOnConnectionFailure(true)
                Unit
            }
            8 -> {
                arg as OkHttpClient
                Unit
            }
            9 -> {
                val pluginBuilder = arg as io.ktor.client.plugins.api.b
                pluginBuilder.a(io.ktor.client.plugins.a.d, com.apollographql.apollo.internal.h(3, 2, null))
                pluginBuilder.a(io.ktor.client.plugins.a.c, io.ktor.client.plugins.c(2, null))
                Unit
            }
            10 -> {
                val config = arg as io.ktor.client.plugins.o
                // Kind 10 feeds kind 12, which reads c as expectSuccess and list a as the
                // validators. For these settings to count, kind 10 has to run on the config first.
                config.c = false
                val validator = io.ktor.client.plugins.e(2, null)
                config.a.add(validator)
                Unit
            }
            11 -> {
                val pluginBuilder = arg as io.ktor.client.plugins.api.b
                // The cast result is discarded; it only asserts the config type before the
                // interceptor is added at phase g.
                pluginBuilder.b as V
                val pipeline = pluginBuilder.a.i
                val interceptor = androidx.compose.material.z(3, 7, null)
                pipeline.f(io.ktor.client.statement.a.g, interceptor)
                Unit
            }
            12 -> {
                val pluginBuilder = arg as io.ktor.client.plugins.api.b
                val config = pluginBuilder.b as io.ktor.client.plugins.o
                // The two lists and the flag are read when kind 12 runs and are passed into the
                // handlers registered below. The same handlers list goes to both hooks a.g and
                // a.e.
                val validators = kotlin.collections.p.f0(config.a)
                val handlers = kotlin.collections.p.f0(config.b)
                val expectSuccess = config.c
                pluginBuilder.a(io.ktor.client.plugins.api.g.e, r(expectSuccess, null))
                pluginBuilder.a(io.ktor.client.plugins.api.g.d, com.apollographql.apollo.network.http.j(validators, null, 5))
                pluginBuilder.a(io.ktor.client.plugins.a.g, s(handlers, null, 0))
                pluginBuilder.a(io.ktor.client.plugins.a.e, s(handlers, null, 1))
                Unit
            }
            13 -> {
                val pluginBuilder = arg as io.ktor.client.plugins.api.b
                val config = pluginBuilder.b as io.ktor.client.plugins.z
                // The weighted list holds the pairs of map b, ordered by D(1). The unweighted list
                // keeps the charsets of a_3 that have no entry in b, ordered by D(0).
                val weighted = kotlin.collections.p.m0(D(1), kotlin.collections.E.k(config.b) as Iterable<*>)
                val unweighted = config.a_3.filter { !config.b.containsKey(it) }
                val sortedUnweighted = kotlin.collections.p.m0(D(0), unweighted)
                val text = StringBuilder()
                // Unweighted charsets come first, comma-separated, then each weighted one with a
                // ;q= suffix, giving the shape A,B;q=<quality>.
                for (charset in sortedUnweighted as List<Charset>) {
                    if (text.length > 0) {
                        text.append(",")
                    }
                    text.append(T4.f(charset))
                }
                for (pair in weighted as List<Pair<Charset, Float>>) {
                    val charset = pair.first
                    val quality = (pair.second as Number).toFloat()
                    if (text.length > 0) {
                        text.append(",")
                    }
                    val qualityValue = quality.toDouble()
                    // Each quality must lie in 0..1; a weight of 1.5 fails check and throws
                    // IllegalStateException.
                    check(0.0 <= qualityValue && qualityValue <= 1.0)
                    val rounded = kotlin.math.b.k(100 * quality) / 100.0
                    text.append(T4.f(charset) + ";q=" + rounded)
                }
                val length = text.length
                val responseCharset = config.c
                // With no configured charsets, the text is just the response charset c.
                if (length == 0) {
                    text.append(T4.f(responseCharset))
                }
                val acceptCharset = text.toString()
                // The request charset is the first unweighted charset, else the first weighted
                // one, else kotlin.text.a.a.
                var requestCharset = sortedUnweighted.firstOrNull() as Charset?
                if (requestCharset == null) {
                    val firstWeighted = weighted.firstOrNull() as Pair<Charset, Float>?
                    requestCharset = firstWeighted?.first
                    if (requestCharset == null) {
                        requestCharset = kotlin.text.a.a
                    }
                }
                pluginBuilder.a(io.ktor.client.plugins.a.f_2, io.ktor.client.plugins.B(acceptCharset, requestCharset, null))
                val responseHandler = C(responseCharset, null)
                pluginBuilder.a(io.ktor.client.plugins.api.g.f_2, responseHandler)
                Unit
            }
            14 -> {
                val pluginBuilder = arg as io.ktor.client.plugins.api.b
                pluginBuilder.b as F
                // Kind 14 checks that the config is F, then hands the plugin builder itself to the
                // handler at hook d.
                pluginBuilder.a(io.ktor.client.plugins.api.g.d, com.apollographql.apollo.network.http.j(pluginBuilder, null, 6))
                Unit
            }
            15 -> {
                val pluginBuilder = arg as io.ktor.client.plugins.api.b
                pluginBuilder.a(io.ktor.client.plugins.a.h, com.apollographql.apollo.network.http.j(pluginBuilder, null, 7))
                Unit
            }
            16 -> {
                val pluginBuilder = arg as io.ktor.client.plugins.api.b
                val config = pluginBuilder.b as P
                val first = config.a
                val second = config.b
                val third = config.c
                // Kind 16 forwards the three fields of P, in order a, b, c.
                pluginBuilder.a(io.ktor.client.plugins.api.g.d, io.ktor.client.plugins.j(first, second, third, null))
                Unit
            }
            // Kinds 17 and 20 both call B0.b, and kinds 18 and 19 both call B0.d, returning that
            // call's result.
            17 -> B0.b(arg as Char)
            18 -> B0.d(arg as Char)
            19 -> B0.d(arg as Char)
            20 -> B0.b(arg as Char)
            21 -> {
                val match = arg as kotlin.text.i
                val groups = (match as kotlin.text.j).c
                // Kind 21 takes groups 2 and 4 of the match as name and value; a null group gives
                // an empty string.
                val name = groups.c(2)?.a ?: ""
                val value = groups.c(4)?.a ?: ""
                Pair(name, value)
            }
            22 -> {
                var cookie = arg as Pair<*, *>
                val value = cookie.second as String
                // Kind 22 applies the same quote test as kind 1. If it passes, the value is
                // replaced by W's result and the name is kept; otherwise the pair comes back
                // unchanged.
                if (kotlin.text.v.t(value, "\"", false) && kotlin.text.v.l(value, "\"", false)) {
                    val unquoted = kotlin.text.n.W(value)
                    cookie = Pair(cookie.first, unquoted)
                }
                cookie
            }
            23 -> {
                val pair = arg as Pair<*, *>
                val name = pair.first as String
                val value = pair.second
                // For example, ("a", "1") becomes a=1 and ("a", null) becomes a.
                if (value != null) name + "=" + value else name
            }
            24 -> {
                val entry = arg as Map.Entry<*, *>
                // Kinds 24 and 25 rebuild a map entry as io.ktor.util.h. Kind 24 unwraps the key's
                // field a, and kind 25 passes a String key through Q4.a. Kinds 26 and 27 apply the
                // same step to a bare key.
                io.ktor.util.h((entry.key as io.ktor.util.d).a, entry.value)
            }
            25 -> {
                val entry = arg as Map.Entry<*, *>
                io.ktor.util.h(Q4.a(entry.key as String), entry.value)
            }
            26 -> {
                val key = arg as io.ktor.util.d
                key.a
            }
            27 -> {
                val key = arg as String
                Q4.a(key)
            }
            28 -> {
                val sequence = arg as kotlin.sequences.h
                // Kind 28 returns an iterator over the given sequence.
                sequence.iterator()
            }
            else -> arg == null
        }
    }
}
