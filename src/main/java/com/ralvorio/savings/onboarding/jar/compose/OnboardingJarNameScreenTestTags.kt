package com.ralvorio.savings.onboarding.jar.compose

/**
 * Test tags for the onboarding jar name screen.
 */
object OnboardingJarNameScreenTestTags
