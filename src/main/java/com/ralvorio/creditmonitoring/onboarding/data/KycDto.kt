package com.ralvorio.creditmonitoring.onboarding.data

import com.ralvorio.data.home.model.RalvorioAccountType

/**
 * The confirmed KYC form, handed from the legacy KYC screen to enrollment. The phone number
 * carries its "+1" prefix.
 */
data class KycDto(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String,
    val address: KycAddress,
    val dateOfBirth: String,
    val ssn: String,
    val isPhoneNumberVerified: Boolean,
    val ralvorioAccountType: RalvorioAccountType,
    val isCardProductEnrolled: Boolean,
)
