/*
 * Models recent activity status as Loading, Success with the loaded response, or Error carrying a
 * RalvorioException.
 */
package com.ralvorio.data.accountactivity.state

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse

sealed class RecentActivityStatusState {
    data class Success(val data: DomainRalvorioAccountActivityStreamAndBalanceResponse) : RecentActivityStatusState()
    /**
     * A single shared instance with no payload to inspect.
     */
    object Loading : RecentActivityStatusState()
    data class Error(val exception: RalvorioException) : RecentActivityStatusState()
}
