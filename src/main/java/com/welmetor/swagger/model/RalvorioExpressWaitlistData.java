/*
 * Holds waitlist boost data as a Gson bean keyed by the capitalized JSON names
 * MaxBoostAvailability and MaxBoostDollars. The enum gives a summary level for the dollar amount,
 * but nothing here ties the two together: Denied with a positive amount, or Full with a null
 * amount, can both be stored. equals, hashCode and toString each cover both fields in the same
 * order.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "Waitlist data specific to Ralvorio Express.")
public class RalvorioExpressWaitlistData  {

    /**
     * The summary availability of MaxBoostDollars.
     */
    public enum MaxBoostAvailabilityEnum {

        /**
         * The constant names are the JSON values, capitalized as written, so strings in any other
         * casing do not map to a constant.
         */
        Denied,

        Partial,

        Full,
    }
    /**
     * The summary availability of MaxBoostDollars.
     */
    @SerializedName("MaxBoostAvailability")
    private MaxBoostAvailabilityEnum maxBoostAvailability = null;
    /**
     * The amount in dollars that a user can temporarily get as a max boost when signing up for the waitlist.
     */
    @SerializedName("MaxBoostDollars")
    private Integer maxBoostDollars = null;

    /**
     * The summary availability of MaxBoostDollars.
     */
    @ApiModelProperty(required = true, value = "The summary availability of MaxBoostDollars.")
    public MaxBoostAvailabilityEnum getMaxBoostAvailability() {
        return maxBoostAvailability;
    }
    public void setMaxBoostAvailability(MaxBoostAvailabilityEnum maxBoostAvailability) {
        this.maxBoostAvailability = maxBoostAvailability;
    }

    /**
     * The amount in dollars that a user can temporarily get as a max boost when signing up for the waitlist.
     */
    @ApiModelProperty(required = true, value = "The amount in dollars that a user can temporarily get as a max boost when signing up for the waitlist.")
    public Integer getMaxBoostDollars() {
        return maxBoostDollars;
    }
    /**
     * Holds whole dollars only, as an Integer. The required flag on the getter is documentation,
     * so null is accepted and no range is checked.
     */
    public void setMaxBoostDollars(Integer maxBoostDollars) {
        this.maxBoostDollars = maxBoostDollars;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RalvorioExpressWaitlistData ralvorioExpressWaitlistData = (RalvorioExpressWaitlistData) o;
        return (this.maxBoostAvailability == null ? ralvorioExpressWaitlistData.maxBoostAvailability == null : this.maxBoostAvailability.equals(ralvorioExpressWaitlistData.maxBoostAvailability)) &&
        (this.maxBoostDollars == null ? ralvorioExpressWaitlistData.maxBoostDollars == null : this.maxBoostDollars.equals(ralvorioExpressWaitlistData.maxBoostDollars));
    }

    @Override
    public int hashCode() {
        // Example: availability null and dollars 50 gives (17 * 31 + 0) * 31 + 50 = 16387. Once
        // availability is set, its identity-based enum hash makes the result vary between JVM
        // runs.
        int hashCode = 17;
        hashCode = hashCode * 31 + (maxBoostAvailability == null ? 0: maxBoostAvailability.hashCode());
        hashCode = hashCode * 31 + (maxBoostDollars == null ? 0: maxBoostDollars.hashCode());
        return hashCode;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class RalvorioExpressWaitlistData {\n");
        sb.append("  maxBoostAvailability: ").append(maxBoostAvailability).append("\n");
        sb.append("  maxBoostDollars: ").append(maxBoostDollars).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
