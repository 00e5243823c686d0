package com.ralvorio.earnings.workemailverification.data

import android.view.View
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.data.earnings.workemailverification.WevModalType
import com.ralvorio.earnings.R
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationEvent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.models.UserViewedScreenParameters

/**
 * Picks the modal's texts, icon, visible parts and exit events for each verification result. A
 * completed verification leaves the flow with the status marked changed (home, when the flow was
 * part of registration); an error keeps the user in the flow.
 */
class WorkEmailResponseMapperImpl(
  private val configVars: MultiProductConfigVars
) : WorkEmailResponseMapper {

  override fun mapResponse(
    modalType: WevModalType,
    email: String,
    screenContext: ScreenContext?
  ): WorkEmailResponseModel {
    val completedExit =
      if (screenContext == ScreenContext.Registration) WorkEmailVerificationNavigationEvent.GoHome
      else WorkEmailVerificationNavigationEvent.ExitFlow(true)
    val base = WorkEmailResponseModel(status = modalType, email = email)
    return when (modalType) {
      WevModalType.Valid -> base.copy(
        icon = R.drawable.ic_email_sent_check_mark,
        titleId = R.string.work_email_verification_completion_title,
        messageId = R.string.work_email_verification_completion_message,
        primaryButtonId = R.string.work_email_verification_completion_button_title,
        secondaryButtonId = R.string.wev_not_now_button_static,
        exitEvent = completedExit,
        backEvent = completedExit,
        screenName = UserViewedScreenParameters.ScreenName.WorkEmailVerificationSuccessScreen
      )
      WevModalType.AllSet -> base.copy(
        icon = R.drawable.ic_check_circle,
        titleId = R.string.wev_allset_title,
        messageId = R.string.wev_allset_message,
        primaryButtonId = R.string.wev_allset_primary_button_title,
        secondaryButtonId = R.string.wev_not_now_button_static,
        secondaryButtonVisiblity = View.GONE,
        tertiaryButtonVisiblity = View.GONE,
        optionGroupVisibility = View.GONE,
        exitEvent = completedExit,
        backEvent = completedExit,
        screenName = UserViewedScreenParameters.ScreenName.WorkEmailVerificationSuccessScreen
      )
      WevModalType.ConfirmRemoveEmail -> base.copy(
        icon = R.drawable.ic_alert,
        titleId = R.string.wev_confirm_title_remove_work_email,
        messageId = R.string.wev_confirm_msg_remove_work_email,
        primaryButtonId = R.string.wev_confirm_msg_remove_work_email_primary_button_title,
        secondaryButtonId = R.string.wev_confirm_msg_remove_work_email_secondary_button_title,
        requestId = 526
      )
      WevModalType.IncorrectEmailFormat -> errorModel(
        base, R.string.wev_err_title_incorrect_email_format, R.string.wev_err_msg_incorrect_email_format,
        UserViewedScreenParameters.ScreenName.WorkEmailVerificationIncorrectFormatErrorModal
      ).copy(requestId = 524)
      WevModalType.PublicEmailDomain -> errorModel(
        base, R.string.wev_err_title_public_email_domain, R.string.wev_err_msg_public_email_domain,
        UserViewedScreenParameters.ScreenName.WorkEmailVerificationPublicDomainErrorModal
      )
      WevModalType.DomainTypeNotAccepted -> errorModel(
        base, R.string.wev_err_title_domain_type_not_accepted, R.string.wev_err_msg_domain_type_not_accepted,
        UserViewedScreenParameters.ScreenName.WorkEmailVerificationDomainNotAcceptedErrorModal
      )
      WevModalType.DomainNotMatchEmployer -> errorModel(
        base, R.string.wev_err_title_domain_not_match_employer, R.string.wev_err_msg_domain_not_match_employer,
        UserViewedScreenParameters.ScreenName.WorkEmailVerificationDomainMismatchErrorModal
      )
      WevModalType.UsernameNotMatch -> errorModel(
        base, R.string.wev_err_title_user_name_not_match, R.string.wev_err_msg_user_name_not_match,
        UserViewedScreenParameters.ScreenName.WorkEmailVerificationUsernameMismatchErrorModal
      )
    }
  }

  private fun errorModel(
    base: WorkEmailResponseModel,
    titleId: Int,
    messageId: Int,
    screenName: UserViewedScreenParameters.ScreenName
  ) = base.copy(
    icon = R.drawable.ic_alert,
    titleId = titleId,
    messageId = messageId,
    primaryButtonId = R.string.work_email_verification_enter_button_title,
    secondaryButtonId = R.string.wev_not_now_button_static,
    exitEvent = WorkEmailVerificationNavigationEvent.ExitFlow(false),
    backEvent = WorkEmailVerificationNavigationEvent.ExitFlow(false),
    requestId = 525,
    screenName = screenName
  )
}
