/*
 * Address with non-null address1, city, state and zipCode; only address2 may be null, and it
 * defaults to null.
 */
package com.landemex.features.settings.employer.data

data class AddressDataModel(
    val address1: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val address2: String? = null
)
