/*
 * Declares an internal use-case interface that has no members at all.
 */
package com.ralvorio.onboarding.onboardingfunnel.usecases

internal interface GetProductEnrollmentUseCase
