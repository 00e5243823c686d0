/*
 * Wraps a single fee amount in cents, bound to the JSON key "FeeInCents" by Gson, with equals,
 * hashCode and toString built from that one field.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class LightningSpeedFeeDetails {
    /**
     * Integer cents keep the amount whole. The required flag on the getter only documents the API,
     * and no code here rejects a null fee.
     */
    @SerializedName("FeeInCents")
    private Integer feeInCents = null;

    /**
     * Lightning Speed Fee in cents
     **/
    @ApiModelProperty(required = true, value = "Lightning Speed Fee in cents")
    public Integer getFeeInCents() {
        return feeInCents;
    }

    public void setFeeInCents(Integer feeInCents) {
        this.feeInCents = feeInCents;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LightningSpeedFeeDetails lightningSpeedFeeDetails = (LightningSpeedFeeDetails) o;
        return Objects.equals(this.feeInCents, lightningSpeedFeeDetails.feeInCents);
    }

    @Override
    public int hashCode() {
        // For a fee of 250 the result is 31 * 17 + 250 = 777; a null fee gives 527.
        int result = 17;
        result = 31 * result + Objects.hashCode(feeInCents);
        return result;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LightningSpeedFeeDetails {\n");

        sb.append("  feeInCents: ").append(feeInCents).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
