/*
 * Holds a button label string and three TextFormat values, named subhead, headline and headlineV2,
 * each bound by Gson to a PascalCase JSON key. All four are documented as required yet start null,
 * and the setters accept null. equals, hashCode and toString cover the four fields in declaration
 * order.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class TipScreenTipText   {

  @SerializedName("ButtonText")
  private String buttonText = null;

  @SerializedName("Subhead")
  private TextFormat subhead = null;

  @SerializedName("Headline")
  private TextFormat headline = null;

  /**
   * Filled only from its own HeadlineV2 key and kept apart from Headline. Nothing here derives one
   * headline from the other or picks between them.
   */
  @SerializedName("HeadlineV2")
  private TextFormat headlineV2 = null;

  @ApiModelProperty(required = true, value = "")
  public String getButtonText() {
    return buttonText;
  }

  public void setButtonText(String buttonText) {
    this.buttonText = buttonText;
  }

  @ApiModelProperty(required = true, value = "")
  public TextFormat getSubhead() {
    return subhead;
  }

  public void setSubhead(TextFormat subhead) {
    this.subhead = subhead;
  }

  @ApiModelProperty(required = true, value = "")
  public TextFormat getHeadline() {
    return headline;
  }

  public void setHeadline(TextFormat headline) {
    this.headline = headline;
  }

  @ApiModelProperty(required = true, value = "")
  public TextFormat getHeadlineV2() {
    return headlineV2;
  }

  public void setHeadlineV2(TextFormat headlineV2) {
    this.headlineV2 = headlineV2;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TipScreenTipText tipScreenTipText = (TipScreenTipText) o;
    // The three TextFormat fields compare through TextFormat.equals, so that type decides when two
    // texts count as the same.
    return (this.buttonText == null ? tipScreenTipText.buttonText == null : this.buttonText.equals(tipScreenTipText.buttonText)) &&
        (this.subhead == null ? tipScreenTipText.subhead == null : this.subhead.equals(tipScreenTipText.subhead)) &&
        (this.headline == null ? tipScreenTipText.headline == null : this.headline.equals(tipScreenTipText.headline)) &&
        (this.headlineV2 == null ? tipScreenTipText.headlineV2 == null : this.headlineV2.equals(tipScreenTipText.headlineV2));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // With all four fields null the value runs 17, 527, 16337, 506447 and ends at 15699857.
    result = 31 * result + (buttonText == null ? 0: buttonText.hashCode());
    result = 31 * result + (subhead == null ? 0: subhead.hashCode());
    result = 31 * result + (headline == null ? 0: headline.hashCode());
    result = 31 * result + (headlineV2 == null ? 0: headlineV2.hashCode());
    return result;
  }


  /**
   * Each TextFormat field prints through its own toString, and a null field prints as null.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TipScreenTipText {\n");
    
    sb.append("  buttonText: ").append(buttonText).append("\n");
    sb.append("  subhead: ").append(subhead).append("\n");
    sb.append("  headline: ").append(headline).append("\n");
    sb.append("  headlineV2: ").append(headlineV2).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
