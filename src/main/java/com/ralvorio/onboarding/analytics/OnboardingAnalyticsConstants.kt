/*
 * Declares a singleton object with no members.
 */
package com.ralvorio.onboarding.analytics

object OnboardingAnalyticsConstants
