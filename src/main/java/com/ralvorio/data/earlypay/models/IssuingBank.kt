package com.ralvorio.data.earlypay.models

/**
 * Required by OnboardingMetaData, which has no unknown or null case.
 */
enum class IssuingBank {
    /**
     * User was onboarded to LBA Account by Evolve
     */
    Evolve,
    /**
     * User was onboarded to LBA Account by Lead
     */
    Lead,
}
