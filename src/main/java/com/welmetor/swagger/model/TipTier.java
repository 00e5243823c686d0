/*
 * Holds one tier: a Max and a Min as BigDecimal, plus the list of TipTierOptions for that tier,
 * each bound by Gson to a PascalCase key. Nothing here checks that Min is at most Max or that the
 * list has any entries; every value is stored as given.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(description = "")
public class TipTier   {

  /**
   * BigDecimal keeps the number's decimal digits and scale as read, so amounts are not rounded
   * through binary floating point.
   */
  @SerializedName("Max")
  private BigDecimal max = null;

  @SerializedName("Min")
  private BigDecimal min = null;

  @SerializedName("TipOptions")
  private List<TipTierOptions> tipOptions = null;

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getMax() {
    return max;
  }

  public void setMax(BigDecimal max) {
    this.max = max;
  }

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getMin() {
    return min;
  }

  public void setMin(BigDecimal min) {
    this.min = min;
  }

  @ApiModelProperty(required = true, value = "")
  public List<TipTierOptions> getTipOptions() {
    return tipOptions;
  }

  public void setTipOptions(List<TipTierOptions> tipOptions) {
    this.tipOptions = tipOptions;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TipTier tipTier = (TipTier) o;
    // BigDecimal.equals takes scale into account, so a Max of 5.0 and one of 5.00 make two tiers
    // unequal even though compareTo treats them as equal. The options list must also match element
    // by element in order.
    return (this.max == null ? tipTier.max == null : this.max.equals(tipTier.max)) &&
        (this.min == null ? tipTier.min == null : this.min.equals(tipTier.min)) &&
        (this.tipOptions == null ? tipTier.tipOptions == null : this.tipOptions.equals(tipTier.tipOptions));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // BigDecimal.hashCode also depends on scale, which keeps this hash consistent with the
    // scale-sensitive equals.
    result = 31 * result + (max == null ? 0: max.hashCode());
    result = 31 * result + (min == null ? 0: min.hashCode());
    result = 31 * result + (tipOptions == null ? 0: tipOptions.hashCode());
    return result;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TipTier {\n");
    
    sb.append("  max: ").append(max).append("\n");
    sb.append("  min: ").append(min).append("\n");
    sb.append("  tipOptions: ").append(tipOptions).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
