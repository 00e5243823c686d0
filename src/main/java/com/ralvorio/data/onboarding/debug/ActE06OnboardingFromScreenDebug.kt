/*
 * Declares an empty singleton object that holds no members.
 */
package com.ralvorio.data.onboarding.debug

object ActE06OnboardingFromScreenDebug
