/*
 * Defines the parcelable events the security screen can emit: an error, a forgot-password request,
 * enrolling or unenrolling biometrics or a PIN, and verification requests.
 */
package com.ralvorio.settings.managesecurity

import android.os.Parcelable
import com.ralvorio.core.exceptions.RalvorioException
import kotlinx.parcelize.Parcelize

sealed class ManageSecurityEvent : Parcelable {
  @Parcelize
  data class Error(val exception: RalvorioException) : ManageSecurityEvent()
  @Parcelize
  data class GotoForgotPassword(val isPhoneLogin: Boolean) : ManageSecurityEvent()
  @Parcelize
  object EnrollBiometric : ManageSecurityEvent()
  @Parcelize
  object UnEnrollBiometric : ManageSecurityEvent()
  @Parcelize
  object EnrollPin : ManageSecurityEvent()
  @Parcelize
  object UnEnrollPin : ManageSecurityEvent()
  /**
   * The follow-up action can be any event, including another verification request, so verification
   * events may nest and each level is parceled with it.
   */
  @Parcelize
  data class RequestBiometricVerification(val actionAfterVerification: ManageSecurityEvent) : ManageSecurityEvent()
  @Parcelize
  data class RequestPinVerification(val actionAfterVerification: ManageSecurityEvent) : ManageSecurityEvent()
}
