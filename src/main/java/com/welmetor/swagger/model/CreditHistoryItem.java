/*
 * Represents one credit entry: an amount in cents, an expected arrival time for the funds, and the
 * FundsTransferMethod used. Gson maps each field by its SerializedName key. equals and hashCode
 * both cover all three fields. Only the amount is marked required in the annotations, and the
 * class does not enforce it.
 */
package com.welmetor.swagger.model;

import com.landemex.IntArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * CreditHistoryItem
 */
@ApiModel(description = "")
public class CreditHistoryItem {
  /**
   * An enum describing the estimated time that the user will receive their funds
   */
  public enum ArrivalTimeEnum {
    /**
     * Gson maps these eight constants by their exact names. A JSON value must match one of them
     * character for character.
     */
    Immediate,
    
    NextDayMorning,
    
    NextDayEvening,
    
    Pending,
    
    SameDayEvening,
    
    ActivationDate,
    
    ActivationDateMorning,
    
    ActivationDateEvening
  }

  /**
   * The amount is boxed, so it can be null. It is in cents, so 2599 stands for 25.99.
   */
  @SerializedName("amountInCents")

  private Integer amountInCents = null;

  @SerializedName("arrivalTime")
  private ArrivalTimeEnum arrivalTime = null;

  /**
   * Comparing and hashing this item calls FundsTransferMethod's own equals and hashCode. Their
   * behaviour decides whether two items with the same method count as equal.
   */
  @SerializedName("FundsTransferMethod")
  private FundsTransferMethod fundsTransferMethod = null;

  /**
   * Get amountInCents
   * @return amountInCents
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAmountInCents() {
    return amountInCents;
  }

  public void setAmountInCents(Integer amountInCents) {
    this.amountInCents = amountInCents;
  }

  /**
   * An enum describing the estimated time that the user will receive their funds
   * @return arrivalTime
  **/
  @ApiModelProperty(value = "An enum describing the estimated time that the user will receive their funds")
  public ArrivalTimeEnum getArrivalTime() {
    return arrivalTime;
  }

  public void setArrivalTime(ArrivalTimeEnum arrivalTime) {
    this.arrivalTime = arrivalTime;
  }

  /**
   * Get fundsTransferMethod
   * @return fundsTransferMethod
  **/
  @ApiModelProperty(value = "")
  public FundsTransferMethod getFundsTransferMethod() {
    return fundsTransferMethod;
  }

  public void setFundsTransferMethod(FundsTransferMethod fundsTransferMethod) {
    this.fundsTransferMethod = fundsTransferMethod;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreditHistoryItem creditHistoryItem = (CreditHistoryItem) o;
    // The null-or-equals pattern applies to each of the three fields, so an item with no arrival
    // time never equals one that has any arrival time.
    return (this.amountInCents == null ? creditHistoryItem.amountInCents == null : this.amountInCents.equals(creditHistoryItem.amountInCents)) &&
        (this.arrivalTime == null ? creditHistoryItem.arrivalTime == null : this.arrivalTime.equals(creditHistoryItem.arrivalTime)) &&
        (this.fundsTransferMethod == null ? creditHistoryItem.fundsTransferMethod == null : this.fundsTransferMethod.equals(creditHistoryItem.fundsTransferMethod));
  }

  @Override
  public int hashCode() {
    int hash = 17;
    // The amount and method steps go through IntArithmetic.add, and the arrival step uses plain
    // int arithmetic. The enum's hash is identity-based, so results can differ between JVM runs.
    hash = IntArithmetic.add(hash * 31, (this.amountInCents == null) ? 0 : this.amountInCents.hashCode());
    hash = hash * 31 + ((this.arrivalTime == null) ? 0: this.arrivalTime.hashCode());
    hash = IntArithmetic.add(hash * 31, (this.fundsTransferMethod == null) ? 0: this.fundsTransferMethod.hashCode());
    return hash;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreditHistoryItem {\n");
    
    sb.append("  amountInCents: ").append(amountInCents).append("\n");
    sb.append("  arrivalTime: ").append(arrivalTime).append("\n");
    sb.append("  fundsTransferMethod: ").append(fundsTransferMethod).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
