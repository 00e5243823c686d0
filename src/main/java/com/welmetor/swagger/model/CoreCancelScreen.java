/*
 * Holds the three parts of a cancel screen for Gson to read from or write to JSON: a subhead and a
 * headline, both TextFormat, and a list of CoreHomeButton entries. Each field starts null, and the
 * setters store whatever they are given, so the required flags on the getters only document the
 * schema and are never checked. equals, hashCode and toString all walk the same three fields in
 * the same order, so equal objects keep equal hashes.
 */
package com.welmetor.swagger.model;

import com.landemex.IntArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class CoreCancelScreen  {
  
  
  @SerializedName("Subhead")
  private TextFormat subhead = null;

  /**
   * The getter returns this same list reference. Changing the list's contents afterwards changes
   * this object's equality and hash, so it should not be mutated while the object sits in a
   * hash-based collection.
   */
  @SerializedName("Buttons")
  private List<CoreHomeButton> buttons = null;

  @SerializedName("Headline")
  private TextFormat headline = null;

  @ApiModelProperty(required = true, value = "")
  public TextFormat getSubhead() {
    return subhead;
  }
  public void setSubhead(TextFormat subhead) {
    this.subhead = subhead;
  }

  @ApiModelProperty(required = true, value = "")
  public List<CoreHomeButton> getButtons() {
    return buttons;
  }
  public void setButtons(List<CoreHomeButton> buttons) {
    this.buttons = buttons;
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
    CoreCancelScreen coreCancelScreen = (CoreCancelScreen) o;
    return 
    	(this.subhead == null ? coreCancelScreen.subhead == null : this.subhead.equals(coreCancelScreen.subhead))    && 
    	(this.buttons == null ? coreCancelScreen.buttons == null : this.buttons.equals(coreCancelScreen.buttons))    && 
    	(this.headline == null ? coreCancelScreen.headline == null : this.headline.equals(coreCancelScreen.headline))    ;

  }

  @Override
  public int hashCode() {
    // Folds in subhead, then buttons, then headline, multiplying by 31 between steps. A null field
    // contributes 0, and headline is added last without a final multiply.
    int result = IntArithmetic.add(527, subhead == null ? 0 : subhead.hashCode()) * 31;
    result = (result + (buttons == null ? 0 : buttons.hashCode())) * 31;
    return IntOps.add(result, headline == null ? 0 : headline.hashCode());
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CoreCancelScreen {\n");
    
    sb.append("  subhead: ").append(subhead).append("\n");
    sb.append("  buttons: ").append(buttons).append("\n");
    sb.append("  headline: ").append(headline).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
