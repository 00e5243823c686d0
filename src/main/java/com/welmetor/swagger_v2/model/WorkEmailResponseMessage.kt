package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * verified is nullable, so a missing flag stays distinct from false.
 */
data class WorkEmailResponseMessage(

    @SerializedName("WorkEmailVerificationStatus")
    val workEmailVerificationStatus: WorkEmailVerificationStatus,
    @SerializedName("Verified")
    val verified: Boolean? = null
) {

    enum class WorkEmailVerificationStatus(private val value: String) {
        @SerializedName("Valid")
        Valid("Valid"),

        @SerializedName("IncorrectEmailFormat")
        IncorrectEmailFormat("IncorrectEmailFormat"),

        @SerializedName("PublicEmailDomain")
        PublicEmailDomain("PublicEmailDomain"),

        @SerializedName("DomainTypeNotAccepted")
        DomainTypeNotAccepted("DomainTypeNotAccepted"),

        @SerializedName("DomainNotMatchEmployer")
        DomainNotMatchEmployer("DomainNotMatchEmployer"),

        @SerializedName("UsernameNotMatch")
        UsernameNotMatch("UsernameNotMatch")
    }

}
