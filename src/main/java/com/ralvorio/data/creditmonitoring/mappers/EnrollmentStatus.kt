/*
 * Local enrollment states, and each private value string repeats its case name.
 */
package com.ralvorio.data.creditmonitoring.mappers

enum class EnrollmentStatus(private val value: String) {
    Enrolled("Enrolled"),
    NotEnrolled("NotEnrolled")
}
