/*
 * Holds one weekday's entry in a schedule as a Gson-mapped data object: a day number plus the list
 * of DailyTimeRange entries for that day. Its value-based equals and hashCode rely on those ranges
 * and on List equality.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class DailySchedule {

    @SerializedName("dayOfWeek")
    private Integer dayOfWeek = null;

    /**
     * Compared with List.equals, so the same ranges in a different order make two schedules
     * unequal.
     */
    @SerializedName("dailyTimeRanges")
    private List<DailyTimeRange> dailyTimeRanges = null;

    /**
     * Day of the week, where Sunday = 1, Saturday = 7
     *
     * @return dayOfWeek
     */
    @ApiModelProperty(required = true, value = "Day of the week, where Sunday = 1, Saturday = 7")
    public Integer getDayOfWeek() {
        return dayOfWeek;
    }

    /**
     * No range check is made, so a value outside 1 to 7, or null, is stored as given despite the
     * required flag.
     */
    public void setDayOfWeek(Integer dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    /**
     * Get dailyTimeRanges
     *
     * @return dailyTimeRanges
     */
    @ApiModelProperty(required = true, value = "")
    public List<DailyTimeRange> getDailyTimeRanges() {
        return dailyTimeRanges;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list change this object's equals
     * and hashCode.
     */
    public void setDailyTimeRanges(List<DailyTimeRange> dailyTimeRanges) {
        this.dailyTimeRanges = dailyTimeRanges;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DailySchedule dailySchedule = (DailySchedule) o;
        return (this.dayOfWeek == null ? dailySchedule.dayOfWeek == null : this.dayOfWeek.equals(dailySchedule.dayOfWeek)) &&
            (this.dailyTimeRanges == null ? dailySchedule.dailyTimeRanges == null : this.dailyTimeRanges.equals(dailySchedule.dailyTimeRanges));
    }

    @Override
    public int hashCode() {
        int result = 17;
        // With dayOfWeek 1 and no ranges: 31*17+1 = 528, then 31*528+0 = 16368.
        result = 31 * result + (dayOfWeek == null ? 0 : dayOfWeek.hashCode());
        result = 31 * result + (dailyTimeRanges == null ? 0 : dailyTimeRanges.hashCode());
        return result;
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class DailySchedule {\n");

        sb.append("  dayOfWeek: ").append(dayOfWeek).append("\n");
        sb.append("  dailyTimeRanges: ").append(dailyTimeRanges).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
