/*
 * Describes one ladder question as Gson reads it: text, image mode, answer style, a numeric
 * priority, a campaign id and button captions. Every property is nullable with a null default, so
 * a key absent from the JSON leaves that property null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class LadderQuestions(

    @SerializedName("LadderQuestionId")
    val ladderQuestionId: Int? = null,

    @SerializedName("QuestionTitle")
    val questionTitle: String? = null,

    @SerializedName("QuestionSubTitle")
    val questionSubTitle: String? = null,

    @SerializedName("QuestionContent")
    val questionContent: String? = null,

    @SerializedName("QuestionImage")
    val questionImage: QuestionImage? = null,

    @SerializedName("ShareText")
    val shareText: String? = null,

    @SerializedName("AnswerType")
    val answerType: AnswerType? = null,

    @SerializedName("Priority")
    val priority: Double? = null,

    @SerializedName("CampaignId")
    val campaignId: Int? = null,

    @SerializedName("PrimaryButtonText")
    val primaryButtonText: String? = null,

    @SerializedName("ExternalActionURL")
    val externalActionURL: String? = null,

    @SerializedName("SecondaryButtonText")
    val secondaryButtonText: String? = null,

    @SerializedName("SecondaryButtonDescription")
    val secondaryButtonDescription: String? = null
) {
    enum class QuestionImage(private val value: String) {
        @SerializedName("CampaignExpanded")
        CampaignExpanded("CampaignExpanded"),

        @SerializedName("DoNotReset")
        DoNotReset("DoNotReset");
    }

    /**
     * Answer styles use the same exact, case-sensitive matching, so a server value outside these
     * eight arrives as a null answerType that callers must handle.
     */
    enum class AnswerType(private val value: String) {
        @SerializedName("YesNo")
        YesNo("YesNo"),

        @SerializedName("StarRating")
        StarRating("StarRating"),

        @SerializedName("OneToTen")
        OneToTen("OneToTen"),

        @SerializedName("FreeForm")
        FreeForm("FreeForm"),

        @SerializedName("Thumbs")
        Thumbs("Thumbs"),

        @SerializedName("ExternalAction")
        ExternalAction("ExternalAction"),

        @SerializedName("Share")
        Share("Share"),

        @SerializedName("DoNotReset")
        DoNotReset("DoNotReset");
    }
}
