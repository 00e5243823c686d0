/*
 * Carries everything one work email verification result needs as a Parcelable data class, so it
 * can travel through Bundles or saved state. Every property has a default, so a bare constructor
 * gives a Valid status, an empty email, ExitFlow(false) for both exit and back events, and no
 * screen name.
 */
package com.ralvorio.earnings.workemailverification.data

import android.os.Parcelable

import com.ralvorio.data.earnings.workemailverification.WevModalType
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters

import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkEmailResponseModel(
  val status: WevModalType = WevModalType.Valid,
  val email: String = "",
  val icon: Int = 2131232716,
  val titleId: Int = 2131957090,
  val messageId: Int = 2131957088,
  val primaryButtonId: Int = 2131955448,
  val secondaryButtonId: Int = 2131954105,
  val secondaryButtonVisiblity: Int = 0,
  val exitEvent: WorkEmailVerificationNavigationEvent = WorkEmailVerificationNavigationEvent.ExitFlow(false),
  val backEvent: WorkEmailVerificationNavigationEvent = WorkEmailVerificationNavigationEvent.ExitFlow(false),
  val tertiaryButtonVisiblity: Int = 0,
  val optionGroupVisibility: Int = 0,
  val requestId: Int = 523,
  val screenName: UserViewedScreenParameters.ScreenName? = null
) : Parcelable
