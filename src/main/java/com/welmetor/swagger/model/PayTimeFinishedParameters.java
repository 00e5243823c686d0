/*
 * Adds five string fields describing a user's pay and work setup to the logging parameters
 * inherited from LoggingParamsBase. Each field has a fluent method that sets it and returns this,
 * so calls can be chained, plus a plain getter and setter. equals, hashCode and toString combine
 * these fields with the superclass results, so two instances match only when the inherited state
 * also matches under LoggingParamsBase's own rules.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class PayTimeFinishedParameters extends LoggingParamsBase  {
  /**
   * Plain strings rather than enums, so Gson passes any value through unchanged and nothing here
   * restricts what they hold.
   */
  @SerializedName("payType")
  private String payType = null;

  @SerializedName("paymentType")
  private String paymentType = null;

  @SerializedName("bankAccountType")
  private String bankAccountType = null;

  @SerializedName("workHoursType")
  private String workHoursType = null;

  @SerializedName("commuteType")
  private String commuteType = null;

  /**
   * A fluent setter: for example, new PayTimeFinishedParameters().payType(a).commuteType(b) sets
   * two fields in one expression and leaves the other three null.
   */
  public PayTimeFinishedParameters bankAccountType(String bankAccountType) {
    this.bankAccountType = bankAccountType;
    return this;
  }

   /**
   * Get bankAccountType
   * @return bankAccountType
  **/
  @ApiModelProperty(value = "")
  public String getBankAccountType() {
    return bankAccountType;
  }

  public void setBankAccountType(String bankAccountType) {
    this.bankAccountType = bankAccountType;
  }

  public PayTimeFinishedParameters commuteType(String commuteType) {
    this.commuteType = commuteType;
    return this;
  }

   /**
   * Get commuteType
   * @return commuteType
  **/
  @ApiModelProperty(required = true, value = "")
  public String getCommuteType() {
    return commuteType;
  }

  public void setCommuteType(String commuteType) {
    this.commuteType = commuteType;
  }

  public PayTimeFinishedParameters payType(String payType) {
    this.payType = payType;
    return this;
  }

   /**
   * Get payType
   * @return payType
  **/
  @ApiModelProperty(required = true, value = "")
  public String getPayType() {
    return payType;
  }

  public void setPayType(String payType) {
    this.payType = payType;
  }

  public PayTimeFinishedParameters paymentType(String paymentType) {
    this.paymentType = paymentType;
    return this;
  }

   /**
   * Get paymentType
   * @return paymentType
  **/
  @ApiModelProperty(value = "")
  public String getPaymentType() {
    return paymentType;
  }

  public void setPaymentType(String paymentType) {
    this.paymentType = paymentType;
  }

  public PayTimeFinishedParameters workHoursType(String workHoursType) {
    this.workHoursType = workHoursType;
    return this;
  }

   /**
   * Get workHoursType
   * @return workHoursType
  **/
  @ApiModelProperty(required = true, value = "")
  public String getWorkHoursType() {
    return workHoursType;
  }

  public void setWorkHoursType(String workHoursType) {
    this.workHoursType = workHoursType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PayTimeFinishedParameters payTimeFinishedParameters = (PayTimeFinishedParameters) o;
    // Objects.equals handles nulls on either side; super.equals(o) comes last in the chain, so the
    // inherited comparison must also succeed.
    return Objects.equals(this.payType, payTimeFinishedParameters.payType) &&
        Objects.equals(this.paymentType, payTimeFinishedParameters.paymentType) &&
        Objects.equals(this.bankAccountType, payTimeFinishedParameters.bankAccountType) &&
        Objects.equals(this.workHoursType, payTimeFinishedParameters.workHoursType) &&
        Objects.equals(this.commuteType, payTimeFinishedParameters.commuteType) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // Objects.hash starts at 1 and folds the five fields, then the superclass hash, with
    // multiplier 31, counting each null as 0.
    return java.util.Objects.hash(payType, paymentType, bankAccountType, workHoursType, commuteType, super.hashCode());
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PayTimeFinishedParameters {\n");
    // The superclass text comes first, and toIndentedString indents its inner line breaks.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    payType: ").append(toIndentedString(payType)).append("\n");
    sb.append("    paymentType: ").append(toIndentedString(paymentType)).append("\n");
    sb.append("    bankAccountType: ").append(toIndentedString(bankAccountType)).append("\n");
    sb.append("    workHoursType: ").append(toIndentedString(workHoursType)).append("\n");
    sb.append("    commuteType: ").append(toIndentedString(commuteType)).append("\n");
    // Unlike the other models, this output ends without a trailing newline.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Returns "null" for null; otherwise it indents every line after the first by four spaces so
   * nested multi-line output lines up. For example, "a\nb" becomes "a\n    b".
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
