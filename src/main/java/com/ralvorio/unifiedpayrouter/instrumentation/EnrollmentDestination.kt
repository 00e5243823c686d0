/*
 * Names the two outcomes reported when enrollment routing succeeds.
 */
package com.ralvorio.unifiedpayrouter.instrumentation

enum class EnrollmentDestination {
  DASHBOARD,
  ONBOARDING
}
