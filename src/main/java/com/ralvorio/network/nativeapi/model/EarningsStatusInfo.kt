/*
 * Models an earnings status reply: an optional copy code that selects status text, and an optional
 * earnings count in pennies. Both properties are public and nullable with null defaults, so Kotlin
 * also emits a no-argument constructor. Gson uses that constructor, and absent keys keep their
 * null defaults.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Nothing here converts earningsPennies. A value such as 1999 reaches callers as the same Int.
 */
data class EarningsStatusInfo(@SerializedName("copyCode") val copyCode: CopyCode? = null,
                              @SerializedName("earningsPennies") val earningsPennies: Int? = null) {
    /**
     * Gson matches constants by their SerializedName, not by value. A string outside this list
     * deserializes to null rather than to Unknown or Unidentified, so copyCode can be null even
     * when its key is present.
     */
    enum class CopyCode(val value: String) {
        @SerializedName("BlurryOrPixelated")
        BlurryOrPixelated("BlurryOrPixelated"),
        @SerializedName("DoesntMatchPrevious")
        DoesntMatchPrevious("DoesntMatchPrevious"),
        @SerializedName("DuplicateZeroHours")
        DuplicateZeroHours("DuplicateZeroHours"),
        @SerializedName("ExcelTimesheet")
        ExcelTimesheet("ExcelTimesheet"),
        @SerializedName("InProgressTimesheetQueue")
        InProgressTimesheetQueue("InProgressTimesheetQueue"),
        @SerializedName("InProgressWaitingForAeEarnings")
        InProgressWaitingForAeEarnings("InProgressWaitingForAeEarnings"),
        @SerializedName("InProgressWaitingForAeLocationApproval")
        InProgressWaitingForAeLocationApproval("InProgressWaitingForAeLocationApproval"),
        @SerializedName("Lyft")
        Lyft("Lyft"),
        @SerializedName("MissingName")
        MissingName("MissingName"),
        @SerializedName("NameDoesNotMatch")
        NameDoesNotMatch("NameDoesNotMatch"),
        @SerializedName("PaperHandwritten")
        PaperHandwritten("PaperHandwritten"),
        @SerializedName("PaperPrintoutOfSheet")
        PaperPrintoutOfSheet("PaperPrintoutOfSheet"),
        @SerializedName("PaperTimeClockReceipt")
        PaperTimeClockReceipt("PaperTimeClockReceipt"),
        @SerializedName("Paystub")
        Paystub("Paystub"),
        @SerializedName("PdfOrDigitalDoc")
        PdfOrDigitalDoc("PdfOrDigitalDoc"),
        @SerializedName("SendTimesheet")
        SendTimesheet("SendTimesheet"),
        @SerializedName("MissingDates")
        MissingDates("MissingDates"),
        @SerializedName("ShiftSchedule")
        ShiftSchedule("ShiftSchedule"),
        @SerializedName("Success")
        Success("Success"),
        @SerializedName("TimesheetHoursExpired")
        TimesheetHoursExpired("TimesheetHoursExpired"),
        @SerializedName("Unknown")
        Unknown("Unknown"),
        @SerializedName("Unidentified")
        Unidentified("Unidentified"),
        /**
         * Each value repeats its SerializedName, so valueAsString yields the text Gson reads and
         * writes; WeeklySummary, for example, gives "WeeklySummary".
         */
        @SerializedName("WeeklySummary")
        WeeklySummary("WeeklySummary"),;

        /** The wire string, as the setup-progress copy maps key on it. */
        val valueAsString: String get() = value
    }
}
