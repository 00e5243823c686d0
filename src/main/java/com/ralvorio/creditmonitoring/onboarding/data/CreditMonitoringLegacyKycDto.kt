/*
 * Carries a user's KYC result, account type, card enrollment, onboarding step and deep-link
 * origin.
 */
package com.ralvorio.creditmonitoring.onboarding.data

import android.os.Parcelable

import com.ralvorio.data.creditmonitoring.mappers.OnBoardingStep

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so this can be put in a Bundle.
 */
@Parcelize
data class CreditMonitoringLegacyKycDto(
    val isKycPassed: Boolean,
    val ralvorioAccountType: String,
    val isCardProductEnrolled: Boolean,
    val onboardingStep: OnBoardingStep,
    val isLaunchedFromDeepLink: Boolean,
) : Parcelable
