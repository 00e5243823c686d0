package com.ralvorio.creditmonitoring.onboarding.data

data class KycAddress(
    val street: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val street2: String?,
)
