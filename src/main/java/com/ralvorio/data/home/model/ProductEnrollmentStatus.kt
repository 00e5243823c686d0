/*
 * Enrollment state of a single product; the status helpers compare against Enrolled and
 * NeverEnrolled.
 */
package com.ralvorio.data.home.model

enum class ProductEnrollmentStatus {
    NeverEnrolled,
    Enrolled,
    UnEnrolled
}
