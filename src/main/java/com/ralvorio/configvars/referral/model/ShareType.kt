/*
 * Enumerates share channels by their string value, with a mapper from raw strings back to
 * constants.
 */
package com.ralvorio.configvars.referral.model

enum class ShareType(val value: String) {

    SMS("SMS"),
    EMAIL("EMAIL"),
    SHARESHEET("SHARESHEET");

    object Mapper {

        /**
         * Matches are exact and case-sensitive, so any unmatched string, such as "sms" or "Email",
         * falls back to SMS.
         */
        fun map(value: String): ShareType = when (value) {
            SHARESHEET.value -> SHARESHEET
            EMAIL.value -> EMAIL
            else -> SMS
        }
    }
}
