/*
 * Groups five bank-related values, four TextFormat and one Boolean, that Gson maps from
 * capitalized JSON keys. Every getter is flagged required, yet no setter rejects null. equals and
 * hashCode cover the same five fields in one order, so they stay consistent with each other.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class CoreHomeBankInfo  {
  
  
  @SerializedName("BankBalance")
  private TextFormat bankBalance = null;

  @SerializedName("BankAccountLastFour")
  private TextFormat bankAccountLastFour = null;

  /**
   * This is the only Boolean in the class. equals treats null, true and false as three distinct
   * values, while hashCode maps them to 0, 1231 and 1237.
   */
  @SerializedName("CanActivationBeInstant")
  private Boolean canActivationBeInstant = null;

  @SerializedName("BankBalanceTimeElapsed")
  private TextFormat bankBalanceTimeElapsed = null;

  @SerializedName("BankName")
  private TextFormat bankName = null;

  @ApiModelProperty(required = true, value = "")
  public TextFormat getBankBalance() {
    return bankBalance;
  }
  public void setBankBalance(TextFormat bankBalance) {
    this.bankBalance = bankBalance;
  }

  @ApiModelProperty(required = true, value = "")
  public TextFormat getBankAccountLastFour() {
    return bankAccountLastFour;
  }
  public void setBankAccountLastFour(TextFormat bankAccountLastFour) {
    this.bankAccountLastFour = bankAccountLastFour;
  }

  @ApiModelProperty(required = true, value = "")
  public Boolean getCanActivationBeInstant() {
    return canActivationBeInstant;
  }
  public void setCanActivationBeInstant(Boolean canActivationBeInstant) {
    this.canActivationBeInstant = canActivationBeInstant;
  }

  @ApiModelProperty(required = true, value = "")
  public TextFormat getBankBalanceTimeElapsed() {
    return bankBalanceTimeElapsed;
  }
  public void setBankBalanceTimeElapsed(TextFormat bankBalanceTimeElapsed) {
    this.bankBalanceTimeElapsed = bankBalanceTimeElapsed;
  }

  @ApiModelProperty(required = true, value = "")
  public TextFormat getBankName() {
    return bankName;
  }
  public void setBankName(TextFormat bankName) {
    this.bankName = bankName;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CoreHomeBankInfo coreHomeBankInfo = (CoreHomeBankInfo) o;
    // Fields are compared in declaration order, stopping at the first mismatch, and a null field
    // matches only null.
    return 
    	(this.bankBalance == null ? coreHomeBankInfo.bankBalance == null : this.bankBalance.equals(coreHomeBankInfo.bankBalance))    && 
    	(this.bankAccountLastFour == null ? coreHomeBankInfo.bankAccountLastFour == null : this.bankAccountLastFour.equals(coreHomeBankInfo.bankAccountLastFour))    && 
    	(this.canActivationBeInstant == null ? coreHomeBankInfo.canActivationBeInstant == null : this.canActivationBeInstant.equals(coreHomeBankInfo.canActivationBeInstant))    && 
    	(this.bankBalanceTimeElapsed == null ? coreHomeBankInfo.bankBalanceTimeElapsed == null : this.bankBalanceTimeElapsed.equals(coreHomeBankInfo.bankBalanceTimeElapsed))    && 
    	(this.bankName == null ? coreHomeBankInfo.bankName == null : this.bankName.equals(coreHomeBankInfo.bankName))    ;

  }

  @Override
  public int hashCode() {
    // Starts from the add helper applied to 527 and bankBalance's hash. Each following field is
    // then added with plain + and multiplied by 31, and bankName is added last without a multiply.
    int result = BitArithmetic.add(527, bankBalance == null ? 0 : bankBalance.hashCode()) * 31;
    result = (result + (bankAccountLastFour == null ? 0 : bankAccountLastFour.hashCode())) * 31;
    // Worked step: if result is 10 coming in and canActivationBeInstant is true, this line yields
    // (10 + 1231) * 31 = 38471. Larger values overflow and wrap silently, as Java int arithmetic
    // does.
    result = (result + (canActivationBeInstant == null ? 0 : canActivationBeInstant.hashCode())) * 31;
    result = (result + (bankBalanceTimeElapsed == null ? 0 : bankBalanceTimeElapsed.hashCode())) * 31;
    return result + (bankName == null ? 0 : bankName.hashCode());
  }

  @Override
  public String toString()  {
    // Builds a multi-line dump with one indented line per field, and null fields show as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class CoreHomeBankInfo {\n");
    
    sb.append("  bankBalance: ").append(bankBalance).append("\n");
    sb.append("  bankAccountLastFour: ").append(bankAccountLastFour).append("\n");
    sb.append("  canActivationBeInstant: ").append(canActivationBeInstant).append("\n");
    sb.append("  bankBalanceTimeElapsed: ").append(bankBalanceTimeElapsed).append("\n");
    sb.append("  bankName: ").append(bankName).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
