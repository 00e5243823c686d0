/*
 * Describes one reward a user receives: who sent it, the referred user behind it, its amount in
 * cents, when it reaches the bank account as epoch milliseconds, whether the user has viewed it
 * and an optional campaign tag. Gson reads and writes the seven fields by their PascalCase keys.
 * The same type is carried in the lists of both RewardPatchRequest and RewardPatchResponse. equals
 * and hashCode cover all seven fields, so list equality in those wrappers depends on every one of
 * them, hasViewed included.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

@ApiModel(description = "")
public class Reward {
  
  @SerializedName("Id")
  private String id = null;

  @SerializedName("AmountInCents")
  private Integer amountInCents = null;

  /**
   * BigDecimal epoch milliseconds: equality counts scale, so the same instant written with and
   * without a fractional part gives unequal rewards.
   */
  @SerializedName("ArrivalDate")
  private BigDecimal arrivalDate = null;

  @SerializedName("ReferredUser")
  private String referredUser = null;

  @SerializedName("Sender")
  private String sender = null;

  /**
   * Boolean wrapper, so there are three states: true, false, and null when the key was absent.
   */
  @SerializedName("HasViewed")
  private Boolean hasViewed = null;

  @SerializedName("CampaignId")
  private String campaignId = null;

  /**
   * The amount of the reward, in cents
   **/
  @ApiModelProperty(required = true, value = "The amount of the reward, in cents")
  public Integer getAmountInCents() {
    return amountInCents;
  }

  /**
   * UTC time of when the reward was or will be placed in the user's bank account, in milliseconds since January 1 1970
   **/
  @ApiModelProperty(value = "UTC time of when the reward was or will be placed in the user's bank account, in milliseconds since January 1 1970")
  public BigDecimal getArrivalDate() {
    return arrivalDate;
  }

  /**
   * Identifies this campaign when it should be handled differently than the default by the client.
   **/
  @ApiModelProperty(value = "Identifies this campaign when it should be handled differently than the default by the client.")
  public String getCampaignId() {
    return campaignId;
  }

  /**
   * A flag indicating if the user has viewed the reward
   **/
  @ApiModelProperty(required = true, value = "A flag indicating if the user has viewed the reward")
  public Boolean getHasViewed() {
    return hasViewed;
  }

  /**
   * Marked required in the model metadata, but nothing here enforces it; the id stays null until
   * Gson or setId fills it.
   */
  @ApiModelProperty(required = true, value = "")
  public String getId() {
    return id;
  }

  /**
   * The name of the user who was referred that resulted in receiving the reward
   **/
  @ApiModelProperty(value = "The name of the user who was referred that resulted in receiving the reward")
  public String getReferredUser() {
    return referredUser;
  }

  /**
   * The name of the user sending the reward
   **/
  @ApiModelProperty(required = true, value = "The name of the user sending the reward")
  public String getSender() {
    return sender;
  }

  @Override
	public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Reward reward = (Reward) o;
    return Objects.equals(id, reward.id) &&
        Objects.equals(amountInCents, reward.amountInCents) &&
        Objects.equals(arrivalDate, reward.arrivalDate) &&
        Objects.equals(referredUser, reward.referredUser) &&
        Objects.equals(sender, reward.sender) &&
        Objects.equals(hasViewed, reward.hasViewed) &&
        Objects.equals(campaignId, reward.campaignId);
  }

  @Override
	public int hashCode() {
    // The same 31-multiplier chain as the other models, regrouped: each field's hash is mixed in
    // and the running total multiplied by 31 before the next field, and the last field is added
    // with no multiply after it.
    int result = BitArithmetic.add(527, id == null ? 0 : id.hashCode()) * 31;
    result += amountInCents == null ? 0 : amountInCents.hashCode();
    // Multiplies the previous total by 31 before adding arrivalDate, then by 31 again ahead of
    // referredUser; plain int arithmetic wraps silently on overflow.
    result = (result * 31 + (arrivalDate == null ? 0 : arrivalDate.hashCode())) * 31;
    result = (result + (referredUser == null ? 0 : referredUser.hashCode())) * 31;
    result = (result + (sender == null ? 0 : sender.hashCode())) * 31;
    // Boolean.hashCode is 1231 for true and 1237 for false, so flipping hasViewed shifts the final
    // hash by exactly 6 * 31 = 186 (modulo int wrap), and null contributes 0.
    result += hasViewed == null ? 0 : hasViewed.hashCode();
    result = result * 31;
    return result + (campaignId == null ? 0 : campaignId.hashCode());
  }

  @Override
	public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Reward {\n");

    sb.append("  id: ").append(id).append("\n");
    sb.append("  amountInCents: ").append(amountInCents).append("\n");
    sb.append("  arrivalDate: ").append(arrivalDate).append("\n");
    sb.append("  referredUser: ").append(referredUser).append("\n");
    sb.append("  sender: ").append(sender).append("\n");
    sb.append("  hasViewed: ").append(hasViewed).append("\n");
    sb.append("  campaignId: ").append(campaignId).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

    
    public void setAmountInCents(Integer amountInCents) {
      this.amountInCents = amountInCents;
    }

    
    public void setArrivalDate(BigDecimal arrivalDate) {
      this.arrivalDate = arrivalDate;
    }

    
    public void setCampaignId(String campaignId) {
      this.campaignId = campaignId;
    }

    
    public void setHasViewed(Boolean hasViewed) {
      this.hasViewed = hasViewed;
    }

    
    public void setId(String id) {
      this.id = id;
    }

    
    public void setReferredUser(String referredUser) {
      this.referredUser = referredUser;
    }

    
    public void setSender(String sender) {
      this.sender = sender;
    }
}
