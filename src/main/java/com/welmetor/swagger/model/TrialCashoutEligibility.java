/*
 * Carries a nullable eligibility flag plus a reason code for the trial cashout experiment, read
 * from the JSON keys "Eligibility" and "Reason". Both fields take part in equals, hashCode and
 * toString in the same order, so a change to one of these methods must be mirrored in the other
 * two.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class TrialCashoutEligibility {


    /**
     * Flag indicating if user is eligible for Trial cashout experiment
     **/
    @SerializedName("Eligibility")
    private Boolean eligibility = null;

    public enum ReasonEnum {
        
        @SerializedName("Unknown")
        Unknown, 
        
        @SerializedName("Eligible")
        Eligible, 
        
        @SerializedName("NotEligibleForExperiment")
        NotEligibleForExperiment, 
        
        @SerializedName("StatusNotSatisfied")
        StatusNotSatisfied, 
        
        @SerializedName("HasActivations")
        HasActivations, 
        
        @SerializedName("RegistrationIncomplete")
        RegistrationIncomplete, 
        
        @SerializedName("BankConnectionUnhealthy")
        BankConnectionUnhealthy, 
        
        @SerializedName("ACHNotSatisfied")
        ACHNotSatisfied, 
        
        @SerializedName("PayrollNotSatisfied")
        PayrollNotSatisfied, 
        
        @SerializedName("HasGrantedHours")
        HasGrantedHours
    }
    /**
     * Null when the key is missing or holds an unrecognised string, so callers must handle null as
     * well as Unknown.
     */
    @SerializedName("Reason")
    private ReasonEnum reason = null;



    /**
     * Flag indicating if user is eligible for Trial cashout experiment
     **/
    @ApiModelProperty("Flag indicating if user is eligible for Trial cashout experiment")
    public Boolean getEligibility() {
        return eligibility;
    }
    /**
     * The Boolean wrapper keeps three states: true, false, and null for absent.
     */
    public void setEligibility(Boolean eligibility) {
        this.eligibility = eligibility;
    }


    @ApiModelProperty("")
    public ReasonEnum getReason() {
        return reason;
    }
    public void setReason(ReasonEnum reason) {
        this.reason = reason;
    }




    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TrialCashoutEligibility trialCashoutEligibility = (TrialCashoutEligibility) o;
        return Objects.equals(eligibility, trialCashoutEligibility.eligibility) &&
            Objects.equals(reason, trialCashoutEligibility.reason);
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order; for example, both fields null gives (31 * 17 +
        // 0) * 31 + 0 = 16337.
        int result = 17;
        result = 31 * result + Objects.hashCode(eligibility);
        result = 31 * result + Objects.hashCode(reason);
        return result;
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class TrialCashoutEligibility {\n");
        
        // A null field prints as the text null.
        sb.append("  eligibility: ").append(eligibility).append("\n");
        sb.append("  reason: ").append(reason).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
