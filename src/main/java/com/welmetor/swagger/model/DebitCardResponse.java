/*
 * Describes a debit card as returned to a client: last four digits, expiry month and year, active
 * and verified flags, a card type, a status with its display text, and a list of logo images. Gson
 * fills the fields through the serialized names. equals, hashCode and toString all walk the nine
 * fields in the same order and hand the logo list to Image.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class DebitCardResponse {



  /**
   * Gets or Sets cardType
   */
  public enum CardTypeEnum {
    /**
     * Same constant names as DebitCardData.CardTypeEnum but a different type, so moving a value
     * between the two needs a name-based lookup such as valueOf(other.name()).
     */
    NOCARD,
    AMEX,
    DISCOVER,
    JCB,
    MASTERCARD,
    VISA,
    OTHER,
  }

  /**
   * Gets or Sets cardStatus
   */
  public enum CardStatusEnum {
    /**
     * Unlike the card type constants, these are mixed case, so Gson expects the JSON strings
     * Pending, Approved, Rejected, NoCard or Error exactly. Note NoCard here versus NOCARD in the
     * card type enum.
     */
    Pending,
    Approved,
    Rejected,
    NoCard,
    Error,
  }

  @SerializedName("LastFour")
  private String lastFour = null;

  /**
   * JSON keys here are ExpirationMonth and ExpirationYear, unlike ExpMonth and ExpYear in
   * DebitCardData, so the two objects cannot be read from the same JSON shape.
   */
  @SerializedName("ExpirationMonth")
  private Integer expirationMonth = null;

  @SerializedName("ExpirationYear")
  private Integer expirationYear = null;

  /**
   * Boolean wrappers give each flag three states. A missing key leaves null, which equals treats
   * as different from false.
   */
  @SerializedName("Active")
  private Boolean active = null;

  @SerializedName("IsVerified")
  private Boolean isVerified = null;

  @SerializedName("CardType")
  private CardTypeEnum cardType = null;

  /**
   * Only cardType and cardStatus lack the required flag in the model description. Nothing here
   * enforces the flag either way, so any field can be null.
   */
  @SerializedName("CardStatus")
  private CardStatusEnum cardStatus = null;

  @SerializedName("CardStatusDisplayText")
  private String cardStatusDisplayText = null;

  /**
   * Compared with List.equals, so the order of the logos and each Image's own equals decide
   * equality.
   */
  @SerializedName("DebitCardLogo")
  private List<Image> debitCardLogo = null;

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
   * Get expirationMonth
   * @return expirationMonth
   **/
  @ApiModelProperty(required = true, value = "")
  public Integer getExpirationMonth() {
    return expirationMonth;
  }
  public void setExpirationMonth(Integer expirationMonth) {
    this.expirationMonth = expirationMonth;
  }

  /**
   * Get expirationYear
   * @return expirationYear
   **/
  @ApiModelProperty(required = true, value = "")
  public Integer getExpirationYear() {
    return expirationYear;
  }
  public void setExpirationYear(Integer expirationYear) {
    this.expirationYear = expirationYear;
  }

  /**
   * Get active
   * @return active
   **/
  @ApiModelProperty(required = true, value = "")
  public Boolean getActive() {
    return active;
  }
  public void setActive(Boolean active) {
    this.active = active;
  }

  /**
   * Get isVerified
   * @return isVerified
   **/
  @ApiModelProperty(required = true, value = "")
  public Boolean getIsVerified() {
    return isVerified;
  }
  public void setIsVerified(Boolean isVerified) {
    this.isVerified = isVerified;
  }

  /**
   * Get cardType
   * @return cardType
   **/
  @ApiModelProperty(value = "")
  public CardTypeEnum getCardType() {
    return cardType;
  }
  public void setCardType(CardTypeEnum cardType) {
    this.cardType = cardType;
  }

  /**
   * Get cardStatus
   * @return cardStatus
   **/
  @ApiModelProperty(value = "")
  public CardStatusEnum getCardStatus() {
    return cardStatus;
  }
  public void setCardStatus(CardStatusEnum cardStatus) {
    this.cardStatus = cardStatus;
  }

  /**
   * Get cardStatusDisplayText
   * @return cardStatusDisplayText
   **/
  @ApiModelProperty(required = true, value = "")
  public String getCardStatusDisplayText() {
    return cardStatusDisplayText;
  }
  public void setCardStatusDisplayText(String cardStatusDisplayText) {
    this.cardStatusDisplayText = cardStatusDisplayText;
  }

  /**
   * Get debitCardLogo
   * @return debitCardLogo
   **/
  @ApiModelProperty(required = true, value = "")
  public List<Image> getDebitCardLogo() {
    return debitCardLogo;
  }
  /**
   * Stores the given list reference, so later changes to it alter this object's equals and
   * hashCode.
   */
  public void setDebitCardLogo(List<Image> debitCardLogo) {
    this.debitCardLogo = debitCardLogo;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DebitCardResponse debitCardResponse = (DebitCardResponse) o;
    // Nine null-safe comparisons are joined by &&, so evaluation stops at the first differing
    // field. A null on one side and a value on the other counts as a difference.
    return (this.lastFour == null ? debitCardResponse.lastFour == null : this.lastFour.equals(debitCardResponse.lastFour)) &&
        (this.expirationMonth == null ? debitCardResponse.expirationMonth == null : this.expirationMonth.equals(debitCardResponse.expirationMonth)) &&
        (this.expirationYear == null ? debitCardResponse.expirationYear == null : this.expirationYear.equals(debitCardResponse.expirationYear)) &&
        (this.active == null ? debitCardResponse.active == null : this.active.equals(debitCardResponse.active)) &&
        (this.isVerified == null ? debitCardResponse.isVerified == null : this.isVerified.equals(debitCardResponse.isVerified)) &&
        (this.cardType == null ? debitCardResponse.cardType == null : this.cardType.equals(debitCardResponse.cardType)) &&
        (this.cardStatus == null ? debitCardResponse.cardStatus == null : this.cardStatus.equals(debitCardResponse.cardStatus)) &&
        (this.cardStatusDisplayText == null ? debitCardResponse.cardStatusDisplayText == null : this.cardStatusDisplayText.equals(debitCardResponse.cardStatusDisplayText)) &&
        (this.debitCardLogo == null ? debitCardResponse.debitCardLogo == null : this.debitCardLogo.equals(debitCardResponse.debitCardLogo));
  }

  @Override
  public int hashCode() {
    // 17*31^9 already exceeds the int range, so the result wraps even when every field is null;
    // this is expected for a hash.
    int result = 17;
    result = 31 * result + (lastFour == null ? 0 : lastFour.hashCode());
    result = 31 * result + (expirationMonth == null ? 0 : expirationMonth.hashCode());
    result = 31 * result + (expirationYear == null ? 0 : expirationYear.hashCode());
    result = 31 * result + (active == null ? 0 : active.hashCode());
    result = 31 * result + (isVerified == null ? 0 : isVerified.hashCode());
    result = 31 * result + (cardType == null ? 0 : cardType.hashCode());
    result = 31 * result + (cardStatus == null ? 0 : cardStatus.hashCode());
    result = 31 * result + (cardStatusDisplayText == null ? 0 : cardStatusDisplayText.hashCode());
    result = 31 * result + (debitCardLogo == null ? 0 : debitCardLogo.hashCode());
    return result;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DebitCardResponse {\n");

    sb.append("  lastFour: ").append(lastFour).append("\n");
    sb.append("  expirationMonth: ").append(expirationMonth).append("\n");
    sb.append("  expirationYear: ").append(expirationYear).append("\n");
    sb.append("  active: ").append(active).append("\n");
    sb.append("  isVerified: ").append(isVerified).append("\n");
    sb.append("  cardType: ").append(cardType).append("\n");
    sb.append("  cardStatus: ").append(cardStatus).append("\n");
    sb.append("  cardStatusDisplayText: ").append(cardStatusDisplayText).append("\n");
    // The logo list prints through the list's toString and so through each Image's toString,
    // inserted without extra indentation.
    sb.append("  debitCardLogo: ").append(debitCardLogo).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
