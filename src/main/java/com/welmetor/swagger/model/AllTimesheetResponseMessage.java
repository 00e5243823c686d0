/*
 * Wraps a list of timesheet providers for JSON transfer through Gson. The list is stored and
 * returned by reference, and equals, hashCode and toString delegate to the List implementation.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * List of Timesheet Providers.
 */
@ApiModel(description = "")
public class AllTimesheetResponseMessage {

    /**
     * Null and an empty list stay distinct: null means the key was absent, and an empty list means
     * the provider list was sent empty.
     */
    @SerializedName("TimeSheetProviders")
    private List<TimesheetProvider> timeSheetProviders = null;

    /**
     * Get timeSheetProviders
     * @return timeSheetProviders
     */
    @ApiModelProperty(required = true, value = "")
    public List<TimesheetProvider> getTimeSheetProviders() {
        // Returns the live list, so a caller that adds to it changes this object and its hash.
        return timeSheetProviders;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AllTimesheetResponseMessage allTimesheetResponseMessage = (AllTimesheetResponseMessage) o;
        // List.equals compares element by element in order, so the same providers in another order
        // are unequal, and a null list never equals an empty one.
        return (this.timeSheetProviders == null ? allTimesheetResponseMessage.timeSheetProviders == null : this.timeSheetProviders.equals(allTimesheetResponseMessage.timeSheetProviders));
    }

    @Override
    public int hashCode() {
        int result = 17;
        // By the List contract an empty list hashes to 1, while null contributes 0, so the two
        // cases feed different values into this step.
        result = BitArithmetic.add(31 * result, this.timeSheetProviders == null ? 0 : this.timeSheetProviders.hashCode());
        return result;
    }

    /**
     * Set timeSheetProviders
     * @param timeSheetProviders
     **/
    public void setTimeSheetProviders(List<TimesheetProvider> timeSheetProviders) {
        this.timeSheetProviders = timeSheetProviders;
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class AllTimesheetResponseMessage {\n");

        // Prints the list through its own toString, which calls each provider's toString.
        sb.append("  timeSheetProviders: ").append(timeSheetProviders).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
