/*
 * Holds the credit monitoring debug overrides as a single in-memory object. The debug screen's
 * switch and DebugStateSetter write its fields. Each field starts from the default shown whenever
 * the object is initialized.
 */
package com.ralvorio.creditmonitoring.debug

import com.ralvorio.data.creditmonitoring.mappers.KycStatus
import com.ralvorio.data.creditmonitoring.mappers.OnBoardingFailedReason
import com.ralvorio.data.creditmonitoring.mappers.OnBoardingStatus
import com.ralvorio.data.creditmonitoring.mappers.OnBoardingStep

public object DebugCreditMonitoring {
  /**
   * The debug screen's switch writes this field, and reads it back only when the switch is first
   * composed.
   */
  public var overrideEnabled: Boolean = false

  public var extraOverrideEnabled: Boolean = false

  public var homeScreenVariant: HomeScreenVariant = HomeScreenVariant.Preupgrade

  public var enrollmentResponseType: EnrollmentResponseType = EnrollmentResponseType.Success

  public var onBoardingStatus: OnBoardingStatus = OnBoardingStatus.NotAttempted

  public var onBoardingStep: OnBoardingStep = OnBoardingStep.Undetermined

  public var kycStatus: KycStatus = KycStatus.NotVerified

  public var onBoardingFailedReason: OnBoardingFailedReason = OnBoardingFailedReason.Empty

  /**
   * DebugStateSetter can set only Preupgrade and Postupgrade; none of its options assigns None.
   */
  public enum class HomeScreenVariant {
    Preupgrade,
    Postupgrade,
    None
  }

  /**
   * DebugStateSetter reaches these four values through options 0, 8, 16 and 18, in declaration
   * order.
   */
  public enum class EnrollmentResponseType {
    Success,
    SoftFailure,
    HardFailure,
    HardFailureExceededAttempts
  }
}
