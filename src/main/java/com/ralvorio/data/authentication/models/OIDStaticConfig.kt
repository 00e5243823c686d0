/*
 * Holds an issuer Uri string and exposes four endpoint Uris, each computed lazily once per
 * instance; equality depends only on issuerUri.
 */
package com.ralvorio.data.authentication.models

import android.net.Uri

data class OIDStaticConfig(val issuerUri: String) {

    val authorizationUri: Uri by lazy(OidcEndpointSupplier(this, 0))
    val tokenUri: Uri by lazy(OidcEndpointSupplier(this, 1))
    val userInfoUri: Uri by lazy(OidcEndpointSupplier(this, 2))
    val logoutUri: Uri by lazy(OidcEndpointSupplier(this, 3))

    /**
     * The path is appended as already-encoded segments.
     */
    fun buildUri(path: String): Uri =
        Uri.parse(issuerUri).buildUpon().appendEncodedPath(path).build()
}
