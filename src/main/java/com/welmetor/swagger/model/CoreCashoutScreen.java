/*
 * Describes a cashout screen for Gson mapping: limits, a fill duration and the screen's text,
 * matched to the capitalized JSON keys in the SerializedName annotations. The setters accept null
 * and any integer, so the required flags are not enforced. equals and hashCode compare and mix the
 * same three fields, which keeps equal objects at equal hashes.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class CoreCashoutScreen  {
  
  
  @SerializedName("Limits")
  private CashoutLimits limits = null;

  /**
   * Boxed Integer, so an absent JSON key leaves this null rather than 0. In equals, null and 0 are
   * different values.
   */
  @SerializedName("FillDuration")
  private Integer fillDuration = null;

  @SerializedName("CashoutText")
  private CashoutScreenText cashoutText = null;

  @ApiModelProperty(required = true, value = "")
  public CashoutLimits getLimits() {
    return limits;
  }
  public void setLimits(CashoutLimits limits) {
    this.limits = limits;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getFillDuration() {
    return fillDuration;
  }
  public void setFillDuration(Integer fillDuration) {
    this.fillDuration = fillDuration;
  }

  @ApiModelProperty(required = true, value = "")
  public CashoutScreenText getCashoutText() {
    return cashoutText;
  }
  public void setCashoutText(CashoutScreenText cashoutText) {
    this.cashoutText = cashoutText;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CoreCashoutScreen coreCashoutScreen = (CoreCashoutScreen) o;
    return 
    	(this.limits == null ? coreCashoutScreen.limits == null : this.limits.equals(coreCashoutScreen.limits))    && 
    	(this.fillDuration == null ? coreCashoutScreen.fillDuration == null : this.fillDuration.equals(coreCashoutScreen.fillDuration))    && 
    	(this.cashoutText == null ? coreCashoutScreen.cashoutText == null : this.cashoutText.equals(coreCashoutScreen.cashoutText))    ;

  }

  @Override
  public int hashCode() {
    int result = BitArithmetic.add(527, limits == null ? 0 : limits.hashCode()) * 31;
    // Integer.hashCode is the value itself, so a fillDuration of 30 adds 30 to result before the
    // multiply by 31. A null also adds 0 here, so null and 0 hash the same even though equals
    // tells them apart.
    result = (result + (fillDuration == null ? 0 : fillDuration.hashCode())) * 31;
    return IntOps.add(result, cashoutText == null ? 0 : cashoutText.hashCode());
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CoreCashoutScreen {\n");
    
    sb.append("  limits: ").append(limits).append("\n");
    sb.append("  fillDuration: ").append(fillDuration).append("\n");
    sb.append("  cashoutText: ").append(cashoutText).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
