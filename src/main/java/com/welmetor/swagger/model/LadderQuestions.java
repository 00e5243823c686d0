/*
 * Holds one question record as a mutable bean that Gson fills from JSON and writes back to JSON.
 * Each field is bound to a capitalised JSON key through its SerializedName annotation, and Swagger
 * annotations describe it for the API model. Every field starts as null, so a key missing from the
 * JSON leaves its field null and its getter then returns null. Two nested enums limit the image
 * and answer-type values to fixed constant names. The equals, hashCode and toString methods walk
 * the same thirteen fields in the same order, so any new field has to be added to all three.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class LadderQuestions {
    /**
     * Gson reads and writes this field under the key "LadderQuestionId". The Java field name plays
     * no part in the JSON, so renaming the field is harmless, but changing the annotation changes
     * the wire format.
     */
    @SerializedName("LadderQuestionId")
    private Integer ladderQuestionId = null;

    /**
     * Gson matches these constants by their exact names, so the JSON must carry "CampaignExpanded"
     * or "DoNotReset" with the same case. A string matching neither comes out as null rather than
     * failing.
     */
    public enum QuestionImageEnum {
        CampaignExpanded, DoNotReset
    }

    @SerializedName("QuestionTitle")
    private String questionTitle = null;

    @SerializedName("QuestionSubTitle")
    private String questionSubTitle = null;

    @SerializedName("QuestionContent")
    private String questionContent = null;

    @SerializedName("QuestionImage")
    private QuestionImageEnum questionImage = null;

    @SerializedName("ShareText")
    private String shareText = null;

    /**
     * DoNotReset here is a separate constant from the one in QuestionImageEnum, so comparing the
     * two with equals is always false even though the names match.
     */
    public enum AnswerTypeEnum {
        YesNo, StarRating, OneToTen, FreeForm, Thumbs, ExternalAction, Share, DoNotReset
    }

    @SerializedName("AnswerType")
    private AnswerTypeEnum answerType = null;

    /**
     * Priority is a boxed Double, so equals below follows Double.equals: two NaN priorities count
     * as equal, while 0.0 and -0.0 do not.
     */
    @SerializedName("Priority")
    private Double priority = null;

    @SerializedName("CampaignId")
    private Integer campaignId = null;

    @SerializedName("PrimaryButtonText")
    private String primaryButtonText = null;

    @SerializedName("ExternalActionURL")
    private String externalActionURL = null;

    @SerializedName("SecondaryButtonText")
    private String secondaryButtonText = null;

    @SerializedName("SecondaryButtonDescription")
    private String secondaryButtonDescription = null;

    @ApiModelProperty(value = "")
    public Integer getLadderQuestionId() {
        return ladderQuestionId;
    }

    public void setLadderQuestionId(Integer ladderQuestionId) {
        this.ladderQuestionId = ladderQuestionId;
    }

    @ApiModelProperty(value = "")
    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    @ApiModelProperty(value = "")
    public String getQuestionSubTitle() {
        return questionSubTitle;
    }

    public void setQuestionSubTitle(String questionSubTitle) {
        this.questionSubTitle = questionSubTitle;
    }

    @ApiModelProperty(value = "")
    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    @ApiModelProperty(value = "")
    public QuestionImageEnum getQuestionImage() {
        return questionImage;
    }

    public void setQuestionImage(QuestionImageEnum questionImage) {
        this.questionImage = questionImage;
    }

    @ApiModelProperty(value = "")
    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    @ApiModelProperty(value = "")
    public AnswerTypeEnum getAnswerType() {
        return answerType;
    }

    public void setAnswerType(AnswerTypeEnum answerType) {
        this.answerType = answerType;
    }

    @ApiModelProperty(value = "")
    public Double getPriority() {
        return priority;
    }

    public void setPriority(Double priority) {
        this.priority = priority;
    }

    @ApiModelProperty(value = "")
    public Integer getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(Integer campaignId) {
        this.campaignId = campaignId;
    }

    @ApiModelProperty(value = "")
    public String getPrimaryButtonText() {
        return primaryButtonText;
    }

    public void setPrimaryButtonText(String primaryButtonText) {
        this.primaryButtonText = primaryButtonText;
    }

    @ApiModelProperty(value = "")
    public String getExternalActionURL() {
        return externalActionURL;
    }

    public void setExternalActionURL(String externalActionURL) {
        this.externalActionURL = externalActionURL;
    }

    @ApiModelProperty(value = "")
    public String getSecondaryButtonText() {
        return secondaryButtonText;
    }

    public void setSecondaryButtonText(String secondaryButtonText) {
        this.secondaryButtonText = secondaryButtonText;
    }

    @ApiModelProperty(value = "")
    public String getSecondaryButtonDescription() {
        return secondaryButtonDescription;
    }

    public void setSecondaryButtonDescription(String secondaryButtonDescription) {
        this.secondaryButtonDescription = secondaryButtonDescription;
    }


    /**
     * Two questions are equal only when all thirteen fields match. Objects.equals lets a null
     * field equal only another null field.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact runtime classes rather than using instanceof means a subclass instance
        // is never equal to a plain LadderQuestions, even with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LadderQuestions ladderQuestions = (LadderQuestions) o;
        return Objects.equals(this.ladderQuestionId, ladderQuestions.ladderQuestionId) &&
                Objects.equals(this.questionTitle, ladderQuestions.questionTitle) &&
                Objects.equals(this.questionSubTitle, ladderQuestions.questionSubTitle) &&
                Objects.equals(this.questionContent, ladderQuestions.questionContent) &&
                Objects.equals(this.questionImage, ladderQuestions.questionImage) &&
                Objects.equals(this.shareText, ladderQuestions.shareText) &&
                Objects.equals(this.answerType, ladderQuestions.answerType) &&
                Objects.equals(this.priority, ladderQuestions.priority) &&
                Objects.equals(this.campaignId, ladderQuestions.campaignId) &&
                Objects.equals(this.primaryButtonText, ladderQuestions.primaryButtonText) &&
                Objects.equals(this.externalActionURL, ladderQuestions.externalActionURL) &&
                Objects.equals(this.secondaryButtonText, ladderQuestions.secondaryButtonText) &&
                Objects.equals(this.secondaryButtonDescription, ladderQuestions.secondaryButtonDescription);
    }

    @Override
    public int hashCode() {
        // Starts at 17 and folds in each field as result = 31 * result + hash, where a null field
        // adds 0. For example, with ladderQuestionId set to 5, the first step gives 31 * 17 + 5 =
        // 532. Int overflow wraps silently as more fields are folded in.
        int result = 17;
        result = 31 * result + Objects.hashCode(ladderQuestionId);
        result = 31 * result + Objects.hashCode(questionTitle);
        result = 31 * result + Objects.hashCode(questionSubTitle);
        result = 31 * result + Objects.hashCode(questionContent);
        // An enum's hashCode is the identity hash of the constant, so a hash that includes
        // questionImage or answerType can differ between JVM runs and should not be stored.
        result = 31 * result + Objects.hashCode(questionImage);
        result = 31 * result + Objects.hashCode(shareText);
        result = 31 * result + Objects.hashCode(answerType);
        result = 31 * result + Objects.hashCode(priority);
        result = 31 * result + Objects.hashCode(campaignId);
        result = 31 * result + Objects.hashCode(primaryButtonText);
        result = 31 * result + Objects.hashCode(externalActionURL);
        result = 31 * result + Objects.hashCode(secondaryButtonText);
        result = 31 * result + Objects.hashCode(secondaryButtonDescription);
        return result;
    }


    /**
     * Builds a multi-line dump with one two-space-indented line per field, and a null field prints
     * as the word null. For example, a fresh instance's first field line is "  ladderQuestionId:
     * null".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LadderQuestions {\n");

        sb.append("  ladderQuestionId: ").append(ladderQuestionId).append("\n");
        sb.append("  questionTitle: ").append(questionTitle).append("\n");
        sb.append("  questionSubTitle: ").append(questionSubTitle).append("\n");
        sb.append("  questionContent: ").append(questionContent).append("\n");
        sb.append("  questionImage: ").append(questionImage).append("\n");
        sb.append("  shareText: ").append(shareText).append("\n");
        sb.append("  answerType: ").append(answerType).append("\n");
        sb.append("  priority: ").append(priority).append("\n");
        sb.append("  campaignId: ").append(campaignId).append("\n");
        sb.append("  primaryButtonText: ").append(primaryButtonText).append("\n");
        sb.append("  externalActionURL: ").append(externalActionURL).append("\n");
        sb.append("  secondaryButtonText: ").append(secondaryButtonText).append("\n");
        sb.append("  secondaryButtonDescription: ").append(secondaryButtonDescription).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
