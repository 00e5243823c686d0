/*
 * Applies one fixed debug preset each time it is invoked. The option integer picks both a
 * DebugCreditMonitoring field and the value written to it. That same value is then stored in the
 * supplied MutableState, so Compose UI reading that state recomposes to show the new selection.
 * Options for a field are not always contiguous; onboarding status, for example, uses 13 to 15 and
 * then 17.
 */
package com.ralvorio.creditmonitoring.debug

import androidx.compose.runtime.MutableState
import com.ralvorio.data.creditmonitoring.mappers.KycStatus
import com.ralvorio.data.creditmonitoring.mappers.OnBoardingFailedReason
import com.ralvorio.data.creditmonitoring.mappers.OnBoardingStatus
import com.ralvorio.data.creditmonitoring.mappers.OnBoardingStep

/**
 * The state is typed Any? so that one class can serve every field, and the reader must treat its
 * value as the matching enum. The option is fixed at construction, so repeated invokes write the
 * same pair again and leave the result unchanged.
 */
public class DebugStateSetter(private val state: MutableState<Any?>, private val option: Int) : Function0<Unit> {
  override fun invoke() {
    // Option map: enrollment response 0, 8, 16 and 18; home variant 1 and 2; failed reason 3 to 7;
    // onboarding step 9 to 12; onboarding status 13 to 15 and 17; KYC status 19 to 22, with the
    // else branch covering the rest.
    when (option) {
        0 -> {
            // Each branch writes the singleton and the state with the same constant, so after
            // invoke the UI and the override value agree.
            DebugCreditMonitoring.enrollmentResponseType = DebugCreditMonitoring.EnrollmentResponseType.Success
            state.value = DebugCreditMonitoring.EnrollmentResponseType.Success
        }

        1 -> {
            // Option 1 is the one that matches the singleton's initial Preupgrade value.
            DebugCreditMonitoring.homeScreenVariant = DebugCreditMonitoring.HomeScreenVariant.Preupgrade
            state.value = DebugCreditMonitoring.HomeScreenVariant.Preupgrade
        }

        2 -> {
            DebugCreditMonitoring.homeScreenVariant = DebugCreditMonitoring.HomeScreenVariant.Postupgrade
            state.value = DebugCreditMonitoring.HomeScreenVariant.Postupgrade
        }

        3 -> {
            // Option 3 restores the default failed reason, Empty.
            DebugCreditMonitoring.onBoardingFailedReason = OnBoardingFailedReason.Empty
            state.value = OnBoardingFailedReason.Empty
        }

        4 -> {
            DebugCreditMonitoring.onBoardingFailedReason = OnBoardingFailedReason.KycFailed
            state.value = OnBoardingFailedReason.KycFailed
        }

        5 -> {
            DebugCreditMonitoring.onBoardingFailedReason = OnBoardingFailedReason.IdVerificationFailed
            state.value = OnBoardingFailedReason.IdVerificationFailed
        }

        6 -> {
            DebugCreditMonitoring.onBoardingFailedReason = OnBoardingFailedReason.IdVerificationCoolOff
            state.value = OnBoardingFailedReason.IdVerificationCoolOff
        }

        7 -> {
            DebugCreditMonitoring.onBoardingFailedReason = OnBoardingFailedReason.Other
            state.value = OnBoardingFailedReason.Other
        }

        8 -> {
            DebugCreditMonitoring.enrollmentResponseType = DebugCreditMonitoring.EnrollmentResponseType.SoftFailure
            state.value = DebugCreditMonitoring.EnrollmentResponseType.SoftFailure
        }

        9 -> {
            // Option 9 restores the default step, Undetermined.
            DebugCreditMonitoring.onBoardingStep = OnBoardingStep.Undetermined
            state.value = OnBoardingStep.Undetermined
        }

        10 -> {
            DebugCreditMonitoring.onBoardingStep = OnBoardingStep.Kyc
            state.value = OnBoardingStep.Kyc
        }

        11 -> {
            DebugCreditMonitoring.onBoardingStep = OnBoardingStep.IdVerification
            state.value = OnBoardingStep.IdVerification
        }

        12 -> {
            DebugCreditMonitoring.onBoardingStep = OnBoardingStep.Enrollment
            state.value = OnBoardingStep.Enrollment
        }

        13 -> {
            // Option 13 restores the default status, NotAttempted.
            DebugCreditMonitoring.onBoardingStatus = OnBoardingStatus.NotAttempted
            state.value = OnBoardingStatus.NotAttempted
        }

        14 -> {
            DebugCreditMonitoring.onBoardingStatus = OnBoardingStatus.InProgress
            state.value = OnBoardingStatus.InProgress
        }

        15 -> {
            DebugCreditMonitoring.onBoardingStatus = OnBoardingStatus.Completed
            state.value = OnBoardingStatus.Completed
        }

        16 -> {
            DebugCreditMonitoring.enrollmentResponseType = DebugCreditMonitoring.EnrollmentResponseType.HardFailure
            state.value = DebugCreditMonitoring.EnrollmentResponseType.HardFailure
        }

        17 -> {
            // Failed sits at 17, after option 16 for enrollment HardFailure, rather than directly
            // after Completed at 15.
            DebugCreditMonitoring.onBoardingStatus = OnBoardingStatus.Failed
            state.value = OnBoardingStatus.Failed
        }

        18 -> {
            DebugCreditMonitoring.enrollmentResponseType = DebugCreditMonitoring.EnrollmentResponseType.HardFailureExceededAttempts
            state.value = DebugCreditMonitoring.EnrollmentResponseType.HardFailureExceededAttempts
        }

        19 -> {
            // Option 19 restores the default KYC status, NotVerified.
            DebugCreditMonitoring.kycStatus = KycStatus.NotVerified
            state.value = KycStatus.NotVerified
        }

        20 -> {
            DebugCreditMonitoring.kycStatus = KycStatus.KycSoftFail
            state.value = KycStatus.KycSoftFail
        }

        21 -> {
            DebugCreditMonitoring.kycStatus = KycStatus.KycHardFail
            state.value = KycStatus.KycHardFail
        }

        22 -> {
            DebugCreditMonitoring.kycStatus = KycStatus.ConflictWithAnotherAccount
            state.value = KycStatus.ConflictWithAnotherAccount
        }

        else -> {
            // Every option not listed above lands here. For example, 23, 99 and -1 all set
            // kycStatus to Success rather than raising an error.
            DebugCreditMonitoring.kycStatus = KycStatus.Success
            state.value = KycStatus.Success
        }
    }
  }
}
