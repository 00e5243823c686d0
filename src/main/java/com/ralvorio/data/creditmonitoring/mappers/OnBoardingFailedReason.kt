/*
 * Enumerates onboarding failure reasons, each holding a private string identical to its constant
 * name.
 */
package com.ralvorio.data.creditmonitoring.mappers

enum class OnBoardingFailedReason(private val value: String) {
    Empty("Empty"),
    KycFailed("KycFailed"),
    IdVerificationFailed("IdVerificationFailed"),
    IdVerificationCoolOff("IdVerificationCoolOff"),
    Other("Other")
}
