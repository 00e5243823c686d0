/*
 * Reports an earnings status as an optional copy code plus an optional earnings amount in pennies,
 * both null when the JSON omits them. The copy code enum maps each JSON string to a constant
 * through SerializedName, and each constant's value repeats that string so code can send it back
 * without going through Gson. A string not listed in the enum deserializes to null, so a null copy
 * code can mean either absent or unrecognized.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Information about the current earnings status.
 */
data class EarningsStatusInfo (
    /**
     * Values: ExcelTimesheet,NameDoesNotMatch,Lyft,BlurryOrPixelated,MissingDates,WeeklySummary,Unidentified,Paystub,SendTimesheet,Success,InProgressTimesheetQueue,Unknown,DuplicateZeroHours,ShiftSchedule,InProgressWaitingForAeEarnings,PdfOrDigitalDoc,PaperPrintoutOfSheet,TimesheetHoursExpired,DoesntMatchPrevious,PaperTimeClockReceipt,MissingName,InProgressWaitingForAeLocationApproval,PaperHandwritten
     */
    @SerializedName("copyCode")
    val copyCode: CopyCode? = null,

    @SerializedName("earningsPennies")
    val earningsPennies: Int? = null
) {
    /**
     * Values: ExcelTimesheet,NameDoesNotMatch,Lyft,BlurryOrPixelated,MissingDates,WeeklySummary,Unidentified,Paystub,SendTimesheet,Success,InProgressTimesheetQueue,Unknown,DuplicateZeroHours,ShiftSchedule,InProgressWaitingForAeEarnings,PdfOrDigitalDoc,PaperPrintoutOfSheet,TimesheetHoursExpired,DoesntMatchPrevious,PaperTimeClockReceipt,MissingName,InProgressWaitingForAeLocationApproval,PaperHandwritten
     */
    enum class CopyCode(val value: String) {
        /**
         * Declaration order sets ordinal and compareTo, so sorting by code follows this list,
         * which is mostly alphabetical but puts MissingDates after SendTimesheet and Unknown
         * before Unidentified.
         */
        @SerializedName("BlurryOrPixelated") BlurryOrPixelated("BlurryOrPixelated"),
        @SerializedName("DoesntMatchPrevious") DoesntMatchPrevious("DoesntMatchPrevious"),
        @SerializedName("DuplicateZeroHours") DuplicateZeroHours("DuplicateZeroHours"),
        @SerializedName("ExcelTimesheet") ExcelTimesheet("ExcelTimesheet"),
        @SerializedName("InProgressTimesheetQueue") InProgressTimesheetQueue("InProgressTimesheetQueue"),
        @SerializedName("InProgressWaitingForAeEarnings") InProgressWaitingForAeEarnings("InProgressWaitingForAeEarnings"),
        @SerializedName("InProgressWaitingForAeLocationApproval") InProgressWaitingForAeLocationApproval("InProgressWaitingForAeLocationApproval"),
        @SerializedName("Lyft") Lyft("Lyft"),
        @SerializedName("MissingName") MissingName("MissingName"),
        @SerializedName("NameDoesNotMatch") NameDoesNotMatch("NameDoesNotMatch"),
        @SerializedName("PaperHandwritten") PaperHandwritten("PaperHandwritten"),
        @SerializedName("PaperPrintoutOfSheet") PaperPrintoutOfSheet("PaperPrintoutOfSheet"),
        @SerializedName("PaperTimeClockReceipt") PaperTimeClockReceipt("PaperTimeClockReceipt"),
        @SerializedName("Paystub") Paystub("Paystub"),
        @SerializedName("PdfOrDigitalDoc") PdfOrDigitalDoc("PdfOrDigitalDoc"),
        @SerializedName("SendTimesheet") SendTimesheet("SendTimesheet"),
        @SerializedName("MissingDates") MissingDates("MissingDates"),
        @SerializedName("ShiftSchedule") ShiftSchedule("ShiftSchedule"),
        /**
         * Success is an ordinary constant here with nothing grouping it apart from the other
         * codes, so callers must test for it explicitly.
         */
        @SerializedName("Success") Success("Success"),
        @SerializedName("TimesheetHoursExpired") TimesheetHoursExpired("TimesheetHoursExpired"),
        /**
         * Unknown is a code the server actually sends, distinct from the null Gson produces for a
         * string missing from this enum.
         */
        @SerializedName("Unknown") Unknown("Unknown"),
        @SerializedName("Unidentified") Unidentified("Unidentified"),
        @SerializedName("WeeklySummary") WeeklySummary("WeeklySummary")
    }
}
