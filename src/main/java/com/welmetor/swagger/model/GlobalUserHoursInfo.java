package com.welmetor.swagger.model;

import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

@ApiModel(description = "")
public class GlobalUserHoursInfo {
  /**
   * Both fields are optional, and null means "not set up". Gson leaves null fields out of its
   * output unless it is configured to serialize nulls, which matches the documented request to
   * omit them.
   */
  @SerializedName("NextRestoreDate")
  private BigDecimal nextRestoreDate = null;

  /**
   * The rate is a whole number of cents, so an hourly rate of 15.50 is stored as 1550.
   */
  @SerializedName("HourlyRateInCents")
  private Integer hourlyRateInCents = null;

  /**
   * rate per hour in cents. This property is OPTIONAL; so if there&#x27;s no hourly rate setup, do not provide this field in the response.
   * @return hourlyRateInCents
  **/
  @ApiModelProperty(value = "rate per hour in cents. This property is OPTIONAL; so if there's no hourly rate setup, do not provide this field in the response.")
  public Integer getHourlyRateInCents() {
    return hourlyRateInCents;
  }

  public void setHourlyRateInCents(Integer hourlyRateInCents) {
    this.hourlyRateInCents = hourlyRateInCents;
  }

   /**
   * Return the UTC time of this fix, in milliseconds since January 1 1970. This property is OPTIONAL; so if there&#x27;s no restore date setup, do not provide this field in the response.
   * @return nextRestoreDate
  **/
  @ApiModelProperty(value = "Return the UTC time of this fix, in milliseconds since January 1 1970. This property is OPTIONAL; so if there's no restore date setup, do not provide this field in the response.")
  public BigDecimal getNextRestoreDate() {
    return nextRestoreDate;
  }

  public void setNextRestoreDate(BigDecimal nextRestoreDate) {
    this.nextRestoreDate = nextRestoreDate;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GlobalUserHoursInfo globalUserHoursInfo = (GlobalUserHoursInfo) o;
    return Objects.equals(this.nextRestoreDate, globalUserHoursInfo.nextRestoreDate) &&
        Objects.equals(this.hourlyRateInCents, globalUserHoursInfo.hourlyRateInCents);
  }

  @Override
  public int hashCode() {
    // Fields are hashed in the same order as equals. A null rate and a rate of 0 both hash to 0,
    // but equals still tells them apart.
    int result = (527 + (nextRestoreDate == null ? 0 : nextRestoreDate.hashCode())) * 31;
    return IntOps.add(result, hourlyRateInCents == null ? 0 : hourlyRateInCents.hashCode());
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class GlobalUserHoursInfo {\n");
    
    sb.append("  nextRestoreDate: ").append(nextRestoreDate).append("\n");
    sb.append("  hourlyRateInCents: ").append(hourlyRateInCents).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
