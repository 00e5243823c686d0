package com.ralvorio.core

import android.content.Context
import java.net.URL
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

/**
 * Pins hosts to certificates bundled in the app's assets: [certificatesMap] maps a host name to
 * the asset file of its certificate.
 */
interface PinnedSSLSocketFactoryProviderInterface {
    val certificatesMap: Map<String, String>

    /**
     * A socket factory that trusts only the certificate pinned for the host of [url]; a host with
     * no pinned certificate gets the default factory.
     */
    fun getFactory(context: Context, url: URL): SSLSocketFactory {
        val certificateFile = certificatesMap[url.host] ?: return HttpsURLConnection.getDefaultSSLSocketFactory()
        val certificate = context.assets.open(certificateFile).use {
            CertificateFactory.getInstance("X.509").generateCertificate(it)
        }
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null, null)
            setCertificateEntry(url.host, certificate)
        }
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
            init(keyStore)
        }
        return SSLContext.getInstance("TLS").apply {
            init(null, trustManagerFactory.trustManagers, null)
        }.socketFactory
    }
}
