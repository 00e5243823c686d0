/*
 * Wraps the single KYC status that Gson decodes from the kycStatus key, with equality and hashing
 * delegated to that enum value.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

class CreateCardAccountDetails(
    @SerializedName("kycStatus") val kycStatus: KycStatus
) {
    override fun toString(): String {
        return "CreateCardAccountDetails(kycStatus=$kycStatus)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is CreateCardAccountDetails)
            return false
        return kycStatus == other.kycStatus
    }

    override fun hashCode(): Int {
        return kycStatus.hashCode()
    }

    /**
     * The JSON string "HARD_FAIL" maps to the constant HARDFAIL through its annotation. Renaming a
     * constant therefore leaves the wire format unchanged.
     */
    enum class KycStatus(private val value: String) {
        @SerializedName("PASS")
        PASS("PASS"),

        @SerializedName("FAIL")
        FAIL("FAIL"),

        @SerializedName("HARD_FAIL")
        HARDFAIL("HARD_FAIL"),
    }
}
