/*
 * Holds one activation feed entry as a Gson-mapped bean: each private field is bound to a JSON key
 * and exposed through a plain getter and setter. Every field starts as null and stays null until
 * set, so consumers must treat each one as optional. equals compares all seven fields by value.
 * hashCode folds the same seven fields in the same order, starting from 527 and multiplying by 31
 * between fields.
 */
package com.welmetor.swagger.model;

import com.landemex.IntArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class ActivationFeedItem {

    @SerializedName("userName")
    private String userName = null;

    @SerializedName("tipped")
    private Boolean tipped = null;

    @SerializedName("categories")
    private List<String> categories = null;

    @SerializedName("tipLevel")
    private TipLevelEnum tipLevel = null;

    @SerializedName("continuedPIFChain")
    private Boolean continuedPIFChain = null;

    @SerializedName("nPIFChainsCreated")
    private Integer nPIFChainsCreated = null;

    @SerializedName("referralSenderName")
    private String referralSenderName = null;

    /**
     * Level of the tip value based on the activation value and tip amount
     */
    public enum TipLevelEnum {
        /**
         * Renaming a constant changes the JSON text that Gson reads and writes for it.
         */
        Level1, Level2, Level3
    }

    /**
     * required = true only marks the property in the Swagger model; this getter still returns null
     * until setUserName is called.
     */
    @ApiModelProperty(required = true, value = "")
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @ApiModelProperty(required = true, value = "")
    public Boolean getTipped() {
        return tipped;
    }

    public void setTipped(Boolean tipped) {
        this.tipped = tipped;
    }

    @ApiModelProperty(required = true, value = "")
    public List<String> getCategories() {
        // Returns the stored list itself, and the setter stores the caller's list, so later
        // changes to that list alter this item's equals and hashCode results.
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    /**
     * Level of the tip value based on the activation value and tip amount
     * @return tipLevel
     **/
    @ApiModelProperty(value = "Level of the tip value based on the activation value and tip amount")
    public TipLevelEnum getTipLevel() {
        return tipLevel;
    }

    public void setTipLevel(TipLevelEnum tipLevel) {
        this.tipLevel = tipLevel;
    }

    /**
     * Did this activation continue an existing PIF chain
     * @return continuedPIFChain
     **/
    @ApiModelProperty(value = "Did this activation continue an existing PIF chain")
    public Boolean getContinuedPIFChain() {
        return continuedPIFChain;
    }

    public void setContinuedPIFChain(Boolean continuedPIFChain) {
        this.continuedPIFChain = continuedPIFChain;
    }

    /**
     * How many additional PIF chains were created as a result of this activation
     * @return nPIFChainsCreated
     **/
    @ApiModelProperty(value = "How many additional PIF chains were created as a result of this activation")
    public Integer getNPIFChainsCreated() {
        return nPIFChainsCreated;
    }

    public void setNPIFChainsCreated(Integer nPIFChainsCreated) {
        this.nPIFChainsCreated = nPIFChainsCreated;
    }

    /**
     * The name of the user receiving a reward for referring someone.
     * @return referralSenderName
     **/
    @ApiModelProperty(value = "The name of the user receiving a reward for referring someone.")
    public String getReferralSenderName() {
        return referralSenderName;
    }

    public void setReferralSenderName(String referralSenderName) {
        this.referralSenderName = referralSenderName;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance is never equal to an
        // ActivationFeedItem, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ActivationFeedItem activationFeedItem = (ActivationFeedItem) o;
        // Objects.equals treats two nulls as equal, so categories compare through List.equals,
        // meaning the same elements in the same order.
        return Objects.equals(this.userName, activationFeedItem.userName) &&
                Objects.equals(this.tipped, activationFeedItem.tipped) &&
                Objects.equals(this.categories, activationFeedItem.categories) &&
                Objects.equals(this.tipLevel, activationFeedItem.tipLevel) &&
                Objects.equals(this.continuedPIFChain, activationFeedItem.continuedPIFChain) &&
                Objects.equals(this.nPIFChainsCreated, activationFeedItem.nPIFChainsCreated) &&
                Objects.equals(this.referralSenderName, activationFeedItem.referralSenderName);
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash, using 0 for null, then multiplies by 31, in the same
        // field order as equals; overflow wraps silently.
        int hash = IntArithmetic.add(527, userName == null ? 0 : userName.hashCode()) * 31;
        int tippedHash = tipped == null ? 0 : tipped.hashCode();
        hash = ((hash & tippedHash) + (hash | tippedHash)) * 31;
        hash = IntOps.add(hash, categories == null ? 0 : categories.hashCode()) * 31;
        // An enum's hashCode is based on object identity, so this term can differ between JVM runs
        // even for equal items.
        int tipLevelHash = tipLevel == null ? 0 : tipLevel.hashCode();
        hash = ((hash & tipLevelHash) + (hash | tipLevelHash)) * 31;
        hash = IntOps.add(hash, continuedPIFChain == null ? 0 : continuedPIFChain.hashCode()) * 31;
        hash = BitArithmetic.add(hash, nPIFChainsCreated == null ? 0 : nPIFChainsCreated.hashCode()) * 31;
        int carry = referralSenderName == null ? 0 : referralSenderName.hashCode();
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
        sb.append("class ActivationFeedItem {\n");

        sb.append("  userName: ").append(userName).append("\n");
        sb.append("  tipped: ").append(tipped).append("\n");
        sb.append("  categories: ").append(categories).append("\n");
        sb.append("  tipLevel: ").append(tipLevel).append("\n");
        sb.append("  continuedPIFChain: ").append(continuedPIFChain).append("\n");
        sb.append("  nPIFChainsCreated: ").append(nPIFChainsCreated).append("\n");
        sb.append("  referralSenderName: ").append(referralSenderName).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

}
