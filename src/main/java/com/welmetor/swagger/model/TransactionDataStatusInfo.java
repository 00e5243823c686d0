/*
 * Carries one status code for a user's transaction data, chosen from a fixed enum, so Gson can
 * read and write it under the JSON key copyCode. The class is a single mutable field with
 * null-aware equality and a one-line hash.
 */
package com.welmetor.swagger.model;

import com.landemex.IntArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class TransactionDataStatusInfo {
  
/**
 * Gson matches the JSON string to a constant name exactly and case-sensitively; a name not listed
 * here deserializes to null rather than failing.
 */
public enum CopyCodeEnum {
  AccountInfoObsolete, AccountLockedAtFi, AccountSetupIncompleteAtFi, BankUnsupported, BlockedByRestrictiveSettings, Default, Deleted, GoodConnectionsNoTransactions, IncorrectAnswersToSecurityQuestions, InvalidCredentials, InvalidPin, NoAccountsAreAvailableAtFi, Pending, PendingAnswersToSecurityQuestions, PendingDelete, ReceivingTransactions, UnsupportedMfa, UserActionRequiredAtFi,  };
  
  @SerializedName("copyCode")
  private CopyCodeEnum copyCode = null;

  
  @ApiModelProperty(value = "a code that should map to leanplum to display transaction data copy to a user.")
  public CopyCodeEnum getCopyCode() {
    return copyCode;
  }
  public void setCopyCode(CopyCodeEnum copyCode) {
    this.copyCode = copyCode;
  }

  

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TransactionDataStatusInfo transactionDataStatusInfo = (TransactionDataStatusInfo) o;
    return (this.copyCode == null ? transactionDataStatusInfo.copyCode == null : this.copyCode.equals(transactionDataStatusInfo.copyCode));
  }

  @Override
  public int hashCode() {
    // Enum hashCode is identity-based, so this hash can differ between JVM runs and should not be
    // persisted; a null code adds 0 to the 527 seed.
    return IntArithmetic.add(527, copyCode == null ? 0 : copyCode.hashCode());
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TransactionDataStatusInfo {\n");
    
    sb.append("  copyCode: ").append(copyCode).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
