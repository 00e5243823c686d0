/*
 * Mirrors CreateEarningsFeedbackRequest field for field: a rating, free text, an hourly rate in
 * cents and a time in seconds, each mapped by Gson to its SerializedName key. It declares its own
 * accuracy enum, separate from the request's, so the two models cannot share rating values
 * directly. Every field, the rating included, is optional in the annotations. equals and hashCode
 * cover the same four fields.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * CreateEarningsFeedbackResponse
 */
@ApiModel(description = "")
public class CreateEarningsFeedbackResponse {
  /**
   * Gets or Sets accuracyScore
   */
  public enum AccuracyScoreEnum {
    /**
     * This enum is a different type from CreateEarningsFeedbackRequest.AccuracyScoreEnum even
     * though it has the same constants. Moving a value between the two models means matching by
     * name or by constant.
     */
    VeryLow,
    
    Low,
    
    AboutRight,
    
    High,
    
    VeryHigh
  }

  @SerializedName("accuracyScore")
  private AccuracyScoreEnum accuracyScore = null;

  @SerializedName("feedbackText")
  private String feedbackText = null;

  /**
   * The rate is boxed so that a missing value is null rather than 0. For example, 1250 means 12.50
   * when read as cents.
   */
  @SerializedName("hourlyRateInCents")

  private Integer hourlyRateInCents = null;

  /**
   * The value holds seconds, so 9000 is two and a half hours.
   */
  @SerializedName("hoursWorkedInSeconds")

  private Integer hoursWorkedInSeconds = null;

  /**
   * Get accuracyScore
   * @return accuracyScore
  **/
  @ApiModelProperty(value = "")
  public AccuracyScoreEnum getAccuracyScore() {
    return accuracyScore;
  }

  public void setAccuracyScore(AccuracyScoreEnum accuracyScore) {
    this.accuracyScore = accuracyScore;
  }

  /**
   * Get feedbackText
   * @return feedbackText
  **/
  @ApiModelProperty(value = "")
  public String getFeedbackText() {
    return feedbackText;
  }

  public void setFeedbackText(String feedbackText) {
    this.feedbackText = feedbackText;
  }

  /**
   * Get hourlyRateInCents
   * @return hourlyRateInCents
  **/
  @ApiModelProperty(value = "")
  public Integer getHourlyRateInCents() {
    return hourlyRateInCents;
  }

  public void setHourlyRateInCents(Integer hourlyRateInCents) {
    this.hourlyRateInCents = hourlyRateInCents;
  }

  /**
   * Get hoursWorkedInSeconds
   * @return hoursWorkedInSeconds
  **/
  @ApiModelProperty(value = "")
  public Integer getHoursWorkedInSeconds() {
    return hoursWorkedInSeconds;
  }

  public void setHoursWorkedInSeconds(Integer hoursWorkedInSeconds) {
    this.hoursWorkedInSeconds = hoursWorkedInSeconds;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateEarningsFeedbackResponse createEarningsFeedbackResponse = (CreateEarningsFeedbackResponse) o;
    // Each of the four pairs must be both null or equal by equals. One mismatch, such as Low
    // against null, makes the whole result false.
    return (this.accuracyScore == null ? createEarningsFeedbackResponse.accuracyScore == null : this.accuracyScore.equals(createEarningsFeedbackResponse.accuracyScore)) &&
        (this.feedbackText == null ? createEarningsFeedbackResponse.feedbackText == null : this.feedbackText.equals(createEarningsFeedbackResponse.feedbackText)) &&
        (this.hourlyRateInCents == null ? createEarningsFeedbackResponse.hourlyRateInCents == null : this.hourlyRateInCents.equals(createEarningsFeedbackResponse.hourlyRateInCents)) &&
        (this.hoursWorkedInSeconds == null ? createEarningsFeedbackResponse.hoursWorkedInSeconds == null : this.hoursWorkedInSeconds.equals(createEarningsFeedbackResponse.hoursWorkedInSeconds));
  }

  @Override
  public int hashCode() {
    int hash = 17;
    // The steps alternate between BitArithmetic.add and IntOps.add, each taking the previous hash
    // times 31 and the field's hash, with null as 0. The enum's identity-based hash makes the
    // result vary between JVM runs.
    hash = BitArithmetic.add(hash * 31, (this.accuracyScore == null) ? 0 : this.accuracyScore.hashCode());
    hash = IntOps.add(hash * 31, (this.feedbackText == null) ? 0: this.feedbackText.hashCode());
    hash = BitArithmetic.add(hash * 31, (this.hourlyRateInCents == null) ? 0: this.hourlyRateInCents.hashCode());
    hash = BitArithmetic.add(hash * 31, (this.hoursWorkedInSeconds == null) ? 0: this.hoursWorkedInSeconds.hashCode());
    return hash;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The output has one line per field and a closing brace, with null fields printed as null.
    sb.append("class CreateEarningsFeedbackResponse {\n");
    
    sb.append("  accuracyScore: ").append(accuracyScore).append("\n");
    sb.append("  feedbackText: ").append(feedbackText).append("\n");
    sb.append("  hourlyRateInCents: ").append(hourlyRateInCents).append("\n");
    sb.append("  hoursWorkedInSeconds: ").append(hoursWorkedInSeconds).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
