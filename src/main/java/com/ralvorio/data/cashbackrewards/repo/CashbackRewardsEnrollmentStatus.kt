/*
 * Holds an enrollment reply: its success flag and optional message.
 */
package com.ralvorio.data.cashbackrewards.repo

data class CashbackRewardsEnrollmentStatus(val success: Boolean, val message: String?)
