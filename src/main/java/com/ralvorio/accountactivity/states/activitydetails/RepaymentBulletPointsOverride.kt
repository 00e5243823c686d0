/*
 * Holds exactly three replacement bullet texts, each a required non-null string.
 */
package com.ralvorio.accountactivity.states.activitydetails

data class RepaymentBulletPointsOverride(
    val bulletOne: String,
    val bulletTwo: String,
    val bulletThree: String
)
