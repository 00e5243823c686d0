/*
 * Declares an empty singleton object with no members.
 */
package com.ralvorio.onboarding.debug

object DebugOnboardingProvider
