package com.welmetor.swagger.model;

import com.landemex.IntArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Gson model for one pay period max subfactor. All three fields start null and are sent by
 * constant name.
 */
@ApiModel(description = "")
public class MaxSubfactor {
  
/**
 * The type of the pay period max subfactor.
 */
public enum SubfactorTypeEnum {
  /**
   * Gson maps these by constant name, so renaming one changes the JSON. A JSON value matching no
   * constant is read as null.
   */
  PositiveBankBalance,
  PositiveEarnings,
  Tips,
  Restores,
  UsageConsistency,
  PrimaryCheckingAccount,
  Bank,
  PeerEmployers,
  EmployerPartnership
}
  
  @SerializedName("subfactorType")
  private SubfactorTypeEnum subfactorType = null;
  
/**
 * The user's current status for the subfactor.
 */
public enum SubfactorStatusEnum {
  Excellent,
  Average,
  Fail
}
  
  @SerializedName("subfactorStatus")
  private SubfactorStatusEnum subfactorStatus = null;
  
/**
 * An action for the client app to perform when a subfactor is tapped on.
 */
public enum SubfactorActionEnum {
  ShowBalanceShield,
  ShowBankAffiliates,
  ShowEmployerVouch
}
  
  @SerializedName("subfactorAction")
  private SubfactorActionEnum subfactorAction = null;

  /**
   * The type of the pay period max subfactor.
   * @return subfactorType
  **/
  @ApiModelProperty(value = "The type of the pay period max subfactor.")
  public SubfactorTypeEnum getSubfactorType() {
    return subfactorType;
  }

  /**
   * The user's current status for the subfactor.
   * @return subfactorStatus
  **/
  @ApiModelProperty(value = "The user's current status for the subfactor.")
  public SubfactorStatusEnum getSubfactorStatus() {
    return subfactorStatus;
  }

  /**
   * An action for the client app to perform when a subfactor is tapped on.
   * @return subfactorAction
  **/
  @ApiModelProperty(value = "An action for the client app to perform when a subfactor is tapped on.")
  public SubfactorActionEnum getSubfactorAction() {
    return subfactorAction;
  }

  public void setSubfactorType(SubfactorTypeEnum subfactorType) {
    this.subfactorType = subfactorType;
  }

  public void setSubfactorStatus(SubfactorStatusEnum subfactorStatus) {
    this.subfactorStatus = subfactorStatus;
  }

  public void setSubfactorAction(SubfactorActionEnum subfactorAction) {
    this.subfactorAction = subfactorAction;
  }



  /**
   * The getClass check means subclasses never compare equal. Each of the three fields must match,
   * and null matches only null.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MaxSubfactor maxSubfactor = (MaxSubfactor) o;
    return Objects.equals(this.subfactorType, maxSubfactor.subfactorType) &&
        Objects.equals(this.subfactorStatus, maxSubfactor.subfactorStatus) &&
        Objects.equals(this.subfactorAction, maxSubfactor.subfactorAction);
  }

  /**
   * This uses the same three fields as equals, in a fixed order; reordering the steps changes the
   * hash.
   */
  @Override
  public int hashCode() {
    // Seeded with 17 * 31; each field is added and the sum multiplied by 31
    int result = IntArithmetic.add(527, subfactorType == null ? 0 : subfactorType.hashCode()) * 31;
    result = IntArithmetic.add(result, subfactorStatus == null ? 0 : subfactorStatus.hashCode()) * 31;
    // The last field is added without a final multiply, and plain int addition wraps on overflow.
    return result + (subfactorAction == null ? 0 : subfactorAction.hashCode());
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MaxSubfactor {\n");
    
    sb.append("  subfactorType: ").append(subfactorType).append("\n");
    sb.append("  subfactorStatus: ").append(subfactorStatus).append("\n");
    sb.append("  subfactorAction: ").append(subfactorAction).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
