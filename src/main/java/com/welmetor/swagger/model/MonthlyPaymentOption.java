/*
 * Pairs a total balance with a monthly payment, both in dollars as BigDecimal, in a Gson-mapped
 * bean with value-based equals, hashCode and toString.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

@ApiModel(description = "")
public class MonthlyPaymentOption {
    /**
     * BigDecimal keeps decimal dollar amounts exact. Nothing here links the two values, so the
     * monthly payment is not derived from the balance.
     */
    @SerializedName("TotalBalanceDollars")
    private BigDecimal totalBalanceDollars = null;

    @SerializedName("MonthlyPaymentDollars")
    private BigDecimal monthlyPaymentDollars = null;

    @ApiModelProperty(value = "")
    public BigDecimal getTotalBalanceDollars() {
        return totalBalanceDollars;
    }

    public void setTotalBalanceDollars(BigDecimal totalBalanceDollars) {
        this.totalBalanceDollars = totalBalanceDollars;
    }

    @ApiModelProperty(value = "")
    public BigDecimal getMonthlyPaymentDollars() {
        return monthlyPaymentDollars;
    }

    public void setMonthlyPaymentDollars(BigDecimal monthlyPaymentDollars) {
        this.monthlyPaymentDollars = monthlyPaymentDollars;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MonthlyPaymentOption monthlyPaymentOption = (MonthlyPaymentOption) o;
        // BigDecimal.equals takes scale into account, so a balance of 10.5 and one of 10.50 are
        // unequal here, although compareTo would call them equal.
        return Objects.equals(this.totalBalanceDollars, monthlyPaymentOption.totalBalanceDollars) &&
                Objects.equals(this.monthlyPaymentDollars, monthlyPaymentOption.monthlyPaymentDollars);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // BigDecimal.hashCode also depends on scale, which keeps it consistent with the
        // scale-aware equals above.
        result = 31 * result + Objects.hashCode(totalBalanceDollars);
        result = 31 * result + Objects.hashCode(monthlyPaymentDollars);
        return result;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MonthlyPaymentOption {\n");

        // BigDecimal is appended through its toString, which may use exponent notation for some
        // scales, for example 1E+3.
        sb.append("  totalBalanceDollars: ").append(totalBalanceDollars).append("\n");
        sb.append("  monthlyPaymentDollars: ").append(monthlyPaymentDollars).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
