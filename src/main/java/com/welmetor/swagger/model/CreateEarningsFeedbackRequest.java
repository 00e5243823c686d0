/*
 * Models feedback on an earnings figure: a five-level accuracy rating, optional free text, an
 * hourly rate in cents and a worked time in seconds. Gson binds each field to the JSON key named
 * in its SerializedName. equals and hashCode use all four fields, so the two agree. Only the
 * rating is marked required in the API annotations, and this class does not enforce even that.
 */
package com.welmetor.swagger.model;

import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * CreateEarningsFeedbackRequest
 */
@ApiModel(description = "")
public class CreateEarningsFeedbackRequest {
  /**
   * Gets or Sets accuracyScore
   */
  public enum AccuracyScoreEnum {
    /**
     * Gson matches these constants by their exact names, so renaming one changes which JSON value
     * it reads and writes.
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
   * The rate is boxed so that an absent value stays null instead of becoming 0. The unit is cents,
   * so 1250 stands for 12.50.
   */
  @SerializedName("hourlyRateInCents")

  private Integer hourlyRateInCents = null;

  /**
   * The value counts seconds even though the name says hours. For example, 2.5 hours is stored as
   * 9000.
   */
  @SerializedName("hoursWorkedInSeconds")

  private Integer hoursWorkedInSeconds = null;

  /**
   * Get accuracyScore
   * @return accuracyScore
  **/
  @ApiModelProperty(required = true, value = "")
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
    CreateEarningsFeedbackRequest createEarningsFeedbackRequest = (CreateEarningsFeedbackRequest) o;
    // Integer fields compare by value through equals, not by reference, so two separately boxed
    // 1250s still match.
    return (this.accuracyScore == null ? createEarningsFeedbackRequest.accuracyScore == null : this.accuracyScore.equals(createEarningsFeedbackRequest.accuracyScore)) &&
        (this.feedbackText == null ? createEarningsFeedbackRequest.feedbackText == null : this.feedbackText.equals(createEarningsFeedbackRequest.feedbackText)) &&
        (this.hourlyRateInCents == null ? createEarningsFeedbackRequest.hourlyRateInCents == null : this.hourlyRateInCents.equals(createEarningsFeedbackRequest.hourlyRateInCents)) &&
        (this.hoursWorkedInSeconds == null ? createEarningsFeedbackRequest.hoursWorkedInSeconds == null : this.hoursWorkedInSeconds.equals(createEarningsFeedbackRequest.hoursWorkedInSeconds));
  }

  @Override
  public int hashCode() {
    int hash = 17;
    // An enum's hashCode is Object's identity hash. Equal objects can therefore get different
    // results in different JVM runs, so the result is only useful within one process.
    hash = IntOps.add(hash * 31, (this.accuracyScore == null) ? 0 : this.accuracyScore.hashCode());
    // The text step uses plain int arithmetic, which wraps on overflow. The other three steps go
    // through IntOps.add.
    hash = hash * 31 + ((this.feedbackText == null) ? 0: this.feedbackText.hashCode());
    hash = IntOps.add(hash * 31, (this.hourlyRateInCents == null) ? 0: this.hourlyRateInCents.hashCode());
    hash = IntOps.add(hash * 31, (this.hoursWorkedInSeconds == null) ? 0: this.hoursWorkedInSeconds.hashCode());
    return hash;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateEarningsFeedbackRequest {\n");
    
    sb.append("  accuracyScore: ").append(accuracyScore).append("\n");
    sb.append("  feedbackText: ").append(feedbackText).append("\n");
    sb.append("  hourlyRateInCents: ").append(hourlyRateInCents).append("\n");
    sb.append("  hoursWorkedInSeconds: ").append(hoursWorkedInSeconds).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
