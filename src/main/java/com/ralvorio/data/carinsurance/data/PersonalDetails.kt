/*
 * Holds a person's details, where only the name is required.
 */
package com.ralvorio.data.carinsurance.data

data class PersonalDetails(
    val name: String,
    val email: String?,
    val phoneNumber: String?,
    val address: String?,
    val zipCode: String?,
    val dateOfBirth: String?
)
