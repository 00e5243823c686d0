/*
 * Records which bank a user chose and from which screen area, on top of whatever LoggingParamsBase
 * holds, with JSON keys set by Gson's SerializedName. Values are set with void setters or with
 * fluent methods that return this for chaining. All five fields start as null, and equals,
 * hashCode and toString each also bring in the superclass result so inherited state takes part.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class BankSelectionAnalyticsParameters extends LoggingParamsBase {
  @SerializedName("bankId")
  private String bankId = null;

  @SerializedName("bankName")
  private String bankName = null;

  @SerializedName("fromSearch")
  private Boolean fromSearch = null;

  /**
   * Typed as the ScreenContext enum, so Gson maps it through that type; providerId is the one
   * field here not marked required.
   */
  @SerializedName("screenContext")
  private ScreenContext screenContext = null;

  @SerializedName("providerId")
  private String providerId = null;

  /**
   * Returns "null" for a null value; otherwise adds four spaces after every line break so nested
   * multi-line text stays indented under its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Stores the id and returns this, so calls such as
   * bankId("b1").bankName("Example").fromSearch(true) build one object step by step.
   */
  public BankSelectionAnalyticsParameters bankId(String bankId) {
    this.bankId = bankId;
    return this;
  }

  public BankSelectionAnalyticsParameters bankName(String bankName) {
    this.bankName = bankName;
    return this;
  }

  /**
   * getClass() is compared instead of instanceof, so a subclass instance never equals a plain
   * BankSelectionAnalyticsParameters.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BankSelectionAnalyticsParameters bankSelectionAnalyticsParameters =
														   (BankSelectionAnalyticsParameters) o;
    // Any one of the five local fields differing, compared null-safely with Objects.equals,
    // returns false before super.equals is called.
    return !(!Objects.equals(this.bankId,
							   bankSelectionAnalyticsParameters.bankId) ||
			   !Objects.equals(this.bankName,
									   bankSelectionAnalyticsParameters.bankName) ||
			   !Objects.equals(this.fromSearch,
									   bankSelectionAnalyticsParameters.fromSearch) ||
			   !Objects.equals(this.screenContext,
									   bankSelectionAnalyticsParameters.screenContext) ||
			   !Objects.equals(this.providerId,
									   bankSelectionAnalyticsParameters.providerId)) &&
			 super.equals(o);
  }

  public BankSelectionAnalyticsParameters fromSearch(Boolean fromSearch) {
    this.fromSearch = fromSearch;
    return this;
  }

  /**
   * identifier for a bank object
   **/
  @ApiModelProperty(required = true, value = "identifier for a bank object")
  public String getBankId() {
    return bankId;
  }

  /**
   * string name for a bank - useful when looking at analytics to compare bank events at a
   * glance instead of looking up id's
   **/
  @ApiModelProperty(required = true,
	  value = "string name for a bank - useful when looking at analytics to compare bank events at a glance instead of looking up id's")
  public String getBankName() {
    return bankName;
  }

  /**
   * bank provider identifier taken from the initial challenge object, if one exists
   **/
  @ApiModelProperty(value = "bank provider identifier taken from the initial challenge object, if one exists")
  public String getProviderId() {
    return providerId;
  }

  /**
   * additional information as to what screen area this event was generated from (use ScreenContext enum below for values)
   **/
  @ApiModelProperty(required = true,
	  value = "additional information as to what screen area this event was generated from (use ScreenContext enum below for values)")
  public ScreenContext getScreenContext() {
    return screenContext;
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals plus super.hashCode(), keeping equal objects on equal
    // hashes when the superclass is consistent too.
    return Objects.hash(this.bankId,
						this.bankName,
						this.fromSearch,
						this.screenContext,
						this.providerId,
						super.hashCode());
  }

  /**
   * did we select the bank from search results
   **/
  @ApiModelProperty(required = true, value = "did we select the bank from search results")
  public Boolean isFromSearch() {
    return fromSearch;
  }

  public BankSelectionAnalyticsParameters providerId(String providerId) {
    this.providerId = providerId;
    return this;
  }

  /**
   * Fluent form of setScreenContext; it changes this instance rather than returning a copy.
   */
  public BankSelectionAnalyticsParameters screenContext(ScreenContext screenContext) {
    this.screenContext = screenContext;
    return this;
  }

  public void setBankId(String bankId) {
    this.bankId = bankId;
  }

  public void setBankName(String bankName) {
    this.bankName = bankName;
  }

  public void setFromSearch(Boolean fromSearch) {
    this.fromSearch = fromSearch;
  }

  public void setProviderId(String providerId) {
    this.providerId = providerId;
  }

  public void setScreenContext(ScreenContext screenContext) {
    this.screenContext = screenContext;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BankSelectionAnalyticsParameters {\n");

    // The inherited fields are printed first as one indented block, followed by the local fields
    // in declaration order.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    bankId: ").append(toIndentedString(this.bankId)).append("\n");
    sb.append("    bankName: ").append(toIndentedString(this.bankName)).append("\n");
    sb.append("    fromSearch: ").append(toIndentedString(this.fromSearch)).append("\n");
    sb.append("    screenContext: ").append(toIndentedString(this.screenContext)).append("\n");
    sb.append("    providerId: ").append(toIndentedString(this.providerId)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
