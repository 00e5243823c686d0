/*
 * Defines a logging payload pairing a required element name with an optional domain name for the
 * public-domain error case.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class WorkEmailVerificationPublicDomainErrorParameters(
    @SerializedName("elementName") val elementName: String,
    @SerializedName("domainName") val domainName: String? = null
) : LoggingParamsBase
