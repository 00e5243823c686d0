/*
 * Immutable screen state holding only the disclosure text to show.
 */
package com.ralvorio.carinsurance.disclosure

internal data class CarInsuranceDisclosureBottomSheetViewState(val disclosureText: String)
