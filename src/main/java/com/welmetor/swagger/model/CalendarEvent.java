/*
 * Carries one dated entry: a kind tag, a timestamp and a payload whose shape depends on the kind.
 * Gson fills the fields by their serialized names. Because the enum has no adapter, itemType
 * travels as the constant name itself, such as "HoursCredited". equals and hashCode both cover all
 * three fields, so two events match only when tag, timestamp and payload all compare equal.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

@ApiModel(description = "")
public class CalendarEvent   {
  @SerializedName("itemType")
  private ItemTypeEnum itemType = null;

  @SerializedName("itemDate")
  private BigDecimal itemDate = null;

  @SerializedName("itemData")
  private Object itemData = null;

  /**
   * Gets or Sets itemType
   */
  public enum ItemTypeEnum {
    Activation,
    Debit,
    Credit,
    Referral,
    RecurringPayment,
    HoursCredited

  }

   /**
   * Get itemType
   * @return itemType
  **/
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
   * For Activation:ActivationResponse, Debit:DebitHistoryItem, Credit:CreditHistoryItem, Referral:ReferralHistoryItem, HoursCredited:HoursCreditedEvent, RecurringPayment:RecurringPaymentItem
   * @return itemData
  **/
  @ApiModelProperty(value = "For Activation:ActivationResponse, Debit:DebitHistoryItem, Credit:CreditHistoryItem, Referral:ReferralHistoryItem, HoursCredited:HoursCreditedEvent, RecurringPayment:RecurringPaymentItem")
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
    CalendarEvent calendarEvent = (CalendarEvent) o;
    // BigDecimal equality is scale-sensitive, so itemDate values of 1000 and 1000.0 make otherwise
    // identical events unequal.
    return Objects.equals(this.itemType, calendarEvent.itemType) &&
        Objects.equals(this.itemDate, calendarEvent.itemDate) &&
        Objects.equals(this.itemData, calendarEvent.itemData);
  }

  @Override
  public int hashCode() {
    // seeded with 17, each field folded in with factor 31
    int result = 17;
    // With every field null the result runs 17 → 527 → 16337 → 506447; each non-null field adds
    // its own hash at its position before the later multiplications.
    result = 31 * result + (itemType == null ? 0 : itemType.hashCode());
    result = 31 * result + (itemDate == null ? 0 : itemDate.hashCode());
    result = 31 * result + (itemData == null ? 0 : itemData.hashCode());
    return result;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CalendarEvent {\n");
    
    sb.append("  itemType: ").append(itemType).append("\n");
    sb.append("  itemDate: ").append(itemDate).append("\n");
    // itemData prints through its own toString, with no extra indentation of any nested lines.
    sb.append("  itemData: ").append(itemData).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
