/*
 * Represents one span within a day as four Gson-mapped integer fields: start hour, start minute,
 * end hour and end minute. Its value-based equals and hashCode let DailySchedule compare its range
 * lists element by element.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class DailyTimeRange {

    /**
     * Each of the four parts is a nullable Integer. A JSON object without the key leaves it null,
     * and no code here checks hour or minute ranges or that the end comes after the start.
     */
    @SerializedName("startHour")
    private Integer startHour = null;

    @SerializedName("startMinute")
    private Integer startMinute = null;

    @SerializedName("endHour")
    private Integer endHour = null;

    @SerializedName("endMinute")
    private Integer endMinute = null;

    /**
     * Get startHour
     *
     * @return startHour
     */
    @ApiModelProperty(required = true, value = "")
    public Integer getStartHour() {
        return startHour;
    }

    public void setStartHour(Integer startHour) {
        this.startHour = startHour;
    }

    /**
     * Get startMinute
     *
     * @return startMinute
     */
    @ApiModelProperty(required = true, value = "")
    public Integer getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(Integer startMinute) {
        this.startMinute = startMinute;
    }

    /**
     * Get endHour
     *
     * @return endHour
     */
    @ApiModelProperty(required = true, value = "")
    public Integer getEndHour() {
        return endHour;
    }

    public void setEndHour(Integer endHour) {
        this.endHour = endHour;
    }

    /**
     * Get endMinute
     *
     * @return endMinute
     */
    @ApiModelProperty(required = true, value = "")
    public Integer getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(Integer endMinute) {
        this.endMinute = endMinute;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // DailyTimeRange.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DailyTimeRange dailyTimeRange = (DailyTimeRange) o;
        // Each part is compared null-safely. Two nulls match, but a null and a value do not, so a
        // range with endMinute null differs from one with endMinute 0.
        return (this.startHour == null ? dailyTimeRange.startHour == null : this.startHour.equals(dailyTimeRange.startHour)) &&
            (this.startMinute == null ? dailyTimeRange.startMinute == null : this.startMinute.equals(dailyTimeRange.startMinute)) &&
            (this.endHour == null ? dailyTimeRange.endHour == null : this.endHour.equals(dailyTimeRange.endHour)) &&
            (this.endMinute == null ? dailyTimeRange.endMinute == null : this.endMinute.equals(dailyTimeRange.endMinute));
    }

    @Override
    public int hashCode() {
        // Seed 17 and multiplier 31 are applied in field order, and a null part adds 0. An
        // all-null range hashes to 17*31^4 = 15699857, and startHour 9 with the rest null gives
        // 15967976.
        int result = 17;
        result = 31 * result + (startHour == null ? 0 : startHour.hashCode());
        result = 31 * result + (startMinute == null ? 0 : startMinute.hashCode());
        result = 31 * result + (endHour == null ? 0 : endHour.hashCode());
        result = 31 * result + (endMinute == null ? 0 : endMinute.hashCode());
        return result;
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class DailyTimeRange {\n");

        // Each part prints on its own line as its raw number, so hour 9 and minute 5 show as 9 and
        // 5, not as 09:05.
        sb.append("  startHour: ").append(startHour).append("\n");
        sb.append("  startMinute: ").append(startMinute).append("\n");
        sb.append("  endHour: ").append(endHour).append("\n");
        sb.append("  endMinute: ").append(endMinute).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
