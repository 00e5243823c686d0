/*
 * Carries debit card details as a Gson-mapped object: the debitCardNumber and IV strings, expiry
 * month and year, the last four digits, and a card type from the nested enum. Equality and hashing
 * cover all six fields, and toString writes each field's value on its own line.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class DebitCardData {



  /**
   * Gets or Sets cardType
   */
  public enum CardTypeEnum {
    /**
     * Gson matches these by constant name, so the JSON value must be spelled exactly as written
     * here, such as VISA. This enum is a separate type from DebitCardResponse.CardTypeEnum even
     * though the names are the same.
     */
    NOCARD,
    AMEX,
    DISCOVER,
    JCB,
    MASTERCARD,
    VISA,
    OTHER,
  }

  @SerializedName("DebitCardNumber")
  private String debitCardNumber = null;

  /**
   * Mapped to the JSON key IV and held as a plain string; this class only stores, compares and
   * prints it.
   */
  @SerializedName("IV")
  private String IV = null;

  /**
   * Month and year are independent nullable Integers with no range or consistency check.
   */
  @SerializedName("ExpMonth")
  private Integer expMonth = null;

  @SerializedName("ExpYear")
  private Integer expYear = null;

  /**
   * Held separately from debitCardNumber; nothing here derives it from the number or checks that
   * the two agree.
   */
  @SerializedName("LastFour")
  private String lastFour = null;

  @SerializedName("CardType")
  private CardTypeEnum cardType = null;

  /**
   * Get debitCardNumber
   * @return debitCardNumber
   **/
  @ApiModelProperty(required = true, value = "")
  public String getDebitCardNumber() {
    return debitCardNumber;
  }
  public void setDebitCardNumber(String debitCardNumber) {
    this.debitCardNumber = debitCardNumber;
  }

  /**
   * Get IV
   * @return IV
   **/
  @ApiModelProperty(required = true, value = "")
  public String getIV() {
    return IV;
  }
  public void setIV(String IV) {
    this.IV = IV;
  }

  /**
   * Get expMonth
   * @return expMonth
   **/
  @ApiModelProperty(required = true, value = "")
  public Integer getExpMonth() {
    return expMonth;
  }
  public void setExpMonth(Integer expMonth) {
    this.expMonth = expMonth;
  }

  /**
   * Get expYear
   * @return expYear
   **/
  @ApiModelProperty(required = true, value = "")
  public Integer getExpYear() {
    return expYear;
  }
  public void setExpYear(Integer expYear) {
    this.expYear = expYear;
  }

  /**
   * Get lastFour
   * @return lastFour
   **/
  @ApiModelProperty(required = true, value = "")
  public String getLastFour() {
    return lastFour;
  }
  public void setLastFour(String lastFour) {
    this.lastFour = lastFour;
  }

  /**
   * Get cardType
   * @return cardType
   **/
  @ApiModelProperty(required = true, value = "")
  public CardTypeEnum getCardType() {
    return cardType;
  }
  /**
   * A null card type is not the same as NOCARD: it stays null, and equals treats the two as
   * different.
   */
  public void setCardType(CardTypeEnum cardType) {
    this.cardType = cardType;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DebitCardData debitCardData = (DebitCardData) o;
    // All six fields must match under null-safe equals. debitCardNumber and IV are compared as
    // exact strings, so a difference in case or whitespace makes the objects unequal.
    return (this.debitCardNumber == null ? debitCardData.debitCardNumber == null : this.debitCardNumber.equals(debitCardData.debitCardNumber)) &&
        (this.IV == null ? debitCardData.IV == null : this.IV.equals(debitCardData.IV)) &&
        (this.expMonth == null ? debitCardData.expMonth == null : this.expMonth.equals(debitCardData.expMonth)) &&
        (this.expYear == null ? debitCardData.expYear == null : this.expYear.equals(debitCardData.expYear)) &&
        (this.lastFour == null ? debitCardData.lastFour == null : this.lastFour.equals(debitCardData.lastFour)) &&
        (this.cardType == null ? debitCardData.cardType == null : this.cardType.equals(debitCardData.cardType));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Same 17/31 fold as the other models, in declaration order. The enum contributes its identity
    // hash, which can differ between JVM runs.
    result = 31 * result + (debitCardNumber == null ? 0 : debitCardNumber.hashCode());
    result = 31 * result + (IV == null ? 0 : IV.hashCode());
    result = 31 * result + (expMonth == null ? 0 : expMonth.hashCode());
    result = 31 * result + (expYear == null ? 0 : expYear.hashCode());
    result = 31 * result + (lastFour == null ? 0 : lastFour.hashCode());
    result = 31 * result + (cardType == null ? 0 : cardType.hashCode());
    return result;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DebitCardData {\n");

    sb.append("  debitCardNumber: ").append(debitCardNumber).append("\n");
    sb.append("  IV: ").append(IV).append("\n");
    sb.append("  expMonth: ").append(expMonth).append("\n");
    sb.append("  expYear: ").append(expYear).append("\n");
    sb.append("  lastFour: ").append(lastFour).append("\n");
    sb.append("  cardType: ").append(cardType).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
