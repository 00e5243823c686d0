/*
 * Wraps the single issuing-bank field of an onboarding metadata response, which Gson fills from
 * the depositAccountIssuingBank key. Equality, hashing and toString depend only on that enum, so
 * two responses are equal exactly when they name the same bank.
 */
package com.ralvorio.network.directdeposit.model

import com.google.gson.annotations.SerializedName

class OnboardingMetadataResponse(
    @SerializedName("depositAccountIssuingBank")
    val depositAccountIssuingBank: IssuingBank
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingMetadataResponse) return false

        if (depositAccountIssuingBank != other.depositAccountIssuingBank) return false

        return true
    }

    override fun hashCode(): Int {
        return depositAccountIssuingBank.hashCode()
    }

    override fun toString(): String {
        return "OnboardingMetadataResponse(depositAccountIssuingBank=$depositAccountIssuingBank)"
    }
}
