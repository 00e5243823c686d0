/*
 * Records one debit entry as a Gson-mapped object: a total amount, optional activation and tip
 * amounts (all in integer cents), a pending flag, and the time of the previous attempt. equals and
 * hashCode compare all five fields with null-safe checks, and toString lists them one per line.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(description = "")
public class DebitHistoryItem {

    /**
     * Whole cents are held in an Integer, so the largest value is 2147483647, or 21474836.47 in
     * currency units. No code here checks that the total covers activation plus tip.
     */
    @SerializedName("totalDebitAmountCents")
    private Integer totalDebitAmountCents = null;

    /**
     * Not marked required, so a missing key leaves null. In equals, null and 0 make two items
     * unequal.
     */
    @SerializedName("activationAmountCents")
    private Integer activationAmountCents = null;

    @SerializedName("tipAmountCents")
    private Integer tipAmountCents = null;

    /**
     * As a Boolean wrapper, null, true and false are three separate states.
     */
    @SerializedName("pending")
    private Boolean pending = null;

    /**
     * Held as a BigDecimal rather than a long, so a JSON number with a fraction or exponent is
     * kept as given. A value such as 1000 becomes a millisecond count only through longValue(),
     * which drops any fraction.
     */
    @SerializedName("lastAttemptDate")
    private BigDecimal lastAttemptDate = null;

    /**
     * Get totalDebitAmountCents
     *
     * @return totalDebitAmountCents
     */
    @ApiModelProperty(required = true, value = "")
    public Integer getTotalDebitAmountCents() {
        return totalDebitAmountCents;
    }

    public void setTotalDebitAmountCents(Integer totalDebitAmountCents) {
        this.totalDebitAmountCents = totalDebitAmountCents;
    }

    /**
     * Get activationAmountCents
     *
     * @return activationAmountCents
     */
    @ApiModelProperty(value = "")
    public Integer getActivationAmountCents() {
        return activationAmountCents;
    }

    public void setActivationAmountCents(Integer activationAmountCents) {
        this.activationAmountCents = activationAmountCents;
    }

    /**
     * Get tipAmountCents
     *
     * @return tipAmountCents
     */
    @ApiModelProperty(value = "")
    public Integer getTipAmountCents() {
        return tipAmountCents;
    }

    public void setTipAmountCents(Integer tipAmountCents) {
        this.tipAmountCents = tipAmountCents;
    }

    /**
     * Get pending
     *
     * @return pending
     */
    @ApiModelProperty(required = true, value = "")
    public Boolean getPending() {
        return pending;
    }

    public void setPending(Boolean pending) {
        this.pending = pending;
    }

    /**
     * The date, in milliseconds since January 1, 1970, of the last debit attempt prior to this one
     *
     * @return lastAttemptDate
     */
    @ApiModelProperty(value = "The date, in milliseconds since January 1, 1970, of the last debit attempt prior to this one")
    public BigDecimal getLastAttemptDate() {
        return lastAttemptDate;
    }

    public void setLastAttemptDate(BigDecimal lastAttemptDate) {
        this.lastAttemptDate = lastAttemptDate;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DebitHistoryItem debitHistoryItem = (DebitHistoryItem) o;
        // lastAttemptDate uses BigDecimal.equals, which also compares scale: 1000 and 1000.0 are
        // unequal here even though compareTo treats them as the same.
        return (this.totalDebitAmountCents == null ? debitHistoryItem.totalDebitAmountCents == null : this.totalDebitAmountCents.equals(debitHistoryItem.totalDebitAmountCents)) &&
            (this.activationAmountCents == null ? debitHistoryItem.activationAmountCents == null : this.activationAmountCents.equals(debitHistoryItem.activationAmountCents)) &&
            (this.tipAmountCents == null ? debitHistoryItem.tipAmountCents == null : this.tipAmountCents.equals(debitHistoryItem.tipAmountCents)) &&
            (this.pending == null ? debitHistoryItem.pending == null : this.pending.equals(debitHistoryItem.pending)) &&
            (this.lastAttemptDate == null ? debitHistoryItem.lastAttemptDate == null : this.lastAttemptDate.equals(debitHistoryItem.lastAttemptDate));
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Folds with seed 17 and multiplier 31. BigDecimal.hashCode also depends on scale, which
        // keeps it consistent with the scale-aware equals above.
        result = 31 * result + (totalDebitAmountCents == null ? 0 : totalDebitAmountCents.hashCode());
        result = 31 * result + (activationAmountCents == null ? 0 : activationAmountCents.hashCode());
        result = 31 * result + (tipAmountCents == null ? 0 : tipAmountCents.hashCode());
        result = 31 * result + (pending == null ? 0 : pending.hashCode());
        result = 31 * result + (lastAttemptDate == null ? 0 : lastAttemptDate.hashCode());
        return result;
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class DebitHistoryItem {\n");

        // Amounts print as raw cent counts, for example 1250 rather than 12.50. lastAttemptDate
        // prints through BigDecimal.toString, which can use exponent notation such as 1.0E+3.
        sb.append("  totalDebitAmountCents: ").append(totalDebitAmountCents).append("\n");
        sb.append("  activationAmountCents: ").append(activationAmountCents).append("\n");
        sb.append("  tipAmountCents: ").append(tipAmountCents).append("\n");
        sb.append("  pending: ").append(pending).append("\n");
        sb.append("  lastAttemptDate: ").append(lastAttemptDate).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
