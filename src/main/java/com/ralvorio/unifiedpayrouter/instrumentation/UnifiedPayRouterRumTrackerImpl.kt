/*
 * Reports the pay router flows as named traces and dashboard taps as actions, using managers
 * created under "unified_pay_router". Each flow has its own AtomicBoolean pending flag. Start sets
 * the flag and opens the trace. End, success and failure each clear the flag with compareAndSet
 * and stop the trace, with success and failure attaching a status map. A closing call that finds
 * no trace pending does nothing, so in a sequence of start, success, end only the success reaches
 * the trace manager. Taps skip the flags and go straight to the action manager.
 */
package com.ralvorio.unifiedpayrouter.instrumentation

import com.ralvorio.platform.services.rum.ContextRumActionManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class UnifiedPayRouterRumTrackerImpl(
  contextRumActionManagerFactory: ContextRumActionManager.Factory,
  contextRumTraceManagerFactory: ContextRumTraceManager.Factory
) : UnifiedPayRouterRumTracker {
  /**
   * Both managers get the same name, so traces and actions from this tracker share one grouping.
   */
  private val actionManager = contextRumActionManagerFactory.create("unified_pay_router")
  private val traceManager = contextRumTraceManagerFactory.create("unified_pay_router")

  /**
   * One flag per flow. A flag is true from its start call until the first closing call and is
   * never shared between flows.
   */
  private val enrollmentRoutingPending = AtomicBoolean(false)
  private val dashboardLoadPending = AtomicBoolean(false)
  private val dashboardBankRegistrationPending = AtomicBoolean(false)
  private val onboardingPageLoadPending = AtomicBoolean(false)
  private val onboardingEnrollmentPending = AtomicBoolean(false)
  private val editPaySplitSavePending = AtomicBoolean(false)
  private val editPaySplitBankAddPending = AtomicBoolean(false)

  override fun startOnboardingEnrollment() = startTrace(onboardingEnrollmentPending, "onboarding_enrollment")
  override fun endOnboardingEnrollment() = stopTrace(onboardingEnrollmentPending, "onboarding_enrollment")
  override fun onboardingEnrollmentSucceeded() =
    stopTraceWith(onboardingEnrollmentPending, "onboarding_enrollment", mapOf("status" to "success"))
  override fun onboardingEnrollmentFailed(errorMessage: String?) =
    stopTraceWith(onboardingEnrollmentPending, "onboarding_enrollment", failureAttributes(errorMessage))

  override fun startOnboardingPageLoad() = startTrace(onboardingPageLoadPending, "onboarding_page_load")
  override fun endOnboardingPageLoad() = stopTrace(onboardingPageLoadPending, "onboarding_page_load")
  override fun onboardingPageLoadSucceeded(pageCount: Int) =
    stopTraceWith(
      onboardingPageLoadPending,
      "onboarding_page_load",
      mapOf("status" to "success", "page_count" to pageCount)
    )
  override fun onboardingPageLoadFailed(errorMessage: String?) =
    stopTraceWith(onboardingPageLoadPending, "onboarding_page_load", failureAttributes(errorMessage))

  override fun startDashboardLoad() = startTrace(dashboardLoadPending, "dashboard_load")
  override fun endDashboardLoad() = stopTrace(dashboardLoadPending, "dashboard_load")
  override fun dashboardLoadSucceeded(accountCount: Int) =
    stopTraceWith(
      dashboardLoadPending,
      "dashboard_load",
      mapOf("status" to "success", "account_count" to accountCount)
    )
  override fun dashboardLoadFailed(errorMessage: String?) =
    stopTraceWith(dashboardLoadPending, "dashboard_load", failureAttributes(errorMessage))

  override fun startDashboardBankRegistration() =
    startTrace(dashboardBankRegistrationPending, "dashboard_bank_registration")
  override fun endDashboardBankRegistration() =
    stopTrace(dashboardBankRegistrationPending, "dashboard_bank_registration")
  override fun dashboardBankRegistrationSucceeded(accountCount: Int) =
    stopTraceWith(
      dashboardBankRegistrationPending,
      "dashboard_bank_registration",
      mapOf("status" to "success", "account_count" to accountCount)
    )
  override fun dashboardBankRegistrationFailed(errorMessage: String?) =
    stopTraceWith(
      dashboardBankRegistrationPending,
      "dashboard_bank_registration",
      failureAttributes(errorMessage)
    )

  override fun startEnrollmentRouting() = startTrace(enrollmentRoutingPending, "enrollment_routing")
  override fun endEnrollmentRouting() = stopTrace(enrollmentRoutingPending, "enrollment_routing")
  /**
   * The enum name is lowercased, so ONBOARDING is reported as "onboarding".
   */
  override fun enrollmentRoutingSucceeded(destination: EnrollmentDestination) =
    stopTraceWith(
      enrollmentRoutingPending,
      "enrollment_routing",
      mapOf("status" to "success", "destination" to destination.name.lowercase(Locale.ROOT))
    )
  override fun enrollmentRoutingFailed(errorMessage: String?) =
    stopTraceWith(enrollmentRoutingPending, "enrollment_routing", failureAttributes(errorMessage))

  override fun startEditPaySplitSave() = startTrace(editPaySplitSavePending, "edit_pay_split_save")
  override fun endEditPaySplitSave() = stopTrace(editPaySplitSavePending, "edit_pay_split_save")
  /**
   * splitType is lowercased with Locale.ROOT, so the reported value does not depend on the device
   * locale.
   */
  override fun trackEditPaySplitSuccess(activeAccountCount: Int, deletedAccountCount: Int, splitType: String) =
    stopTraceWith(
      editPaySplitSavePending,
      "edit_pay_split_save",
      mapOf(
        "status" to "success",
        "active_account_count" to activeAccountCount,
        "deleted_account_count" to deletedAccountCount,
        "split_type" to splitType.lowercase(Locale.ROOT)
      )
    )
  override fun editPaySplitSaveFailed(errorMessage: String?) =
    stopTraceWith(editPaySplitSavePending, "edit_pay_split_save", failureAttributes(errorMessage))

  override fun trackDashboardAction(action: DashboardAction) {
    actionManager.recordAction(action.actionName, emptyMap())
  }

  override fun startEditPaySplitBankAdd() = startTrace(editPaySplitBankAddPending, "edit_pay_split_bank_add")
  override fun endEditPaySplitBankAdd() = stopTrace(editPaySplitBankAddPending, "edit_pay_split_bank_add")
  override fun editPaySplitBankAddSucceeded(accountCount: Int, splitType: String) =
    stopTraceWith(
      editPaySplitBankAddPending,
      "edit_pay_split_bank_add",
      mapOf(
        "status" to "success",
        "account_count" to accountCount,
        "split_type" to splitType.lowercase(Locale.ROOT)
      )
    )
  /**
   * Unlike the other failures, this one does not use failureAttributes. The status is
   * "validation_error", error_type is lowercased, and error_message is added only when present.
   */
  override fun editPaySplitBankAddValidationFailed(errorType: String, errorMessage: String?) =
    stopTraceWith(
      editPaySplitBankAddPending,
      "edit_pay_split_bank_add",
      mapOf(
        "status" to "validation_error",
        "error_type" to errorType.lowercase(Locale.ROOT)
      ) + errorAttributes(errorMessage)
    )
  override fun editPaySplitBankAddFailed(errorMessage: String?) =
    stopTraceWith(
      editPaySplitBankAddPending,
      "edit_pay_split_bank_add",
      failureAttributes(errorMessage)
    )

  /**
   * compareAndSet(false, true) fails only when the flag is already true. Then the earlier trace of
   * the same name is stopped before a new one starts, and the flag stays true. For example, start,
   * start, success gives stop, start, then a stop with attributes.
   */
  private fun startTrace(pending: AtomicBoolean, name: String) {
    // A trace that is still pending is stopped before it is started again
    if (!pending.compareAndSet(false, true)) {
      traceManager.stopTrace(name)
    }
    // Traces open with no attributes. Attributes are attached only when the trace is stopped with
    // them.
    traceManager.startTraceWithAttributes(name, emptyMap())
  }

  /**
   * The flag is cleared before the stop call, so a second end or a late failure finds it false and
   * is dropped.
   */
  private fun stopTrace(pending: AtomicBoolean, name: String) {
    if (pending.compareAndSet(true, false)) {
      traceManager.stopTrace(name)
    }
  }

  /**
   * Uses the same one-time guard as stopTrace, so whichever closing call comes first decides the
   * reported attributes.
   */
  private fun stopTraceWith(pending: AtomicBoolean, name: String, attributes: Map<String, Any>) {
    if (pending.compareAndSet(true, false)) {
      traceManager.stopTraceWithAttributes(name, attributes)
    }
  }

  private companion object {
    /**
     * Cap on the number of characters of an error message sent as an attribute.
     */
    const val MAX_ERROR_MESSAGE_LENGTH = 1000

    /**
     * Null, empty or whitespace-only messages add no key. Longer messages are cut to their first
     * 1000 characters, so a 1500-character message sends only characters 1 to 1000.
     */
    fun errorAttributes(errorMessage: String?): Map<String, Any> =
      if (errorMessage.isNullOrBlank()) emptyMap()
      else mapOf("error_message" to errorMessage.take(MAX_ERROR_MESSAGE_LENGTH))

    /**
     * Always has status "failure". For example, a null message gives just that one entry, while
     * "timeout" gives both status and error_message.
     */
    fun failureAttributes(errorMessage: String?): Map<String, Any> =
      mapOf("status" to "failure") + errorAttributes(errorMessage)
  }
}
