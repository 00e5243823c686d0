/*
 * Holds one tip tier option as a mutable bean that Gson fills from JSON and writes back to JSON,
 * with each field bound to a capitalized JSON key by @SerializedName. Callers read and write the
 * four fields only through the getters and setters. equals, hashCode and toString all read the
 * same four fields, so adding a field means updating all three.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.landemex.IntArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * The required flags on the getters below only feed the Swagger model description; nothing in this
 * class rejects a null.
 */
@ApiModel(description = "")
public class TipTierOptions {
  
  @SerializedName("Text")
  private String text = null;
  
  @SerializedName("IsDefault")
  private Boolean isDefault = null;
  
  /**
   * Compared with BigDecimal.equals, which is scale-sensitive: amounts of 1.0 and 1.00 make two
   * otherwise identical tiers unequal.
   */
  @SerializedName("Amount")
  private BigDecimal amount = null;
  
  @SerializedName("IconName")
  private String iconName = null;

  
  @ApiModelProperty(required = true, value = "")
  public String getText() {
    return text;
  }
  public void setText(String text) {
    this.text = text;
  }

  
  @ApiModelProperty(required = true, value = "")
  public Boolean getIsDefault() {
    return isDefault;
  }
  public void setIsDefault(Boolean isDefault) {
    this.isDefault = isDefault;
  }

  
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getAmount() {
    return amount;
  }
  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }

  
  @ApiModelProperty(required = true, value = "")
  public String getIconName() {
    return iconName;
  }
  public void setIconName(String iconName) {
    this.iconName = iconName;
  }

  

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TipTierOptions tipTierOptions = (TipTierOptions) o;
    // Each field is compared null-aware: two nulls match, a null and a value do not, and otherwise
    // the field's own equals decides.
    return (this.text == null ? tipTierOptions.text == null : this.text.equals(tipTierOptions.text)) &&
        (this.isDefault == null ? tipTierOptions.isDefault == null : this.isDefault.equals(tipTierOptions.isDefault)) &&
        (this.amount == null ? tipTierOptions.amount == null : this.amount.equals(tipTierOptions.amount)) &&
        (this.iconName == null ? tipTierOptions.iconName == null : this.iconName.equals(tipTierOptions.iconName));
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order as equals, starting from a 527 seed, with a null field
    // adding 0 and a multiply by 31 between fields.
    int result = BitArithmetic.add(527, text == null ? 0 : text.hashCode()) * 31;
    result = IntArithmetic.add(result, isDefault == null ? 0 : isDefault.hashCode()) * 31;
    result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
    return BitArithmetic.add(result, iconName == null ? 0 : iconName.hashCode());
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TipTierOptions {\n");
    
    sb.append("  text: ").append(text).append("\n");
    sb.append("  isDefault: ").append(isDefault).append("\n");
    sb.append("  amount: ").append(amount).append("\n");
    sb.append("  iconName: ").append(iconName).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
