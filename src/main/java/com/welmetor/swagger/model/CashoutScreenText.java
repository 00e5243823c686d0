/*
 * Groups the texts for a cashout screen: four TextFormat values and one plain String, which Gson
 * serialises under the keys in @SerializedName. The class only stores these values. equals and
 * hashCode combine the five fields in one fixed order. For four of the fields, whether two whole
 * objects are equal depends on TextFormat's own equals and hashCode.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class CashoutScreenText {
  
  @SerializedName("MaxAmountReachedText")
  private TextFormat maxAmountReachedText = null;

  @SerializedName("ButtonPrompt")
  private TextFormat buttonPrompt = null;

  /**
   * This is the only plain String field; the other four texts are TextFormat objects.
   */
  @SerializedName("ButtonText")
  private String buttonText = null;

  @SerializedName("Subhead")
  private TextFormat subhead = null;

  @SerializedName("Headline")
  private TextFormat headline = null;

  /**
   * required = true only documents the Swagger model; all fields start null and every setter
   * accepts null, so any part of the screen text can be absent.
   */
  @ApiModelProperty(required = true, value = "")
  public TextFormat getMaxAmountReachedText() {
    return maxAmountReachedText;
  }

  @ApiModelProperty(required = true, value = "")
  public TextFormat getButtonPrompt() {
    return buttonPrompt;
  }

  @ApiModelProperty(required = true, value = "")
  public String getButtonText() {
    return buttonText;
  }

  @ApiModelProperty(required = true, value = "")
  public TextFormat getSubhead() {
    return subhead;
  }

  @ApiModelProperty(required = true, value = "")
  public TextFormat getHeadline() {
    return headline;
  }

  public void setButtonPrompt(TextFormat buttonPrompt) {
    this.buttonPrompt = buttonPrompt;
  }

  public void setButtonText(String buttonText) {
    this.buttonText = buttonText;
  }

  public void setHeadline(TextFormat headline) {
    this.headline = headline;
  }

  public void setMaxAmountReachedText(TextFormat maxAmountReachedText) {
    this.maxAmountReachedText = maxAmountReachedText;
  }

  public void setSubhead(TextFormat subhead) {
    this.subhead = subhead;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CashoutScreenText cashoutScreenText = (CashoutScreenText) o;
    // Each field is compared null-safely: two nulls match, a null and a non-null never do, and
    // otherwise the field's own equals decides; using getClass rather than instanceof means an
    // instance of a subclass never equals an instance of this class.
    return (this.maxAmountReachedText == null ? cashoutScreenText.maxAmountReachedText == null : this.maxAmountReachedText.equals(cashoutScreenText.maxAmountReachedText)) &&
        (this.buttonPrompt == null ? cashoutScreenText.buttonPrompt == null : this.buttonPrompt.equals(cashoutScreenText.buttonPrompt)) &&
        (this.buttonText == null ? cashoutScreenText.buttonText == null : this.buttonText.equals(cashoutScreenText.buttonText)) &&
        (this.subhead == null ? cashoutScreenText.subhead == null : this.subhead.equals(cashoutScreenText.subhead)) &&
        (this.headline == null ? cashoutScreenText.headline == null : this.headline.equals(cashoutScreenText.headline));
  }

  @Override
  public int hashCode() {
    // Starting from 17 and multiplying by 31 before each field makes order matter, so swapping the
    // headline and subhead values gives a different hash; a null field adds 0 at its step.
    int result = 17;
    result = 31 * result + (maxAmountReachedText == null ? 0: maxAmountReachedText.hashCode());
    result = 31 * result + (buttonPrompt == null ? 0: buttonPrompt.hashCode());
    result = 31 * result + (buttonText == null ? 0: buttonText.hashCode());
    result = 31 * result + (subhead == null ? 0: subhead.hashCode());
    result = 31 * result + (headline == null ? 0: headline.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CashoutScreenText {\n");
    
    // Nested TextFormat values print through their own toString, and null fields print as "null".
    sb.append("  maxAmountReachedText: ").append(maxAmountReachedText).append("\n");
    sb.append("  buttonPrompt: ").append(buttonPrompt).append("\n");
    sb.append("  buttonText: ").append(buttonText).append("\n");
    sb.append("  subhead: ").append(subhead).append("\n");
    sb.append("  headline: ").append(headline).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
