/*
 * Pairs a status code for a user's account and routing setup with the debit verification
 * transaction tied to it, mapped to JSON through Gson field annotations. Both fields may be null,
 * and equals, hashCode and toString treat null as a value of its own.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class AccountAndRoutingStatusInfo   {
  /**
   * The constants carry no per-constant annotations, so a JSON string must equal a name exactly,
   * e.g. "InFlight". Gson's default enum handling reads any other string as null.
   */
  public enum CopyCodeEnum {    Confirmed,     VerifyingBank,     ToBeVerified,     InFlight,     NegativeBalance,     TransactionReturnedInvalidBankInfo,     InsufficientFunds,     CustomerBankRejected,     AccountFrozenOrClosed,     CustomerBankBlocked,     InvalidBankInfo,     AccountNotSupported,   };

  @SerializedName("copyCode")
  private CopyCodeEnum copyCode = null;

  @SerializedName("debitVerificationTransaction")
  private DebitVerificationTransaction debitVerificationTransaction = null;


  /**
   * a code that should map to leanplum to display account and routing copy to a user.
  **/
  @ApiModelProperty(value = "a code that should map to leanplum to display account and routing copy to a user.")
  public CopyCodeEnum getCopyCode() {
    return copyCode;
  }
  public void setCopyCode(CopyCodeEnum copyCode) {
    this.copyCode = copyCode;
  }

  /**
   * The debit verification transaction sent to the user
  **/
  @ApiModelProperty(value = "The debit verification transaction sent to the user")
  public DebitVerificationTransaction getDebitVerificationTransaction() {
    return debitVerificationTransaction;
  }
  public void setDebitVerificationTransaction(DebitVerificationTransaction debitVerificationTransaction) {
    this.debitVerificationTransaction = debitVerificationTransaction;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AccountAndRoutingStatusInfo accountAndRoutingStatusInfo = (AccountAndRoutingStatusInfo) o;
    // DebitVerificationTransaction's own equals decides the second half of the comparison.
    return (this.copyCode == null ? accountAndRoutingStatusInfo.copyCode == null : this.copyCode.equals(accountAndRoutingStatusInfo.copyCode)) &&
        (this.debitVerificationTransaction == null ? accountAndRoutingStatusInfo.debitVerificationTransaction == null : this.debitVerificationTransaction.equals(accountAndRoutingStatusInfo.debitVerificationTransaction));
  }

  @Override
  public int hashCode() {
    // When both fields are null this gives 527 * 31 = 16337. The enum hash is identity-based, so
    // the result can differ between JVM runs and should not be stored.
    return (527 + (this.copyCode == null ? 0 : this.copyCode.hashCode())) * 31 + (this.debitVerificationTransaction == null ? 0 : this.debitVerificationTransaction.hashCode());
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AccountAndRoutingStatusInfo {\n");
    
    sb.append("  copyCode: ").append(copyCode).append("\n");
    sb.append("  debitVerificationTransaction: ").append(debitVerificationTransaction).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
