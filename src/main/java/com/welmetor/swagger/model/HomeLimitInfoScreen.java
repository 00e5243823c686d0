/*
 * Holds the content of a home screen panel about limits: daily and period limit numbers, headline
 * and subhead TextFormat blocks, button text, and whether a timesheet is pending. Gson maps each
 * field under a capitalised key such as DailyLimit. All six are marked required in the API
 * annotations, yet every field starts null and every setter accepts null, so nothing here enforces
 * their presence.
 */
package com.welmetor.swagger.model;

import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class HomeLimitInfoScreen {
  /**
   * This is an Integer rather than an int, so an absent value stays null instead of turning into
   * 0.
   */
  @SerializedName("DailyLimit")
  private Integer dailyLimit = null;

  @SerializedName("ButtonText")
  private String buttonText = null;

  @SerializedName("PeriodLimit")
  private Integer periodLimit = null;

  @SerializedName("Subhead")
  private TextFormat subhead = null;

  @SerializedName("HasPendingTimesheet")
  private Boolean hasPendingTimesheet = null;

  @SerializedName("Headline")
  private TextFormat headline = null;

  @ApiModelProperty(required = true, value = "")
  public Integer getDailyLimit() {
    return dailyLimit;
  }

  public void setDailyLimit(Integer dailyLimit) {
    this.dailyLimit = dailyLimit;
  }

  @ApiModelProperty(required = true, value = "")
  public String getButtonText() {
    return buttonText;
  }

  public void setButtonText(String buttonText) {
    this.buttonText = buttonText;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getPeriodLimit() {
    return periodLimit;
  }

  public void setPeriodLimit(Integer periodLimit) {
    this.periodLimit = periodLimit;
  }

  @ApiModelProperty(required = true, value = "")
  public TextFormat getSubhead() {
    return subhead;
  }

  public void setSubhead(TextFormat subhead) {
    this.subhead = subhead;
  }

  @ApiModelProperty(required = true, value = "")
  public Boolean getHasPendingTimesheet() {
    return hasPendingTimesheet;
  }

  public void setHasPendingTimesheet(Boolean hasPendingTimesheet) {
    this.hasPendingTimesheet = hasPendingTimesheet;
  }

  @ApiModelProperty(required = true, value = "")
  public TextFormat getHeadline() {
    return headline;
  }

  public void setHeadline(TextFormat headline) {
    this.headline = headline;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HomeLimitInfoScreen homeLimitInfoScreen = (HomeLimitInfoScreen) o;
    // subhead and headline compare through TextFormat.equals, so this result depends on how that
    // class defines equality.
    return Objects.equals(this.dailyLimit, homeLimitInfoScreen.dailyLimit) &&
        Objects.equals(this.buttonText, homeLimitInfoScreen.buttonText) &&
        Objects.equals(this.periodLimit, homeLimitInfoScreen.periodLimit) &&
        Objects.equals(this.subhead, homeLimitInfoScreen.subhead) &&
        Objects.equals(this.hasPendingTimesheet, homeLimitInfoScreen.hasPendingTimesheet) &&
        Objects.equals(this.headline, homeLimitInfoScreen.headline);
  }

  @Override
  public int hashCode() {
    // Each field is added and the running value is multiplied by 31 before the next field, with
    // null counted as 0. For example, dailyLimit 5 gives (527 + 5) × 31 = 16492 after this first
    // step.
    int result = (527 + (dailyLimit == null ? 0 : dailyLimit.hashCode())) * 31;
    result = (result + (buttonText == null ? 0 : buttonText.hashCode())) * 31;
    result = IntOps.add(result, periodLimit == null ? 0 : periodLimit.hashCode()) * 31;
    result = IntOps.add(result, subhead == null ? 0 : subhead.hashCode()) * 31;
    // Boolean.hashCode adds 1231 for true and 1237 for false. A pending and a not-pending screen
    // therefore hash differently even when every other field is equal.
    result = result + (hasPendingTimesheet == null ? 0 : hasPendingTimesheet.hashCode());
    return result * 31 + (headline == null ? 0 : headline.hashCode());
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class HomeLimitInfoScreen {\n");
    
    // Nested TextFormat values appear through their own toString, inserted with no extra
    // indentation.
    sb.append("  dailyLimit: ").append(dailyLimit).append("\n");
    sb.append("  buttonText: ").append(buttonText).append("\n");
    sb.append("  periodLimit: ").append(periodLimit).append("\n");
    sb.append("  subhead: ").append(subhead).append("\n");
    sb.append("  hasPendingTimesheet: ").append(hasPendingTimesheet).append("\n");
    sb.append("  headline: ").append(headline).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
