/*
 * Represents one history record as a Gson-mapped bean in which itemType tags the kind of payload
 * that itemData holds. itemData is typed Object, so equals and hashCode depend on whatever object
 * was stored there. Both methods treat the three fields in the same order, and a null field
 * contributes 0 to the hash.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

@ApiModel(description = "")
public class ActivationHistoryItem {

    @SerializedName("itemType")
    private ItemTypeEnum itemType = null;

    /**
     * BigDecimal.equals also compares scale, so itemDate values of 1000 and 1000.0 make two
     * otherwise identical items unequal.
     */
    @SerializedName("itemDate")
    private BigDecimal itemDate = null;

    /**
     * When Gson reads JSON into a field typed Object, it builds generic maps, lists, strings,
     * numbers or booleans rather than a specific model class.
     */
    @SerializedName("itemData")
    private Object itemData = null;

    public enum ItemTypeEnum {
        /**
         * Gson reads and writes these constants by their exact names, so renaming one changes the
         * JSON it accepts and emits.
         */
        Activation, Debit, Credit, Referral
    }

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
    @ApiModelProperty(value = "Return the UTC time of this item, in milliseconds since January 1 1970.")
    public BigDecimal getItemDate() {
        return itemDate;
    }

    public void setItemDate(BigDecimal itemDate) {
        this.itemDate = itemDate;
    }

    /**
     * For Activation:ActivationResponse, Debit:DebitHistoryItem, Credit:CreditHistoryItem, Referral:ReferralHistoryItem
     * @return itemData
     **/
    @ApiModelProperty(value = "For Activation:ActivationResponse, Debit:DebitHistoryItem, Credit:CreditHistoryItem, Referral:ReferralHistoryItem")
    public Object getItemData() {
        return itemData;
    }

    public void setItemData(Object itemData) {
        this.itemData = itemData;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ActivationHistoryItem activationHistoryItem = (ActivationHistoryItem) o;
        return Objects.equals(this.itemType, activationHistoryItem.itemType) &&
                Objects.equals(this.itemDate, activationHistoryItem.itemDate) &&
                Objects.equals(this.itemData, activationHistoryItem.itemData);
    }

    @Override
    public int hashCode() {
        int hash = BitArithmetic.add(527, itemType == null ? 0 : itemType.hashCode()) * 31;
        int itemDateHash = itemDate == null ? 0 : itemDate.hashCode();
        // (a & b) + (a | b) is simply a + b, so this adds itemDate's hash before the multiply.
        hash = ((hash & itemDateHash) + (hash | itemDateHash)) * 31;
        int carry = itemData == null ? 0 : itemData.hashCode();
        // adds the last hash bit by bit
        while (carry != 0) {
            int sum = hash ^ carry;
            carry = (hash & carry) << 1;
            hash = sum;
        }
        return hash;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ActivationHistoryItem {\n");

        sb.append("  itemType: ").append(itemType).append("\n");
        sb.append("  itemDate: ").append(itemDate).append("\n");
        sb.append("  itemData: ").append(itemData).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

}
