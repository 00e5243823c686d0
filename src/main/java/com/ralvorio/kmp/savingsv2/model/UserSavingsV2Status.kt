/*
 * Wraps a single flag that records whether the user is enrolled.
 */
package com.ralvorio.kmp.savingsv2.model

data class UserSavingsV2Status(
    val isEnrolled: Boolean
)
