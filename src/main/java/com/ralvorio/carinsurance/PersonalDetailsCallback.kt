/*
 * Routes personal-details events to CarInsuranceViewModel. Type 0 calls onContinuePressed(false),
 * and any other type rebuilds the page from the given details only while PersonalDetailsPage is
 * current. The argument is cast first, so a non-PersonalDetails value throws for every type.
 */
package com.ralvorio.carinsurance

import com.ralvorio.data.carinsurance.data.PersonalDetails

/**
 * Personal details callbacks of [CarInsuranceViewModel]; [callbackType] selects which one runs.
 */
class PersonalDetailsCallback(
    val viewModel: CarInsuranceViewModel,
    val callbackType: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        val details = arg as PersonalDetails
        when (callbackType) {
            0 -> viewModel.onContinuePressed(false)

            else -> if (viewModel.mutableState.value is CarInsuranceState.PersonalDetailsPage) {
                viewModel.mutableState.value = viewModel.createPersonalDetailsPage(details)
            }
        }
        return Unit
    }
}
