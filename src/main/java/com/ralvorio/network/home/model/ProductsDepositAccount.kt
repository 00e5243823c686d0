/*
 * Maps the deposit account product's JSON to typed fields through Gson. Every field except the
 * enrollment status is nullable, and the recent deposit timestamp is a Long kept as sent.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class ProductsDepositAccount(
    @SerializedName("enrollmentStatus") val enrollmentStatus: ProductEnrollmentStatus,
    @SerializedName("isExpress") val isExpress: Boolean? = null,
    @SerializedName("accountStatus") val accountStatus: DirectDepositToDdaStatus? = null,
    @SerializedName("recentDepositAmount") val recentDepositAmount: Double? = null,
    @SerializedName("recentDepositTimestamp") val recentDepositTimestamp: Long? = null,
    @SerializedName("demandDepositAccountStatus") val demandDepositAccountStatus: DemandDepositAccountStatus? = null,
    @SerializedName("depositAccountIssuingBank") val depositAccountIssuingBank: IssuingBank? = null,
) {
    /**
     * Gson matches each JSON string to a constant through its SerializedName, so the text must
     * match the constant's spelling exactly. A string that matches no constant gives null.
     */
    enum class DemandDepositAccountStatus(private val value: String) {
        @SerializedName("NotRequired")
        NotRequired("NotRequired"),

        @SerializedName("Required")
        Required("Required"),

        @SerializedName("Active")
        Active("Active"),
    }
}
