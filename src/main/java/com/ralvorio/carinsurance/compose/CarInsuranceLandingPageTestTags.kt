/*
 * Declares an internal object with no members, so it supplies no tags.
 */
package com.ralvorio.carinsurance.compose

internal object CarInsuranceLandingPageTestTags {
}
