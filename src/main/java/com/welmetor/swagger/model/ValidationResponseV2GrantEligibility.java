/*
 * Holds the grant counters nested under "grantEligibility": the allowed and available counts, a
 * refresh interval in days, a refresh date kept as a plain string, and a count of unseen changes.
 * All five values are nullable wrappers and no method relates them, so a count of available grants
 * above the allowed count, or a negative delta, passes through unchanged. The equals, hashCode and
 * toString methods cover the five fields in declaration order.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Grant eligibility constraints to provide the granter with incentives to act responsibly.")
public class ValidationResponseV2GrantEligibility {


    @SerializedName("allowedGrants")
    private Integer allowedGrants = null;

    /**
     * Kept separately from allowedGrants, and nothing here derives one from the other; for
     * example, allowed 5 and available 7 is stored as given.
     */
    @SerializedName("availableGrants")
    private Integer availableGrants = null;

    /**
     * Marked required in the model docs but still null when the key is absent, since no check runs
     * on deserialization.
     */
    @SerializedName("refreshTimeInDays")
    private Integer refreshTimeInDays = null;

    /**
     * A String, so Gson copies the JSON text without parsing it as a date; callers must parse it
     * themselves.
     */
    @SerializedName("refreshDate")
    private String refreshDate = null;

    /**
     * A signed Integer with no range check, so values such as -2 or 3 are stored as sent.
     */
    @SerializedName("delta")
    private Integer delta = null;



    /**
     * Total number of grants allowed.
     **/
    @ApiModelProperty(required = true, value = "Total number of grants allowed.")
    public Integer getAllowedGrants() {
        return allowedGrants;
    }
    public void setAllowedGrants(Integer allowedGrants) {
        this.allowedGrants = allowedGrants;
    }


    /**
     * Number of grants left.
     **/
    @ApiModelProperty(required = true, value = "Number of grants left.")
    public Integer getAvailableGrants() {
        return availableGrants;
    }
    public void setAvailableGrants(Integer availableGrants) {
        this.availableGrants = availableGrants;
    }


    @ApiModelProperty(required = true, value = "")
    public Integer getRefreshTimeInDays() {
        return refreshTimeInDays;
    }
    public void setRefreshTimeInDays(Integer refreshTimeInDays) {
        this.refreshTimeInDays = refreshTimeInDays;
    }


    @ApiModelProperty("")
    public String getRefreshDate() {
        return refreshDate;
    }
    public void setRefreshDate(String refreshDate) {
        this.refreshDate = refreshDate;
    }


    /**
     * Changes in number of grants that has not been seen by the client.
     **/
    @ApiModelProperty("Changes in number of grants that has not been seen by the client.")
    public Integer getDelta() {
        return delta;
    }
    public void setDelta(Integer delta) {
        this.delta = delta;
    }




    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ValidationResponseV2GrantEligibility validationResponseV2GrantEligibility = (ValidationResponseV2GrantEligibility) o;
        // Uses Objects.equals throughout, so Integer values compare by value rather than by
        // reference, and a null matches only another null.
        return Objects.equals(allowedGrants, validationResponseV2GrantEligibility.allowedGrants) &&
            Objects.equals(availableGrants, validationResponseV2GrantEligibility.availableGrants) &&
            Objects.equals(refreshTimeInDays, validationResponseV2GrantEligibility.refreshTimeInDays) &&
            Objects.equals(refreshDate, validationResponseV2GrantEligibility.refreshDate) &&
            Objects.equals(delta, validationResponseV2GrantEligibility.delta);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Integer.hashCode is the value itself, so with allowedGrants 5 and the other four fields
        // null the result steps through 532, 16492, 511252 and 15848812 to 491313172.
        result = 31 * result + Objects.hashCode(allowedGrants);
        result = 31 * result + Objects.hashCode(availableGrants);
        result = 31 * result + Objects.hashCode(refreshTimeInDays);
        result = 31 * result + Objects.hashCode(refreshDate);
        result = 31 * result + Objects.hashCode(delta);
        return result;
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class ValidationResponseV2GrantEligibility {\n");
        
        sb.append("  allowedGrants: ").append(allowedGrants).append("\n");
        sb.append("  availableGrants: ").append(availableGrants).append("\n");
        sb.append("  refreshTimeInDays: ").append(refreshTimeInDays).append("\n");
        sb.append("  refreshDate: ").append(refreshDate).append("\n");
        sb.append("  delta: ").append(delta).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
