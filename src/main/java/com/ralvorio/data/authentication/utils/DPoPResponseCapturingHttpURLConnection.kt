/*
 * Wraps an existing HttpURLConnection, forwards settings, requests and reads to it, and reports
 * the server time from the response Date header to a DPoPOutcomeHolder together with this
 * request's DPoP outcome. Apart from the URL given to the superclass constructor, the overrides go
 * through the private delegate. Reporting happens after connect, getResponseCode and
 * getInputStream return, and after getErrorStream returns a stream, so one request can report the
 * same server time several times. With a null outcome or no usable Date header, nothing is
 * reported.
 */
package com.ralvorio.data.authentication.utils

import com.ralvorio.data.authentication.dpop.model.DPoPOutcome
import com.ralvorio.data.authentication.dpop.util.DPoPOutcomeHolder
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.security.Permission

/**
 * HTTP connection wrapper that captures server timestamps from response headers.
 *
 * Once a response is available, the Date header is read and passed, in seconds,
 * to the holder together with the DPoP outcome of this request.
 *
 * @property delegate The original HttpURLConnection to wrap
 * @property dPoPOutcomeHolder Holder for DPoP outcomes to update with server timestamps
 * @property requestOutcome The DPoP outcome associated with this request
 */
internal class DPoPResponseCapturingHttpURLConnection(
    delegate: HttpURLConnection,
    private val dPoPOutcomeHolder: DPoPOutcomeHolder,
    private val requestOutcome: DPoPOutcome?
) : HttpURLConnection(delegate.url) {
    /**
     * Kept as a property so the overrides can reach the real connection; the same parameter also
     * supplies the URL to the superclass constructor.
     */
    private val delegate = delegate

    /**
     * getHeaderFieldDate returns the fallback -1 when the header is absent or cannot be parsed,
     * and the positive check drops that case as well as zero. Milliseconds become whole seconds by
     * integer division, so 12_345 becomes 12 and the fraction is lost.
     */
    private fun recordServerTime() {
        val serverTimeMillis = delegate.getHeaderFieldDate("Date", -1L)
        if (serverTimeMillis > 0) {
            requestOutcome?.let {
                val serverTimeSeconds = serverTimeMillis / 1000
                dPoPOutcomeHolder.updateLatency(it, serverTimeSeconds)
            }
        }
    }

    override fun addRequestProperty(key: String?, value: String?) = delegate.addRequestProperty(key, value)

    override fun connect() {
        delegate.connect()
        // Runs only after the delegate connects, so a failing connect throws before anything is
        // reported.
        recordServerTime()
    }

    override fun disconnect() = delegate.disconnect()

    override fun getAllowUserInteraction(): Boolean = delegate.allowUserInteraction

    override fun getConnectTimeout(): Int = delegate.connectTimeout

    override fun getDoInput(): Boolean = delegate.doInput

    override fun getDoOutput(): Boolean = delegate.doOutput

    /**
     * Reporting only when a stream exists means a null result, which the delegate gives when there
     * is no error body, does not trigger a header read.
     */
    override fun getErrorStream(): InputStream? {
        val stream = delegate.errorStream
        if (stream != null) {
            recordServerTime()
        }
        return stream
    }

    override fun getHeaderField(n: Int): String? {
        val value = delegate.getHeaderField(n)
        return value
    }

    override fun getHeaderField(key: String?): String? {
        val value = delegate.getHeaderField(key)
        return value
    }

    override fun getHeaderFieldKey(n: Int): String? = delegate.getHeaderFieldKey(n)

    override fun getHeaderFields(): Map<String, List<String>> {
        val headers = delegate.headerFields
        return headers
    }

    override fun getIfModifiedSince(): Long = delegate.ifModifiedSince

    override fun getInputStream(): InputStream {
        val stream = delegate.inputStream
        // The stream is fetched before reporting, so if the delegate throws, nothing is recorded
        // and the exception reaches the caller unchanged.
        recordServerTime()
        return stream
    }

    override fun getInstanceFollowRedirects(): Boolean = delegate.instanceFollowRedirects

    override fun getOutputStream(): OutputStream = delegate.outputStream

    override fun getPermission(): Permission = delegate.permission

    override fun getReadTimeout(): Int = delegate.readTimeout

    override fun getRequestMethod(): String = delegate.requestMethod

    override fun getRequestProperties(): Map<String, List<String>> = delegate.requestProperties

    override fun getRequestProperty(field: String?): String? = delegate.getRequestProperty(field)

    override fun getResponseCode(): Int {
        val code = delegate.responseCode
        // Every call reports again, so a caller that checks the code and then reads the body sends
        // the same server time to the holder twice.
        recordServerTime()
        return code
    }

    override fun getResponseMessage(): String? = delegate.responseMessage

    override fun getUseCaches(): Boolean = delegate.useCaches

    override fun setAllowUserInteraction(allowuserinteraction: Boolean) {
        delegate.allowUserInteraction = allowuserinteraction
    }

    override fun setChunkedStreamingMode(chunklen: Int) = delegate.setChunkedStreamingMode(chunklen)

    override fun setConnectTimeout(timeoutMillis: Int) {
        delegate.connectTimeout = timeoutMillis
    }

    override fun setDoInput(doinput: Boolean) {
        delegate.doInput = doinput
    }

    override fun setDoOutput(dooutput: Boolean) {
        delegate.doOutput = dooutput
    }

    override fun setFixedLengthStreamingMode(contentLength: Int) = delegate.setFixedLengthStreamingMode(contentLength)

    override fun setFixedLengthStreamingMode(contentLength: Long) = delegate.setFixedLengthStreamingMode(contentLength)

    override fun setIfModifiedSince(ifmodifiedsince: Long) {
        delegate.ifModifiedSince = ifmodifiedsince
    }

    override fun setInstanceFollowRedirects(followRedirects: Boolean) {
        delegate.instanceFollowRedirects = followRedirects
    }

    override fun setReadTimeout(timeoutMillis: Int) {
        delegate.readTimeout = timeoutMillis
    }

    override fun setRequestMethod(method: String?) {
        delegate.requestMethod = method
    }

    override fun setRequestProperty(field: String?, newValue: String?) = delegate.setRequestProperty(field, newValue)

    override fun setUseCaches(usecaches: Boolean) {
        delegate.useCaches = usecaches
    }

    override fun usingProxy(): Boolean = delegate.usingProxy()

    companion object
}
