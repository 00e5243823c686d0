package com.ralvorio.core.extensions

import android.content.Context

import com.ralvorio.core.PinnedSSLSocketFactoryProviderInterface

import java.net.HttpURLConnection

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

fun HttpURLConnection.makeSecure(context: Context, secureConnectionProvider: PinnedSSLSocketFactoryProviderInterface) : HttpURLConnection {
    // Non-HTTPS connections are returned unchanged.
    if (this is HttpsURLConnection) {
        val conn = this

        // The hostname argument is ignored; the session is checked against the host of this
        // connection's own URL.
        conn.hostnameVerifier = HostnameVerifier { _, session ->
            // Check that the certificate matches our host name,
            // in addition to a chain of trust check.
            HttpsURLConnection.getDefaultHostnameVerifier().verify(url.host, session)
        }

        conn.sslSocketFactory = secureConnectionProvider.getFactory(context, url)
    }

    // Returns the receiver so the call can be chained.
    return this
}
