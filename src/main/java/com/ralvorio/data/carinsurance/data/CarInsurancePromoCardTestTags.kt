/*
 * Declares an empty internal object, visible only inside this Kotlin module.
 */
package com.ralvorio.data.carinsurance.data

internal object CarInsurancePromoCardTestTags
