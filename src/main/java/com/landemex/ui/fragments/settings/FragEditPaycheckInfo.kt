/*
 * Reuses the sign-up paycheck screen as a settings editor, hiding the name, deposit and
 * unemployment sections and presetting the pay type from the employment status stored in the
 * fragment arguments. On Done it takes timesheet and commute choices only from sections that are
 * visible and logs them. Employed users' choices go to the host activity's Listener, while
 * unemployed users' choices are posted through addPayType in a UI coroutine scope. After a
 * successful post the choices are copied into the shared user model and the back stack is popped,
 * to a target chosen by the deep link in the activity's intent.
 */
package com.landemex.ui.fragments.settings

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.features.funnel.signup.SignUpPaycheckDataModel
import com.landemex.features.funnel.signup.SignUpPaycheckFragment
import com.landemex.features.settings.EmploymentStatus
import com.landemex.features.settings.employer.SettingsEmployerFragment
import com.landemex.repositories.deeplink.DeepLink
import com.landemex.tracking.AHEvent
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AltIncomeUserInteractedWithElementParameters
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.coroutines.UiScope
import com.welmetor.swagger.model.UserStatusResponseMessage

import kotlinx.coroutines.launch

class FragEditPaycheckInfo : SignUpPaycheckFragment() {

  val scope by lazy { UiScope(this) }

  /**
   * Uses a plain cast, not a safe one, so a host activity that does not implement Listener throws
   * ClassCastException when this is read; it is null only while the fragment has no activity.
   */
  val listener: Listener? get() = activity as Listener?

  interface Listener {
    fun onDoneSettingPayTypes(
      payType: UserStatusResponseMessage.PayTypeEnum,
      timesheetType: UserStatusResponseMessage.TimesheetTypeEnum,
      commuteType: UserStatusResponseMessage.CommuteTypeEnum)
  }

  // Deep link the hosting activity was started with, if any.
  private val deepLink: DeepLink? get() {
    return (activity as? AppCompatActivity)?.intent?.extras?.get("unemploymentDeepLink") as? DeepLink
  }

  /**
   * A missing argument, or one of another type, falls back to Employed.
   */
  val newStatus: EmploymentStatus
    get() {
      val status = arguments?.getSerializable(EMPLOYMENT_STATUS) as? EmploymentStatus
      return status ?: EmploymentStatus.Employed
    }

  override fun getScreenTitle(): Int {
    return when (newStatus) {
      EmploymentStatus.Employed -> R.string.edit_payInfo_title
      EmploymentStatus.Unemployed -> R.string.edit_unemploymentInfo_title
    }
  }

  /**
   * Returns false for every status this screen shows.
   */
  override fun enforceDepositType(): Boolean {
    return false
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    firstName?.visibility = View.GONE
    lastName?.visibility = View.GONE
    val depositTypeLayout = requireView().findViewById<LinearLayout>(R.id.deposit_type_layout)
    depositTypeLayout.visibility = View.GONE

    val unemploymentLayout = view.findViewById<View>(R.id.unemployment_layout)
    unemploymentLayout.visibility = View.GONE

    val depositAccountLayout = view.findViewById<View>(R.id.new_deposit_account_type_layout)
    depositAccountLayout.visibility = View.GONE

    payTypeLayout?.visibility = View.VISIBLE
    // Unemployed users start on GovtBenefits, and employed users start with no pay type chosen.
    payType = when (newStatus) {
      EmploymentStatus.Employed -> UserStatusResponseMessage.PayTypeEnum.Unspecified
      EmploymentStatus.Unemployed -> UserStatusResponseMessage.PayTypeEnum.GovtBenefits
    }

    requireView().findViewById<Button>(R.id.done).setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        // Hidden sections report Unspecified instead of their current selection.
        var timesheetType = UserStatusResponseMessage.TimesheetTypeEnum.Unspecified
        var commuteType = UserStatusResponseMessage.CommuteTypeEnum.Unspecified
        val hoursTrackingLayout =
          requireView().findViewById<LinearLayout>(R.id.hours_tracking_layout)
        // A hidden section could still hold a stale value, so only a visible section replaces
        // Unspecified.
        if (hoursTrackingLayout.visibility == View.VISIBLE) {
          timesheetType = this@FragEditPaycheckInfo.timesheetType
        }
        val commuteLayout = requireView().findViewById<LinearLayout>(R.id.commute_tracking_layout)
        if (commuteLayout.visibility == View.VISIBLE) {
          commuteType = this@FragEditPaycheckInfo.commuteType
        }
        logUserChoices(timesheetType, commuteType)
        // Employed users leave saving to the host activity. Unemployed users save here, and a
        // successful post lands in handleSuccessfulPostPayTypeResponse.
        when (newStatus) {
          EmploymentStatus.Employed -> {
            listener?.onDoneSettingPayTypes(payType, timesheetType, commuteType)
          }
          EmploymentStatus.Unemployed -> {
            AHTracking.logEventToSegmentAndLogEntries(
              AnalyticsEvent.UserInteractedWithElement,
              UserInteractedWithElementParameters(
                AltIncomeUserInteractedWithElementParameters.ElementName.UnemploymentPayInfoConfirmButton
                  .value))
            scope.launch { addPayType() }
          }
        }
      }
    })
  }

  /**
   * Writes the fragment's current selections into the model, not the visibility-filtered values
   * built in the Done handler, so a hidden section's last value can still be stored.
   */
  override fun handleSuccessfulPostPayTypeResponse() {
    val ahInstance = ActiveHours.getInstance()
    ahInstance.userModel.apply {
      commuteType = this@FragEditPaycheckInfo.commuteType
      payType = this@FragEditPaycheckInfo.payType
      timesheetType = this@FragEditPaycheckInfo.timesheetType
    }
    // From either unemployment deep link, the activity gets RESULT_OK and only the top entry is
    // popped. Otherwise the stack is unwound to the SettingsEmployerFragment entry, and flag 0
    // keeps that entry on the stack.
    when (deepLink) {
      DeepLink.UnemploymentInfo, DeepLink.UnemploymentOnboarding -> {
        activity?.setResult(Activity.RESULT_OK)
        activity?.supportFragmentManager?.popBackStackImmediate()
      }
      else -> {
        activity?.supportFragmentManager?.popBackStackImmediate(settingsEmployerFragmentTag, 0)
      }
    }
  }

  private val settingsEmployerFragmentTag: String
    get() = SettingsEmployerFragment.TAG

  /**
   * Logs the pay type as it is now, together with the filtered timesheet and commute values passed
   * in.
   */
  fun logUserChoices(timesheetType: UserStatusResponseMessage.TimesheetTypeEnum,
      commuteType: UserStatusResponseMessage.CommuteTypeEnum) {
    AHTracking.logEvent(
      AHEvent("input.paySelection.mainButton.pressed")
        .putParam("payType", payType.toString())
        .putParam("workHoursType", timesheetType.toString())
        .putParam("commuteType", commuteType.toString()))
  }

  /**
   * Only the onboarding deep link cancels and closes the whole activity, returning true so the
   * base handling is skipped. Every other case uses the base behavior.
   */
  override fun onFragmentBackPressed(): Boolean {
    when (deepLink) {
      DeepLink.UnemploymentOnboarding -> {
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
        return true
      }
      else -> {
      }
    }
    return super.onFragmentBackPressed()
  }

  /**
   * Runs on every resume, so the unemployment screen-view event is logged again each time the
   * screen returns to the foreground.
   */
  override fun onResume() {
    super.onResume()
    AHStatusBarUtil.changeStatusBarColor(activity, R.color.ralvorio_body_light)
    if (newStatus == EmploymentStatus.Unemployed) {
      AHTracking.logEventToSegmentAndLogEntries(
        AnalyticsEvent.UserViewedScreen,
        UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.UnemploymentInfo))
    }
  }

  companion object {
    private const val EMPLOYMENT_STATUS = "KEY_EMPLOYMENT_STATUS"

    /**
     * The default status is read from SignUpPaycheckDataModel when newInstance is called, and is
     * then fixed in the arguments Bundle so it survives fragment re-creation.
     */
    fun newInstance(forStatus: EmploymentStatus = SignUpPaycheckDataModel.employmentStatus):
      FragEditPaycheckInfo {
      return FragEditPaycheckInfo().apply {
        arguments = Bundle().apply {
          putSerializable(EMPLOYMENT_STATUS, forStatus)
        }
      }
    }
  }
}
