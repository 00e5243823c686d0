/*
 * Response model that Gson fills from a feedback reply. It has the same type and reference enums
 * as the create request, but as separate nested classes whose value is public. Here typeData is
 * declared Any?, so Gson builds it from whatever JSON shape arrives: a JSON object becomes a map,
 * not the String-to-String map the request sends.
 */
package com.ralvorio.network.cxfeedback.model

import com.google.gson.annotations.SerializedName

data class FeedbackResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("publicUserGuid")
    val publicUserGuid: String,

    @SerializedName("type")
    val type: Type,

    @SerializedName("created")
    val created: String,

    @SerializedName("updated")
    val updated: String,

    @SerializedName("scale")
    val scale: Int,

    @SerializedName("escalate")
    val escalate: Boolean,

    @SerializedName("referenceId")
    val referenceId: String? = null,

    @SerializedName("referenceType")
    val referenceType: ReferenceType? = null,

    @SerializedName("expires")
    val expires: String? = null,

    @SerializedName("rating")
    val rating: Int? = null,

    @SerializedName("comment")
    val comment: String? = null,

    @SerializedName("typeData")
    val typeData: Any? = null,

) {
    /**
     * Gson matches the incoming "type" string against each SerializedName. For example,
     * "chatbotcsat" maps to Chatbotcsat.
     */
    enum class Type(val value : String) {
        @SerializedName("agentcsat") Agentcsat("agentcsat"),
        @SerializedName("chatbotcsat") Chatbotcsat("chatbotcsat"),
        @SerializedName("nps") Nps("nps"),
        @SerializedName("freeform") Freeform("freeform");
    }

    /**
     * The incoming "referenceType" string is mapped the same way. For example, "support" maps to
     * Support.
     */
    enum class ReferenceType(val value: String) {
        @SerializedName("support") Support("support"),
        @SerializedName("cashout") Cashout("cashout"),
        @SerializedName("chatbot") Chatbot("chatbot");
    }
}
