/*
 * Terms-of-service identifiers exchanged as JSON strings; Gson converts each annotated string to
 * its constant in both directions, so the annotation, not the constant name, is the wire value.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

enum class CardTermsOfService (private val value: String) {
    @SerializedName(value = "AGREEMENT_AND_AUTHORIZATION")
    AGREEMENTANDAUTHORIZATION("AGREEMENT_AND_AUTHORIZATION"),
    @SerializedName(value = "AUTOPAY")
    AUTOPAY("AUTOPAY"),
    @SerializedName(value = "CARDHOLDER_AND_SECURITY")
    CARDHOLDERANDSECURITY("CARDHOLDER_AND_SECURITY"),
    @SerializedName(value = "ELECTRONIC_COMMUNICATIONS_CONSENT")
    ELECTRONICCOMMUNICATIONSCONSENT("ELECTRONIC_COMMUNICATIONS_CONSENT"),
    @SerializedName(value = "PREAUTHORIZED_ETF_AUTHORIZATION")
    PREAUTHORIZEDETFAUTHORIZATION("PREAUTHORIZED_ETF_AUTHORIZATION"),
    @SerializedName(value = "EVOLVE_PRIVACY_POLICY")
    EVOLVEPRIVACYPOLICY("EVOLVE_PRIVACY_POLICY"),
    /**
     * The constant name differs from its wire value here; serializing writes
     * RALVORIO_PRIVACY_POLICY.
     */
    @SerializedName(value = "RALVORIO_PRIVACY_POLICY")
    EARNINPRIVACYPOLICY("RALVORIO_PRIVACY_POLICY"),
    @SerializedName(value = "UNIFIED_AUTOPAY")
    UNIFIEDAUTOPAY("UNIFIED_AUTOPAY")
}
