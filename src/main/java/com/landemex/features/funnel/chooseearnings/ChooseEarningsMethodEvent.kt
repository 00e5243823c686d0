/*
 * Events a choose-earnings-method screen can emit: showing or hiding loading, an API failure
 * carrying its exception, and whether the email is verified.
 */
package com.landemex.features.funnel.chooseearnings

import com.ralvorio.core.exceptions.RalvorioException

internal sealed class ChooseEarningsMethodEvent {
    object ShowLoading : ChooseEarningsMethodEvent()
    object HideLoading : ChooseEarningsMethodEvent()

    data class ApiError(
        val exception: RalvorioException,
    ) : ChooseEarningsMethodEvent()

    object EmailNotVerified : ChooseEarningsMethodEvent()
    object EmailAlreadyVerified : ChooseEarningsMethodEvent()
}
