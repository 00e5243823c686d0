/*
 * Holds a fixed, in-code table of suggested employers, keyed by employer name. Each entry is an
 * untyped map holding an id and a display name as strings, plus two image sets: a logo and a
 * timesheet overlay. Each image set is keyed by screen-density bucket, from mdpi to xxhdpi, and
 * every bucket gives a resolution label and an image URL.
 */
package com.landemex.models.datamodel

/**
 * Being a Kotlin object, the table is built once, on first access, and shared by all callers.
 * Because mapOf is used, it is read-only through this type.
 */
object EmployerReferralStringsDataModel {
    /**
     * Values are typed Any, so callers must cast them. "EmployerId" and "EmployerName" hold
     * Strings, while "EmployerLogo" and "TimesheetOverlay" hold Map<String, Map<String, String>>.
     * A density key that is not listed, such as xxxhdpi, gives null on lookup, and each
     * "Resolution" value repeats its own key.
     */
    val SUGGESTED_EMPLOYERS: Map<String, Map<String, Any>> =
        mapOf(
            "Uber" to mapOf(
                "EmployerId" to "13164",
                "EmployerName" to "Uber",
                "EmployerLogo" to mapOf(
                    "hdpi" to mapOf(
                        "Resolution" to "hdpi",
                        "Url" to "https://cdn.example/content/mobile/v1/hosted/employer_uber_hdpi.png"
                    ),
                    "mdpi" to mapOf(
                        "Resolution" to "mdpi",
                        "Url" to "https://cdn.example/content/mobile/v1/hosted/employer_uber_mdpi.png"
                    ),
                    "xhdpi" to mapOf(
                        "Resolution" to "xhdpi",
                        "Url" to "https://cdn.example/content/mobile/v1/hosted/employer_uber_xhdpi.png"
                    ),
                    "xxhdpi" to mapOf(
                        "Resolution" to "xxhdpi",
                        "Url" to "https://cdn.example/content/mobile/v1/hosted/employer_uber_xxhdpi.png"
                    )
                ),
                "TimesheetOverlay" to mapOf(
                    "hdpi" to mapOf(
                        "Resolution" to "hdpi",
                        "Url" to "https://cdn.example/content/mobile/v1/hosted/timesheet_uber_hdpi.png"
                    ),
                    "mdpi" to mapOf(
                        "Resolution" to "mdpi",
                        "Url" to "https://cdn.example/content/mobile/v1/hosted/timesheet_uber_mdpi.png"
                    ),
                    "xhdpi" to mapOf(
                        "Resolution" to "xhdpi",
                        "Url" to "https://cdn.example/content/mobile/v1/hosted/timesheet_uber_xhdpi.png"
                    ),
                    "xxhdpi" to mapOf(
                        "Resolution" to "xxhdpi",
                        "Url" to "https://cdn.example/content/mobile/v1/hosted/timesheet_uber_xxhdpi.png"
                    )
                )
            )
        )
}
