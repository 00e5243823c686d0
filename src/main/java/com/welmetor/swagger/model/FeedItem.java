/*
 * Holds one entry of a feed as a Gson-mapped model. It stores a kind from ItemTypeEnum, a
 * millisecond timestamp and an untyped payload. Getters and setters read and write these fields
 * directly, and equals, hashCode and toString all cover the same three fields.
 */
package com.welmetor.swagger.model;

import com.landemex.IntArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

@ApiModel(description = "")
public class FeedItem {
  /**
   * There is no adapter or per-constant name here, so Gson reads and writes these constants by
   * their exact Java names, such as Signup or ReferredPayment.
   */
  public enum ItemTypeEnum {
    Signup,
    Activation,
    ReferredCashout,
    ReferredPayment
  }

  @SerializedName("itemType")
  private ItemTypeEnum itemType = null;

  @SerializedName("itemDate")
  private BigDecimal itemDate = null;

  /**
   * This is declared as Object, so Gson has no concrete type to target and fills it with generic
   * maps, lists, strings or numbers rather than a specific item class. Nothing here ties its shape
   * to itemType.
   */
  @SerializedName("itemData")
  private Object itemData = null;

  @ApiModelProperty(value = "")
  public ItemTypeEnum getItemType() {
    return itemType;
  }

  public void setItemType(ItemTypeEnum itemType) {
    this.itemType = itemType;
  }

   /**
   * Return the UTC time of this item, in milliseconds since January 1 1970.
   * @return itemDate
  **/
  @ApiModelProperty(required = true, value = "Return the UTC time of this item, in milliseconds since January 1 1970.")
  public BigDecimal getItemDate() {
    return itemDate;
  }

  public void setItemDate(BigDecimal itemDate) {
    this.itemDate = itemDate;
  }

   /**
   * One of SignupFeedItem, ActivationFeedItem, ReferralCashoutFeedItem or ReferralPaymentFeedItem
   * @return itemData
  **/
  @ApiModelProperty(required = true, value = "One of SignupFeedItem, ActivationFeedItem, ReferralCashoutFeedItem or ReferralPaymentFeedItem")
  public Object getItemData() {
    return itemData;
  }

  public void setItemData(Object itemData) {
    this.itemData = itemData;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FeedItem feedItem = (FeedItem) o;
    // BigDecimal.equals also compares scale, so two items dated 1500 and 1500.0 are unequal even
    // though they name the same instant.
    return Objects.equals(this.itemType, feedItem.itemType) &&
        Objects.equals(this.itemDate, feedItem.itemDate) &&
        Objects.equals(this.itemData, feedItem.itemData);
  }

  @Override
  public int hashCode() {
    // The hash starts from 527 and folds in each field with a factor of 31. A null field counts as
    // 0, matching the null handling of equals.
    int result = IntArithmetic.add(527, itemType == null ? 0 : itemType.hashCode()) * 31;
    result = result + (itemDate == null ? 0 : itemDate.hashCode());
    return result * 31 + (itemData == null ? 0 : itemData.hashCode());
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class FeedItem {\n");
    
    sb.append("  itemType: ").append(itemType).append("\n");
    sb.append("  itemDate: ").append(itemDate).append("\n");
    sb.append("  itemData: ").append(itemData).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
