/*
 * Gson-mapped ladder question holding titles, body text, share text, button texts, an external
 * action URL, a priority and a campaign id, with two nested enums fixing the allowed image and
 * answer-type strings. The JSON keys are capitalized, so each @SerializedName maps one of them to
 * a camelCase property, and every field defaults to null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which lets Gson
 * leave omitted keys null.
 */
data class LadderQuestions (

  @SerializedName("LadderQuestionId")
  val ladderQuestionId: Int? = null,

  @SerializedName("QuestionTitle")
  val questionTitle: String? = null,

  @SerializedName("QuestionSubTitle")
  val questionSubTitle: String? = null,

  @SerializedName("QuestionContent")
  val questionContent: String? = null,

  @SerializedName("QuestionImage")
  val questionImage: LadderQuestions.QuestionImage? = null,

  @SerializedName("ShareText")
  val shareText: String? = null,

  @SerializedName("AnswerType")
  val answerType: LadderQuestions.AnswerType? = null,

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

  /**
  * Values: CampaignExpanded,DoNotReset
  */
  @Suppress("unused")
  enum class QuestionImage(val value: String) {
    @SerializedName("CampaignExpanded") CampaignExpanded("CampaignExpanded"),
    @SerializedName("DoNotReset") DoNotReset("DoNotReset");
  
  }

  /**
  * Values: YesNo,StarRating,OneToTen,FreeForm,Thumbs,ExternalAction,Share,DoNotReset
  */
  @Suppress("unused")
  enum class AnswerType(val value: String) {
    @SerializedName("YesNo") YesNo("YesNo"),
    @SerializedName("StarRating") StarRating("StarRating"),
    @SerializedName("OneToTen") OneToTen("OneToTen"),
    @SerializedName("FreeForm") FreeForm("FreeForm"),
    @SerializedName("Thumbs") Thumbs("Thumbs"),
    @SerializedName("ExternalAction") ExternalAction("ExternalAction"),
    @SerializedName("Share") Share("Share"),
    @SerializedName("DoNotReset") DoNotReset("DoNotReset");
  
  }

}
