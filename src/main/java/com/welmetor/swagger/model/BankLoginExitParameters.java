/*
 * Carries the timing and health values recorded when a bank login screen is left, on top of
 * whatever LoggingParamsBase holds, with each field mapped to its JSON key through Gson's
 * SerializedName. Each value can be set with a void setter or with a same-named fluent method that
 * returns this, so several values can be chained while building one instance. All five fields
 * start as null, and equals, hashCode and toString each also bring in the superclass result so
 * inherited state takes part.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class BankLoginExitParameters extends LoggingParamsBase {
  /**
   * Boxed Boolean and Integer types let an unset value stay null rather than false or 0, and Gson
   * by default leaves null fields out of the JSON it writes.
   */
  @SerializedName("wasBankLoginTestRunning")
  private Boolean wasBankLoginTestRunning = null;

  @SerializedName("bankLoginTimeoutUsed")
  private Integer bankLoginTimeoutUsed = null;

  @SerializedName("wasConnectionHealthy")
  private Boolean wasConnectionHealthy = null;

  @SerializedName("howLongWasScreenShown")
  private Integer howLongWasScreenShown = null;

  @SerializedName("howLongDidUserWait")
  private Integer howLongDidUserWait = null;

  /**
   * Returns "null" for a null value; otherwise adds four spaces after each line break so a
   * multi-line nested toString lines up under its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Stores the value and returns this for chaining, for example new
   * BankLoginExitParameters().bankLoginTimeoutUsed(30).howLongDidUserWait(1500).
   */
  public BankLoginExitParameters bankLoginTimeoutUsed(Integer bankLoginTimeoutUsed) {
    this.bankLoginTimeoutUsed = bankLoginTimeoutUsed;
    return this;
  }

  /**
   * getClass() is compared rather than instanceof, so an instance of a subclass is never equal to
   * a plain BankLoginExitParameters.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BankLoginExitParameters bankLoginExitParameters = (BankLoginExitParameters) o;
    // Returns false as soon as any of the five local fields differs, compared null-safely with
    // Objects.equals, and only asks super.equals when all five match.
    return !(!Objects.equals(this.wasBankLoginTestRunning,
							   bankLoginExitParameters.wasBankLoginTestRunning) ||
			   !Objects.equals(this.bankLoginTimeoutUsed,
									   bankLoginExitParameters.bankLoginTimeoutUsed) ||
			   !Objects.equals(this.wasConnectionHealthy,
									   bankLoginExitParameters.wasConnectionHealthy) ||
			   !Objects.equals(this.howLongWasScreenShown,
									   bankLoginExitParameters.howLongWasScreenShown) ||
			   !Objects.equals(this.howLongDidUserWait,
									   bankLoginExitParameters.howLongDidUserWait)) &&
			 super.equals(o);
  }

  /**
   * The amount of time, in seconds, to wait for bank connection to be established before moving on
   **/
  @ApiModelProperty(
	  required = true,
	  value = "The amount of time, in seconds, to wait for bank connection to be established before moving on")
  public Integer getBankLoginTimeoutUsed() {
    return bankLoginTimeoutUsed;
  }

  /**
   * The amount of time, in milliseconds, the user waited for bank connection to be established
   **/
  @ApiModelProperty(
	  required = true,
	  value = "The amount of time, in milliseconds, the user waited for bank connection to be established")
  public Integer getHowLongDidUserWait() {
    return howLongDidUserWait;
  }

  /**
   * The amount of time, in milliseconds, the screen was shown
   **/
  @ApiModelProperty(required = true,
	  value = "The amount of time, in milliseconds, the screen was shown")
  public Integer getHowLongWasScreenShown() {
    return howLongWasScreenShown;
  }

  /**
   * Hashes the same five fields that equals compares, plus super.hashCode(), so objects that equal
   * each other here also get the same hash as long as the superclass keeps its own equals and
   * hashCode consistent.
   */
  @Override
  public int hashCode() {
    return Objects.hash(this.wasBankLoginTestRunning,
						this.bankLoginTimeoutUsed,
						this.wasConnectionHealthy,
						this.howLongWasScreenShown,
						this.howLongDidUserWait,
						super.hashCode());
  }

  public BankLoginExitParameters howLongDidUserWait(Integer howLongDidUserWait) {
    this.howLongDidUserWait = howLongDidUserWait;
    return this;
  }

  public BankLoginExitParameters howLongWasScreenShown(Integer howLongWasScreenShown) {
    this.howLongWasScreenShown = howLongWasScreenShown;
    return this;
  }

  /**
   * Indicates if the async bank flow test was running
   **/
  @ApiModelProperty(required = true,
	  value = "Indicates if the async bank flow test was running")
  public Boolean isWasBankLoginTestRunning() {
    return wasBankLoginTestRunning;
  }

  /**
   * Indicates if bank connection status was healthy
   **/
  @ApiModelProperty(required = true,
	  value = "Indicates if bank connection status was healthy")
  public Boolean isWasConnectionHealthy() {
    return wasConnectionHealthy;
  }

  /**
   * Takes the timeout in seconds, while the two duration fields are documented in milliseconds, so
   * values from different clocks must not be mixed.
   */
  public void setBankLoginTimeoutUsed(Integer bankLoginTimeoutUsed) {
    this.bankLoginTimeoutUsed = bankLoginTimeoutUsed;
  }

  public void setHowLongDidUserWait(Integer howLongDidUserWait) {
    this.howLongDidUserWait = howLongDidUserWait;
  }

  public void setHowLongWasScreenShown(Integer howLongWasScreenShown) {
    this.howLongWasScreenShown = howLongWasScreenShown;
  }

  public void setWasBankLoginTestRunning(Boolean wasBankLoginTestRunning) {
    this.wasBankLoginTestRunning = wasBankLoginTestRunning;
  }

  public void setWasConnectionHealthy(Boolean wasConnectionHealthy) {
    this.wasConnectionHealthy = wasConnectionHealthy;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BankLoginExitParameters {\n");

    // The superclass text is indented as one nested block before the local fields, so a multi-line
    // super.toString() stays inside the braces.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    wasBankLoginTestRunning: ").append(toIndentedString(this.wasBankLoginTestRunning)).append("\n");
    sb.append("    bankLoginTimeoutUsed: ").append(toIndentedString(this.bankLoginTimeoutUsed)).append("\n");
    sb.append("    wasConnectionHealthy: ").append(toIndentedString(this.wasConnectionHealthy)).append("\n");
    sb.append("    howLongWasScreenShown: ").append(toIndentedString(this.howLongWasScreenShown)).append("\n");
    sb.append("    howLongDidUserWait: ").append(toIndentedString(this.howLongDidUserWait)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Fluent form of setWasBankLoginTestRunning; like the other fluent methods it changes this
   * object rather than returning a copy.
   */
  public BankLoginExitParameters wasBankLoginTestRunning(Boolean wasBankLoginTestRunning) {
    this.wasBankLoginTestRunning = wasBankLoginTestRunning;
    return this;
  }

  public BankLoginExitParameters wasConnectionHealthy(Boolean wasConnectionHealthy) {
    this.wasConnectionHealthy = wasConnectionHealthy;
    return this;
  }
}
