/*
 * Holds the user's account and eligibility flags; the four Boolean flags are required, while every
 * other field may be absent.
 */
package com.ralvorio.data.home.model

/**
 * Construct it with named arguments for the optional fields, since all of them default to null.
 */
data class UserInfoModel(
    val automagicEarningsEnrolled: Boolean,
    val enableTimesheet: Boolean,
    val oneTimeGrantedEarningsEligible: Boolean,
    val allowAppShare: Boolean,
    val publicUserGuid: String? = null,
    val employerName: String? = null,
    val firstName: String? = null,
    val cardHasActiveCardAccount: Boolean? = null,
    val domicileRegionCode: String? = null,
    val userStatus: String? = null
)
