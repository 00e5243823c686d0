/*
 * Declares the timing and tap calls for the pay router screens, covering seven flows. Each flow
 * has a start call and a plain end, and success or failure calls that close it. In the
 * implementation shown, the start call must come first, and only the first of the closing calls
 * after it is reported. Dashboard taps are a single call with no start or end.
 */
package com.ralvorio.unifiedpayrouter.instrumentation

interface UnifiedPayRouterRumTracker {
  fun startOnboardingEnrollment()
  fun endOnboardingEnrollment()
  fun onboardingEnrollmentSucceeded()
  fun onboardingEnrollmentFailed(errorMessage: String?)

  fun startOnboardingPageLoad()
  fun endOnboardingPageLoad()
  fun onboardingPageLoadSucceeded(pageCount: Int)
  fun onboardingPageLoadFailed(errorMessage: String?)

  fun startDashboardLoad()
  fun endDashboardLoad()
  fun dashboardLoadSucceeded(accountCount: Int)
  fun dashboardLoadFailed(errorMessage: String?)

  fun startDashboardBankRegistration()
  fun endDashboardBankRegistration()
  fun dashboardBankRegistrationSucceeded(accountCount: Int)
  fun dashboardBankRegistrationFailed(errorMessage: String?)

  fun startEnrollmentRouting()
  fun endEnrollmentRouting()
  fun enrollmentRoutingSucceeded(destination: EnrollmentDestination)
  fun enrollmentRoutingFailed(errorMessage: String?)

  fun startEditPaySplitSave()
  fun endEditPaySplitSave()
  fun trackEditPaySplitSuccess(activeAccountCount: Int, deletedAccountCount: Int, splitType: String)
  fun editPaySplitSaveFailed(errorMessage: String?)

  /**
   * Reports a single tap, with no trace opened or closed.
   */
  fun trackDashboardAction(action: DashboardAction)

  fun startEditPaySplitBankAdd()
  fun endEditPaySplitBankAdd()
  fun editPaySplitBankAddSucceeded(accountCount: Int, splitType: String)
  /**
   * Kept apart from the general failure so that a rejected input reports its own status and
   * errorType.
   */
  fun editPaySplitBankAddValidationFailed(errorType: String, errorMessage: String?)
  fun editPaySplitBankAddFailed(errorMessage: String?)
}
