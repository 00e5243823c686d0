/*
 * Lists the three success onboarding scenarios a caller can pick from.
 */
package com.ralvorio.ddupgrade.directdeposit.models

enum class SuccessOnboardingScenario { RalvoRioCardOnboarding, RalvoRioCardWaitlistOnboarding, StandardOnboarding }
