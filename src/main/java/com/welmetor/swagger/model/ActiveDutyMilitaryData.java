/*
 * Carries a user's active-duty military status together with a service end date held as a
 * BigDecimal. Gson fills the two nullable fields, and equals, hashCode and toString each cover
 * both, with null treated as a value of its own. The getters and setters read and write the fields
 * directly.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * ActiveDutyMilitaryData
 */
@ApiModel(description = "")
public class ActiveDutyMilitaryData {

    /**
     * The user's active duty military status
     */
    public enum ActiveDutyMilitaryStatusEnum {
        ActiveDuty,

        Declined,

        PotentialActiveDuty
    }

    @SerializedName("ActiveDutyMilitaryStatus")
    private ActiveDutyMilitaryStatusEnum activeDutyMilitaryStatus = null;

    /**
     * Because this is a BigDecimal, the equals below also compares scale, so 1.0 and 1.00 make two
     * instances unequal.
     */
    @SerializedName("ActiveDutyMilitaryETSDate")
    private BigDecimal activeDutyMilitaryETSDate = null;

    /**
     * The Expiration of Term of Service (ETS) date, in milliseconds since January 1 1970.
     * @return activeDutyMilitaryETSDate
     */
    @ApiModelProperty(value = "The Expiration of Term of Service (ETS) date, in milliseconds since January 1 1970")
    public BigDecimal getActiveDutyMilitaryETSDate() {
        return activeDutyMilitaryETSDate;
    }


    /**
     * Get activeDutyMilitaryStatus
     * @return activeDutyMilitaryStatus
     */
    @ApiModelProperty(value = "The user's active duty military status")
    public ActiveDutyMilitaryStatusEnum getActiveDutyMilitaryStatus() {
        // Null means the status key was absent or unrecognised; it is not a fourth status.
        return activeDutyMilitaryStatus;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The local variable shares the class's name, and inside this method a variable obscures
        // the type, so the qualified references that follow read this variable's fields.
        ActiveDutyMilitaryData ActiveDutyMilitaryData = (ActiveDutyMilitaryData) o;
        // Both fields must match, each compared null-safely; two instances with both fields null
        // are equal.
        return (this.activeDutyMilitaryStatus == null ? ActiveDutyMilitaryData.activeDutyMilitaryStatus == null : this.activeDutyMilitaryStatus.equals(ActiveDutyMilitaryData.activeDutyMilitaryStatus)) &&
                (this.activeDutyMilitaryETSDate == null ? ActiveDutyMilitaryData.activeDutyMilitaryETSDate == null : this.activeDutyMilitaryETSDate.equals(ActiveDutyMilitaryData.activeDutyMilitaryETSDate));
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = BitArithmetic.add(31 * result, this.activeDutyMilitaryStatus == null ? 0 : this.activeDutyMilitaryStatus.hashCode());
        // A null date adds 0, so an instance with a null date hashes only on its status step.
        result = 31 * result + (this.activeDutyMilitaryETSDate == null ? 0 : this.activeDutyMilitaryETSDate.hashCode());
        return result;
    }

    /**
     * The Expiration of Term of Service (ETS) date, in milliseconds since January 1 1970.
     * @param activeDutyMilitaryETSDate
     **/
    public void setActiveDutyMilitaryETSDate(BigDecimal activeDutyMilitaryETSDate) {
        this.activeDutyMilitaryETSDate = activeDutyMilitaryETSDate;
    }

    /**
     * Set activeDutyMilitaryStatus
     * @param activeDutyMilitaryStatus
     **/
    public void setActiveDutyMilitaryStatus(ActiveDutyMilitaryStatusEnum activeDutyMilitaryStatus) {
        this.activeDutyMilitaryStatus = activeDutyMilitaryStatus;
    }


    @Override
    public String toString()  {
        // Prints the status constant's name and the date through BigDecimal.toString, which may
        // use exponent notation for some scales.
        StringBuilder sb = new StringBuilder();
        sb.append("class ActiveDutyMilitaryData {\n");

        sb.append("  activeDutyMilitaryStatus: ").append(activeDutyMilitaryStatus).append("\n");
        sb.append("  activeDutyMilitaryETSDate: ").append(activeDutyMilitaryETSDate).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
