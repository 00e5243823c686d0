/*
 * Holds the tip screen as a list of tip tiers plus its text block. Equality and hashing combine
 * both fields, and toString prints them.
 */
package com.welmetor.swagger.model;

import com.landemex.IntArithmetic;
import com.landemex.BitArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class CoreTipScreen   {
  
  /**
   * The list order matters: equals compares tiers position by position, so the same tiers in a
   * different order count as unequal.
   */
  @SerializedName("TipTiers")
  private List<TipTier> tipTiers = null;

  @SerializedName("TipText")
  private TipScreenTipText tipText = null;

  @ApiModelProperty(required = true, value = "")
  public List<TipTier> getTipTiers() {
    return tipTiers;
  }

  public void setTipTiers(List<TipTier> tipTiers) {
    this.tipTiers = tipTiers;
  }

  @ApiModelProperty(required = true, value = "")
  public TipScreenTipText getTipText() {
    return tipText;
  }

  public void setTipText(TipScreenTipText tipText) {
    this.tipText = tipText;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CoreTipScreen coreTipScreen = (CoreTipScreen) o;
    return Objects.equals(tipTiers, coreTipScreen.tipTiers) &&
        Objects.equals(tipText, coreTipScreen.tipText);
  }

  @Override
  public int hashCode() {
    // Seeded with 17 * 31, each field folded in with a factor of 31
    int result = IntArithmetic.add(527, tipTiers == null ? 0 : tipTiers.hashCode()) * 31;
    return BitArithmetic.add(result, tipText == null ? 0 : tipText.hashCode());
  }


  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class CoreTipScreen {\n");
    
    sb.append("  tipTiers: ").append(tipTiers).append("\n");
    sb.append("  tipText: ").append(tipText).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
