/*
 * Supplies the networking layer's configuration: a base URL for each backend service, flags for
 * whether each is a production endpoint, the hosts used for certificate pinning, and the
 * credentials and client details sent with requests. DefaultApiImpl and NativeApiKaminoImpl read
 * accessToken, keyInstallationId and versionName through ApiModule.networkInterface to fill their
 * Authorization, DeviceID and version headers.
 */
package com.welmetor.swagger_v2

interface NetworkInterface {
    val kaminoEndpoint: String
    val empyrEndpoint: String
    val nativeEndpoint: String
    val socialFeedEndpoint: String
    val savingsEndpoint: String
    val expressEndpoint: String

    val dataLakeEndpoint: String
    val isProductionDataLakeEndpoint: Boolean

    val isProductionKaminoEndpoint: Boolean
    val isProductionNativeEndpoint: Boolean
    val isProductionSocialFeedEndpoint: Boolean
    val isProductionSavingsEndpoint: Boolean
    val isProductionExpressEndpoint: Boolean
    val certificateGivenEndpointV2: String // for cert pinning
    val kaminoCertificateGivenEndpointV2: String  // for cert pinning
    val dataLakeCertificateGivenEndpointV2: String  // for cert pinning
    val savingsCertificateGivenEndpointV2: String  // for cert pinning
    val socialFeedCertificateGivenEndpointV2: String  // for cert pinning
    val expressCertificateGivenEndpointV2: String  // for cert pinning
    val accessToken: String
    val keyInstallationId: String
    val versionName: String
    /**
     * Suspends, so it must be called from a coroutine, and it may return null.
     */
    suspend fun getDeviceToken(): String?
}
