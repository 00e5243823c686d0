/*
 * Maps a network enrollment status and an ineligibility flag to the domain status; the flag only
 * affects NOT_ENROLLED, and every other status maps to a fixed result.
 */
package com.ralvorio.data.offerslistpreview.data.datasource

import com.ralvorio.data.offerslistpreview.models.OffersListPreviewResponse
import com.ralvorio.graphql.models.type.EnrollmentStatus

/** Map network enrollment status to the domain response status. */
fun EnrollmentStatus.toResponseStatus(isIneligible: Boolean): OffersListPreviewResponse.Status =
    when (this) {
        // NOT_ENROLLED with isIneligible true gives INELIGIBLE; with false it gives ELIGIBLE.
        EnrollmentStatus.NOT_ENROLLED -> {
            if (isIneligible) {
                OffersListPreviewResponse.Status.INELIGIBLE
            } else {
                OffersListPreviewResponse.Status.ELIGIBLE
            }
        }

        // An in-progress enrollment also counts as ACTIVATED, whatever the flag.
        EnrollmentStatus.ENROLLED,
        EnrollmentStatus.ENROLLING,
        -> OffersListPreviewResponse.Status.ACTIVATED

        // Unspecified, unknown and exited states all end as INELIGIBLE.
        EnrollmentStatus.ENROLLMENT_STATUS_UNSPECIFIED,
        EnrollmentStatus.SUSPENDED,
        EnrollmentStatus.OFFBOARDING,
        EnrollmentStatus.UNENROLLED,
        EnrollmentStatus.UNKNOWN__,
        -> OffersListPreviewResponse.Status.INELIGIBLE
    }
