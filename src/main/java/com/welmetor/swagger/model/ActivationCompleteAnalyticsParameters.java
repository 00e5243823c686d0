/*
 * Adds three activation values to what LoggingParamsBase carries: whether the payItForward UI was
 * displayed, and the cashout and tip amounts in cents. Fields can be set with plain setters or
 * with chained calls that return this. equals, hashCode and toString all fold in the superclass
 * result, so two instances match only when their inherited state matches too.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ActivationCompleteAnalyticsParameters extends LoggingParamsBase  {

  @SerializedName("payItForwardDisplayed")
  private Boolean payItForwardDisplayed = null;

  @SerializedName("cashOutAmountCents")
  private Integer cashOutAmountCents = null;

  @SerializedName("tipAmountCents")
  private Integer tipAmountCents = null;

  /**
   * Returns this so calls can chain, e.g. new
   * ActivationCompleteAnalyticsParameters().payItForwardDisplayed(true).tipAmountCents(50).
   */
  public ActivationCompleteAnalyticsParameters payItForwardDisplayed(Boolean payItForwardDisplayed) {
    this.payItForwardDisplayed = payItForwardDisplayed;
    return this;
  }

   /**
   * was the payItForward ui displayed during the activation process
   * @return payItForwardDisplayed
  **/
  @ApiModelProperty(required = true, value = "was the payItForward ui displayed during the activation process")
  public Boolean isPayItForwardDisplayed() {
    // The value is a boxed Boolean, so this can return null, and unboxing a null in a condition
    // throws NullPointerException.
    return payItForwardDisplayed;
  }

  public void setPayItForwardDisplayed(Boolean payItForwardDisplayed) {
    this.payItForwardDisplayed = payItForwardDisplayed;
  }

  /**
   * amount cashed out in cents
   * @return cashOutAmountCents
  **/
  @ApiModelProperty(required = true, value = "amount cashed out in cents")
  public Integer getCashOutAmountCents() {
    return cashOutAmountCents;
  }

  public void setCashOutAmountCents(Integer cashOutAmountCents) {
    this.cashOutAmountCents = cashOutAmountCents;
  }


  public ActivationCompleteAnalyticsParameters cashOutAmountCents(Integer cashOutAmountCents) {
    this.cashOutAmountCents = cashOutAmountCents;
    return this;
  }

  public ActivationCompleteAnalyticsParameters tipAmountCents(Integer tipAmountCents) {
    this.tipAmountCents = tipAmountCents;
    return this;
  }

   /**
   * amount tipped in cents
   * @return tipAmountCents
  **/
  @ApiModelProperty(required = true, value = "amount tipped in cents")
  public Integer getTipAmountCents() {
    return tipAmountCents;
  }

  public void setTipAmountCents(Integer tipAmountCents) {
    this.tipAmountCents = tipAmountCents;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActivationCompleteAnalyticsParameters activationCompleteAnalyticsParameters = (ActivationCompleteAnalyticsParameters) o;
    // Objects.equals treats two nulls as equal. The superclass check runs last and gets the same
    // object, so inherited fields take part too.
    return Objects.equals(this.payItForwardDisplayed, activationCompleteAnalyticsParameters.payItForwardDisplayed) &&
        Objects.equals(this.cashOutAmountCents, activationCompleteAnalyticsParameters.cashOutAmountCents) &&
        Objects.equals(this.tipAmountCents, activationCompleteAnalyticsParameters.tipAmountCents) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // Objects.hash combines the three fields with the superclass hash, and a field left null
    // contributes 0.
    return Objects.hash(payItForwardDisplayed, cashOutAmountCents, tipAmountCents, super.hashCode());
  }


  /**
   * Shifts every line after the first four spaces right so nested multi-line output lines up, e.g.
   * the text a, newline, b becomes a, newline, four spaces, b. A null prints as the text null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ActivationCompleteAnalyticsParameters {\n");
    // The superclass's own toString comes first, indented under this class's header.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    payItForwardDisplayed: ").append(toIndentedString(payItForwardDisplayed)).append("\n");
    sb.append("    cashOutAmountCents: ").append(toIndentedString(cashOutAmountCents)).append("\n");
    sb.append("    tipAmountCents: ").append(toIndentedString(tipAmountCents)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
