/*
 * Request body for creating feedback. Only type is required; every other field defaults to null.
 * The enums carry SerializedName annotations, so Gson writes their lowercase wire names, such as
 * "nps", rather than the constant names.
 */
package com.ralvorio.network.cxfeedback.model

import com.google.gson.annotations.SerializedName

data class CreateFeedbackRequest(
    @SerializedName("type")
    val type: Type,

    @SerializedName("referenceId")
    val referenceId: String? = null,

    @SerializedName("referenceType")
    val referenceType: ReferenceType? = null,

    @SerializedName("expires")
    val expires: String? = null,

    @SerializedName("rating")
    val rating: Int? = null,

    @SerializedName("escalate")
    val escalate: Boolean? = null,

    @SerializedName("comment")
    val comment: String? = null,

    @SerializedName("typeData")
    val typeData: Map<String, String>? = null,
) {
    /**
     * Gson uses each constant's SerializedName when it serializes, so Agentcsat is sent as
     * "agentcsat".
     */
    enum class Type(private val value : String)  {
        @SerializedName("agentcsat") Agentcsat("agentcsat"),
        @SerializedName("chatbotcsat") Chatbotcsat("chatbotcsat"),
        @SerializedName("nps") Nps("nps"),
        @SerializedName("freeform") Freeform("freeform");
    }
    /**
     * Gson uses each constant's SerializedName when it serializes, so Cashout is sent as
     * "cashout".
     */
    enum class ReferenceType(private val value : String)  {
        @SerializedName("support") Support("support"),
        @SerializedName("cashout") Cashout("cashout"),
        @SerializedName("chatbot") Chatbot("chatbot");
    }
}
