/*
 * Holds the two optional string fields of an earnings screen view event for Gson to serialize,
 * with equals, hashCode and toString over both fields.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

class UserViewedEarningsScreenParameters constructor (
        @SerializedName("screenName")
        private val screenName: String? = null,
        @SerializedName("earningsMethodStatus")
        private val earningMethodStatus: String? = null
) : LoggingParamsBase {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserViewedEarningsScreenParameters

        if (screenName != other.screenName) return false
        if (earningMethodStatus != other.earningMethodStatus) return false

        return true
    }

    override fun hashCode(): Int {
        var result = screenName?.hashCode() ?: 0
        result = 31 * result + (earningMethodStatus?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        // The output shows earningMethodStatus, the Kotlin name, but the JSON key comes only from
        // the annotation and is earningsMethodStatus.
        return "UserViewedEarningsScreenParameters(screenName=$screenName, earningMethodStatus=$earningMethodStatus)"
    }

}
