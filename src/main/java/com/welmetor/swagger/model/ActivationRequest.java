/*
 * Describes a request to activate a cashout amount with a tip, both given in cents, plus an
 * optional tip-experience object and an optional scheduled time. The fields are Gson-mapped.
 * equals compares all four fields by value, and hashCode combines the same four in the same order,
 * starting from 527 and multiplying by 31 between fields.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

@ApiModel(description = "")
public class ActivationRequest {

    /**
     * Unlike the other keys, the JSON keys for the two cent amounts start with capital letters, so
     * clients must send CashoutAmountCents and TipCents exactly as written.
     */
    @SerializedName("CashoutAmountCents")
    private Integer cashoutAmountCents = null;

    @SerializedName("TipCents")
    private Integer tipCents = null;

    @SerializedName("userTipExperience")
    private UserTipExperience userTipExperience = null;

    /**
     * BigDecimal.equals also checks scale, so the same instant written with different decimal
     * places makes two requests unequal.
     */
    @SerializedName("scheduledRequestDate")
    private BigDecimal scheduledRequestDate = null;

    /**
     * Amount in cents to send for activation
     * @return cashoutAmountCents
     **/
    @ApiModelProperty(required = true, value = "Amount in cents to send for activation")
    public Integer getCashoutAmountCents() {
        return cashoutAmountCents;
    }

    public void setCashoutAmountCents(Integer cashoutAmountCents) {
        this.cashoutAmountCents = cashoutAmountCents;
    }

    @ApiModelProperty(required = true, value = "")
    public Integer getTipCents() {
        return tipCents;
    }

    public void setTipCents(Integer tipCents) {
        this.tipCents = tipCents;
    }

    @ApiModelProperty(value = "")
    public UserTipExperience getUserTipExperience() {
        return userTipExperience;
    }

    public void setUserTipExperience(UserTipExperience userTipExperience) {
        this.userTipExperience = userTipExperience;
    }

    /**
     * The date to schedule the activation, in milliseconds since 1970 UTC. If null, make available for processing immediately.
     * @return scheduledRequestDate
     **/
    @ApiModelProperty(value = "The date to schedule the activation, in milliseconds since 1970 UTC. If null, make available for processing immediately.")
    public BigDecimal getScheduledRequestDate() {
        return scheduledRequestDate;
    }

    public void setScheduledRequestDate(BigDecimal scheduledRequestDate) {
        this.scheduledRequestDate = scheduledRequestDate;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ActivationRequest activationRequest = (ActivationRequest) o;
        return Objects.equals(this.cashoutAmountCents, activationRequest.cashoutAmountCents) &&
                Objects.equals(this.tipCents, activationRequest.tipCents) &&
                Objects.equals(this.userTipExperience, activationRequest.userTipExperience) &&
                Objects.equals(this.scheduledRequestDate, activationRequest.scheduledRequestDate);
    }

    @Override
    public int hashCode() {
        int cashoutHash = cashoutAmountCents == null ? 0 : cashoutAmountCents.hashCode();
        // 0x20f is the seed 527
        int hash = ((0x20f & cashoutHash) + (0x20f | cashoutHash)) * 31;
        hash = BitArithmetic.add(hash, tipCents == null ? 0 : tipCents.hashCode()) * 31;
        // This term uses whatever hashCode UserTipExperience defines, so equal requests hash alike
        // only if that class keeps its own equals and hashCode consistent.
        hash = BitArithmetic.add(hash, userTipExperience == null ? 0 : userTipExperience.hashCode()) * 31;
        // The last field is added without a trailing multiply, and a null date contributes 0.
        return hash + (scheduledRequestDate != null ? scheduledRequestDate.hashCode() : 0);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ActivationRequest {\n");

        sb.append("  cashoutAmountCents: ").append(cashoutAmountCents).append("\n");
        sb.append("  tipCents: ").append(tipCents).append("\n");
        sb.append("  userTipExperience: ").append(userTipExperience).append("\n");
        sb.append("  scheduledRequestDate: ").append(scheduledRequestDate).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

}
