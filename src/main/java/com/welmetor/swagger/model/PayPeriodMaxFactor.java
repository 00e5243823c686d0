/*
 * Describes one factor behind a pay period maximum: its type, the user's status for it,
 * type-specific metadata and a list of contributing subfactors. Gson maps the four fields by key.
 * factorData is untyped, so its shape follows factorType, while subfactors holds MaxSubfactor
 * objects. equals, hashCode and toString cover all four fields in the same order, so value
 * equality reaches into the metadata object and into each subfactor.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Represents a pay period max factor.
 */
@ApiModel(description = "")

public class PayPeriodMaxFactor {
  @SerializedName("factorType")
  private FactorTypeEnum factorType = null;

  @SerializedName("factorStatus")
  private FactorStatusEnum factorStatus = null;

  /**
   * Declared as Object, so Gson reads it as a generic JSON structure; callers must convert it to
   * the data class that matches factorType.
   */
  @SerializedName("factorData")
  private Object factorData = null;

  /**
   * The list is held by reference as set, and for equals a null list and an empty list are
   * different values.
   */
  @SerializedName("subfactors")
  private List<MaxSubfactor> subfactors = null;

  


  @ApiModelProperty(value = "Generic object containing metadata associated with this pay period max factor. Mapping of factorType->factorData { MoneyManagement->MoneyManagementFactorData, Bank->BankFactorData, Employer->EmployerFactorData }")
  public Object getFactorData() {
    return factorData;
  }

  public void setFactorData(Object factorData) {
    this.factorData = factorData;
  }

@ApiModelProperty(value = "The user's current status for the factor.")
  public FactorStatusEnum getFactorStatus() {
    return factorStatus;
  }

  public void setFactorStatus(FactorStatusEnum factorStatus) {
    this.factorStatus = factorStatus;
  }

@ApiModelProperty(value = "The type of the pay period max factor.")
  public FactorTypeEnum getFactorType() {
    return factorType;
  }

  public void setFactorType(FactorTypeEnum factorType) {
    this.factorType = factorType;
  }

@ApiModelProperty(value = "The subfactors that contribute to this factor.")
  public List<MaxSubfactor> getSubfactors() {
    return subfactors;
  }

  public void setSubfactors(List<MaxSubfactor> subfactors) {
    this.subfactors = subfactors;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    PayPeriodMaxFactor payPeriodMaxFactor = (PayPeriodMaxFactor) o;
    // All four fields must match; subfactors match only when they hold equal elements in the same
    // order.
    return ((this.factorType == null ? payPeriodMaxFactor.factorType == null : this.factorType.equals(payPeriodMaxFactor.factorType))) &&
        ((this.factorStatus == null ? payPeriodMaxFactor.factorStatus == null : this.factorStatus.equals(payPeriodMaxFactor.factorStatus))) &&
        ((this.factorData == null ? payPeriodMaxFactor.factorData == null : this.factorData.equals(payPeriodMaxFactor.factorData))) &&
        ((this.subfactors == null ? payPeriodMaxFactor.subfactors == null : this.subfactors.equals(payPeriodMaxFactor.subfactors)));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // The 17/31 fold runs over the four fields in declaration order; with all of them null the
    // result is 15699857.
    result = 31 * result + (this.factorType == null ? 0: this.factorType.hashCode());
    result = 31 * result + (this.factorStatus == null ? 0: this.factorStatus.hashCode());
    result = 31 * result + (this.factorData == null ? 0: this.factorData.hashCode());
    result = 31 * result + (this.subfactors == null ? 0: this.subfactors.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PayPeriodMaxFactor {\n");
    
    sb.append("  factorType: ").append(factorType).append("\n");
    sb.append("  factorStatus: ").append(factorStatus).append("\n");
    sb.append("  factorData: ").append(factorData).append("\n");
    sb.append("  subfactors: ").append(subfactors).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

  
  
        /**
   * The type of the pay period max factor.
   */
  public enum FactorTypeEnum {
    
    /**
     * The factorData annotation pairs this type with MoneyManagementFactorData.
     */
    MoneyManagement,
    
    AppUsage,
    
    Bank,
    
    Employer,
  }

        /**
   * The user&#39;s current status for the factor.
   */
  public enum FactorStatusEnum {
    
    Excellent,
    
    Average,
    
    Fail,
  }

}
