/*
 * Holds the bills enrollment status string passed along as web context.
 */
package com.ralvorio.recurringbills

data class BillsWebContext(
    val billsEnrollmentStatus: String
)
