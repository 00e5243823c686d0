/*
 * Turns a credit monitoring status fetch into a Boolean that reports whether it succeeded.
 */
package com.ralvorio.creditmonitoring.data

import com.ralvorio.core.Result
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource

class CreditMonitoringMarkTosCompletedUseCase(
    val statusDataSource: CreditMonitoringStatusDataSource
){
    /**
     * Any other Result yields false, and the fetched data is discarded.
     */
    suspend operator fun invoke(): Boolean = statusDataSource.fetchStatus() is Result.Success<*>
}
