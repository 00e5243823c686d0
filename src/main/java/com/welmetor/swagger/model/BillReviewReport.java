/*
 * Holds three text parts of a bill review report, read from the JSON keys Message, ActionPlan and
 * NextSteps, all optional and null until set. equals compares all three null-safely, and hashCode
 * folds the same three into one int in a fixed order: message, actionPlan, nextSteps.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class BillReviewReport {
  @SerializedName("Message")
  private String message = null;

  @SerializedName("ActionPlan")
  private String actionPlan = null;

  @SerializedName("NextSteps")
  private String nextSteps = null;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BillReviewReport billReviewReport = (BillReviewReport) o;
    // Two reports with the same fields left null compare equal, because each null side is matched
    // only against null.
    return (this.message == null
			? billReviewReport.message == null
			: this.message.equals(billReviewReport.message)) &&
		   (this.actionPlan == null
			? billReviewReport.actionPlan == null
			: this.actionPlan.equals(billReviewReport.actionPlan)) &&
		   (this.nextSteps == null
			? billReviewReport.nextSteps == null
			: this.nextSteps.equals(billReviewReport.nextSteps));
  }

  /**
   * Get actionPlan
   *
   * @return actionPlan
   **/
  @ApiModelProperty(value = "")
  public String getActionPlan() {
    return actionPlan;
  }

  /**
   * Get message
   *
   * @return message
   **/
  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }

  /**
   * Get nextSteps
   *
   * @return nextSteps
   **/
  @ApiModelProperty(value = "")
  public String getNextSteps() {
    return nextSteps;
  }

  @Override
  public int hashCode() {
    int messageHash = message == null ? 0 : message.hashCode();
    // The same identity as the other models applies, so a null message gives (0 + 527) * 31 =
    // 16337.
    int hash = ((0x20f & messageHash) + (0x20f | messageHash)) * 31;
    int actionPlanHash = actionPlan == null ? 0 : actionPlan.hashCode();
    // adds actionPlanHash to hash by carry propagation
    while (actionPlanHash != 0) {
      int sum = hash ^ actionPlanHash;
      actionPlanHash = (hash & actionPlanHash) << 1;
      hash = sum;
    }
    // Multiplying by 31 between fields makes the order matter, so swapping actionPlan and
    // nextSteps gives a different hash.
    hash *= 31;
    int nextStepsHash = nextSteps == null ? 0 : nextSteps.hashCode();
    // (a & b) + (a | b) equals a + b, so a null nextSteps (hash 0) leaves the running value
    // unchanged.
    return (hash & nextStepsHash) + (hash | nextStepsHash);
  }

  public void setActionPlan(String actionPlan) {
    this.actionPlan = actionPlan;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setNextSteps(String nextSteps) {
    this.nextSteps = nextSteps;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BillReviewReport {\n");

    sb.append("  message: ").append(message).append("\n");
    sb.append("  actionPlan: ").append(actionPlan).append("\n");
    sb.append("  nextSteps: ").append(nextSteps).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
