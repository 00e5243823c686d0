/*
 * Describes one card on a rewards account: its numeric ID, its last four digits, its provider, and
 * whether it is primary or expired. Unlike the other models here, its JSON keys are lowerCamel
 * (id, lastFour, isPrimary, cardType, isExpired), and Gson matches them exactly. equals and
 * hashCode cover all five fields, and the provider is compared as an enum constant.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.landemex.IntArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class RewardsCard {
  
  @SerializedName("id")
  private Integer id = null;

  /**
   * Kept as a String so leading zeros survive: a card ending 0042 stays "0042" rather than
   * becoming 42.
   */
  @SerializedName("lastFour")
  private String lastFour = null;

  @SerializedName("isPrimary")
  private Boolean isPrimary = null;

  /**
   * The card provider
   */
  public enum CardTypeEnum {
    VISA,
    
    MASTERCARD,
    
    AMERICAN_EXPRESS
  }

  @SerializedName("cardType")
  private CardTypeEnum cardType = null;

  /**
   * Nullable Boolean: null means the key was absent, which is distinct from false.
   */
  @SerializedName("isExpired")
  private Boolean isExpired = null;

  /**
   * The card provider
   * @return cardType
  **/
  @ApiModelProperty(value = "The card provider")
  public CardTypeEnum getCardType() {
    return cardType;
  }

  /**
   * The ID of the card
   * @return id
  **/
  @ApiModelProperty(required = true, value = "The ID of the card")
  public Integer getId() {
    return id;
  }

  /**
   * Indicates if the card is expired
   * @return isExpired
  **/
  @ApiModelProperty(required = true, value = "Indicates if the card is expired")
  public Boolean getIsExpired() {
    return isExpired;
  }

  /**
   * Indicates if the card is the primary
   * @return isPrimary
  **/
  @ApiModelProperty(required = true, value = "Indicates if the card is the primary")
  public Boolean getIsPrimary() {
    return isPrimary;
  }

  /**
   * The last 4 digits of the card
   * @return lastFour
  **/
  @ApiModelProperty(required = true, value = "The last 4 digits of the card")
  public String getLastFour() {
    return lastFour;
  }

  
    public void setCardType(CardTypeEnum cardType) {
      this.cardType = cardType;
    }

    
    /**
     * Integer wrapper, so null is accepted here even though the metadata marks the ID as required.
     */
    public void setId(Integer id) {
      this.id = id;
    }

    
    public void setIsExpired(Boolean isExpired) {
      this.isExpired = isExpired;
    }

    
    public void setIsPrimary(Boolean isPrimary) {
      this.isPrimary = isPrimary;
    }

    
    public void setLastFour(String lastFour) {
      this.lastFour = lastFour;
    }

    @Override
	public boolean equals(java.lang.Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      RewardsCard rewardsCard = (RewardsCard) o;
      return Objects.equals(this.id, rewardsCard.id) &&
        Objects.equals(this.lastFour, rewardsCard.lastFour) &&
        Objects.equals(this.isPrimary, rewardsCard.isPrimary) &&
        Objects.equals(this.cardType, rewardsCard.cardType) &&
        Objects.equals(this.isExpired, rewardsCard.isExpired);
    }

    @Override
	public int hashCode() {
      int result = BitArithmetic.add(527, id == null ? 0 : id.hashCode()) * 31;
      result = (result + (lastFour == null ? 0 : lastFour.hashCode())) * 31;
      result = IntArithmetic.add(result, isPrimary == null ? 0 : isPrimary.hashCode()) * 31;
      // Enum hashCode is identity-based, so the result can differ between JVM runs whenever
      // cardType is set; it suits in-memory maps, not values that are stored.
      result = (result + (cardType == null ? 0 : cardType.hashCode())) * 31;
      return BitArithmetic.add(result, isExpired == null ? 0 : isExpired.hashCode());
    }

    @Override
	public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class RewardsCard {\n");
      
      sb.append("  id: ").append(id).append("\n");
      sb.append("  lastFour: ").append(lastFour).append("\n");
      sb.append("  isPrimary: ").append(isPrimary).append("\n");
      // Prints the enum constant name, for example AMERICAN_EXPRESS.
      sb.append("  cardType: ").append(cardType).append("\n");
      sb.append("  isExpired: ").append(isExpired).append("\n");
      sb.append("}\n");
      return sb.toString();
    }

}
