/*
 * Converts the network StatusResponse into the data layer's CreditMonitoringModel, mapping each
 * network enum case to the local case of the same name. Missing network fields stay null and get
 * no defaults. The OnBoardingStatusDetails and score wrapper objects are always built, so callers
 * get non-null wrappers whose fields may be null.
 */
package com.ralvorio.data.creditmonitoring.mappers

import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.creditmonitoring.model.EnrollmentStatus as NMLEnrollmentStatus
import com.ralvorio.network.creditmonitoring.model.KycStatus as NMLKycStatus
import com.ralvorio.network.creditmonitoring.model.OnBoardingFailedReason as NMLOnboardingFailedReason
import com.ralvorio.network.creditmonitoring.model.OnBoardingStatus as NMLOnboardingStatus
import com.ralvorio.network.creditmonitoring.model.OnBoardingStep as NMLOnboardingStep

/**
 * None of these when expressions has an else branch, so a new case on a network type stops
 * compilation here until it is matched. Each score part is built even when score or its
 * sub-objects are missing: a response with no score gives a CreditScoreDetails whose current,
 * previous and range hold only nulls.
 */
fun StatusResponse.toCreditMonitoringModel() = CreditMonitoringModel(
    OnBoardingStatusDetails(
        onBoardingStatus = when (onBoardingStatusDetails?.onBoardingStatus) {
            NMLOnboardingStatus.NotAttempted -> OnBoardingStatus.NotAttempted
            NMLOnboardingStatus.InProgress -> OnBoardingStatus.InProgress
            NMLOnboardingStatus.Completed -> OnBoardingStatus.Completed
            NMLOnboardingStatus.Failed -> OnBoardingStatus.Failed
            null -> null
        },
        onBoardingStep = when (onBoardingStatusDetails?.onBoardingStep) {
            NMLOnboardingStep.Undetermined -> OnBoardingStep.Undetermined
            NMLOnboardingStep.Kyc -> OnBoardingStep.Kyc
            NMLOnboardingStep.IdVerification -> OnBoardingStep.IdVerification
            NMLOnboardingStep.Enrollment -> OnBoardingStep.Enrollment
            null -> null
        },
        onBoardingFailedReason = when (onBoardingStatusDetails?.onBoardingFailedReason) {
            // Empty is a real reason, separate from null, which only means that no reason came
            // back.
            NMLOnboardingFailedReason.Empty -> OnBoardingFailedReason.Empty
            NMLOnboardingFailedReason.KycFailed -> OnBoardingFailedReason.KycFailed
            NMLOnboardingFailedReason.IdVerificationFailed -> OnBoardingFailedReason.IdVerificationFailed
            NMLOnboardingFailedReason.IdVerificationCoolOff -> OnBoardingFailedReason.IdVerificationCoolOff
            NMLOnboardingFailedReason.Other -> OnBoardingFailedReason.Other
            null -> null
        }
    ),
    enrollmentStatus = when (enrollmentStatus) {
        NMLEnrollmentStatus.Enrolled -> EnrollmentStatus.Enrolled
        NMLEnrollmentStatus.NotEnrolled -> EnrollmentStatus.NotEnrolled
        null -> null
    },
    kycStatus = when (kycStatus) {
        // Cases are matched by name, not position, because the local KycStatus declares these
        // cases in a different order.
        NMLKycStatus.Success -> KycStatus.Success
        NMLKycStatus.ConflictWithAnotherAccount -> KycStatus.ConflictWithAnotherAccount
        NMLKycStatus.KycHardFail -> KycStatus.KycHardFail
        NMLKycStatus.KycSoftFail -> KycStatus.KycSoftFail
        NMLKycStatus.NotVerified -> KycStatus.NotVerified
        null -> null
    },
    score = CreditScoreDetails(
        current = CreditScore(
            value = score?.current?.scoreValue,
            date = score?.current?.dateString
        ),
        previous = CreditScore(
            value = score?.previous?.scoreValue,
            date = score?.previous?.dateString
        ),
        range = CreditScoreRange(
            min = score?.range?.min,
            max = score?.range?.max
        )
    )
)
