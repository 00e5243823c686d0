/*
 * Enrollment states of a feature; value holds each state's uppercase string code.
 */
package com.ralvorio.data.card.models

enum class FeatureStatus(val value: String) {
    Eligible("ELIGIBLE"),
    Enrolled("ENROLLED"),
    Ineligible("INELIGIBLE"),
    UnEnrolled("UNENROLLED")
}
