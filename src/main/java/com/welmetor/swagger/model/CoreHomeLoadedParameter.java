/*
 * Carries the four texts of the loaded home screen (headline, subhead, state and button text) on
 * top of the fields it inherits from LoggingParamsBase. Each field can be set through a chaining
 * method that returns this or through a plain setter. equals, hashCode and toString each fold in
 * the superclass result, so inherited state takes part in comparison, hashing and the printed form
 * alongside the four local strings.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class CoreHomeLoadedParameter extends LoggingParamsBase {
  
  @SerializedName("headline")
  private String headline = null;

  @SerializedName("subhead")
  private String subhead = null;

  @SerializedName("state")
  private String state = null;

  @SerializedName("buttonText")
  private String buttonText = null;

  /**
   * Returns this so that calls can be chained, e.g. new
   * CoreHomeLoadedParameter().headline("a").subhead("b"). It stores the same field as setHeadline.
   */
  public CoreHomeLoadedParameter headline(String headline) {
    this.headline = headline;
    return this;
  }

   /**
   * Home screen headline.
   * @return headline
  **/
  @ApiModelProperty(required = true, value = "Home screen headline.")
  public String getHeadline() {
    return headline;
  }

  public void setHeadline(String headline) {
    this.headline = headline;
  }

  public CoreHomeLoadedParameter subhead(String subhead) {
    this.subhead = subhead;
    return this;
  }

   /**
   * Home screen subhead
   * @return subhead
  **/
  @ApiModelProperty(required = true, value = "Home screen subhead")
  public String getSubhead() {
    return subhead;
  }

  public void setSubhead(String subhead) {
    this.subhead = subhead;
  }

  public CoreHomeLoadedParameter state(String state) {
    this.state = state;
    return this;
  }

   /**
   * Home screen state.
   * @return state
  **/
  @ApiModelProperty(required = true, value = "Home screen state.")
  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public CoreHomeLoadedParameter buttonText(String buttonText) {
    this.buttonText = buttonText;
    return this;
  }

   /**
   * Home screen button text.
   * @return buttonText
  **/
  @ApiModelProperty(required = true, value = "Home screen button text.")
  public String getButtonText() {
    return buttonText;
  }

  public void setButtonText(String buttonText) {
    this.buttonText = buttonText;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CoreHomeLoadedParameter coreHomeLoadedParameter = (CoreHomeLoadedParameter) o;
    // super.equals(o) runs last and only after all four local strings match. Whether inherited
    // fields count therefore depends on the base class's own equals.
    return Objects.equals(headline, coreHomeLoadedParameter.headline) &&
        Objects.equals(subhead, coreHomeLoadedParameter.subhead) &&
        Objects.equals(state, coreHomeLoadedParameter.state) &&
        Objects.equals(buttonText, coreHomeLoadedParameter.buttonText) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // Objects.hash puts the five values in an array and combines them 31-based in this order, so
    // the superclass hash is folded in as the fifth element. Reordering the arguments changes
    // every hash value.
    return Objects.hash(headline, subhead, state, buttonText, super.hashCode());
  }


  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class CoreHomeLoadedParameter {\n");
    // Superclass text goes first. Its inner line breaks are indented by four spaces so that it
    // nests under this class's header.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    headline: ").append(toIndentedString(headline)).append("\n");
    sb.append("    subhead: ").append(toIndentedString(subhead)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    buttonText: ").append(toIndentedString(buttonText)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
