package com.ralvorio.onboarding.onboardingfunnel.usecases

import com.ralvorio.data.onboarding.OnboardRepository

/**
 * Implements the member-less enrollment interface, taking an OnboardRepository through its
 * constructor.
 */
internal class GetProductEnrollmentUseCaseImpl(
    private val onboardRepository: OnboardRepository,
) : GetProductEnrollmentUseCase
