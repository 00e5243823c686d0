/*
 * Models an account API call as loading, data or error; because the class is sealed, a when over
 * it must cover all three.
 */
package com.ralvorio.data.accountactivity.models

import com.ralvorio.core.exceptions.RalvorioException

internal sealed class DomainRalvorioAccountApiState {

    class Data(val data: DomainRalvorioAccountStreamingEarnings) : DomainRalvorioAccountApiState()

    class Error(reason: RalvorioException) : DomainRalvorioAccountApiState()

    object Loading : DomainRalvorioAccountApiState()
}
