/*
 * Fetches the user's uncollected cash outs and records in the job change repository whether any
 * were found.
 */
package com.ralvorio.jobchange.usecase

import com.ralvorio.data.jobchange.repos.JobChangeRepository

class PreloadJobChangeDataUseCase(
    private val jobChangeRepository: JobChangeRepository,
    private val fetchUncollectedCashOutUseCase: FetchUncollectedCashOutUseCase
) {
    suspend fun preloadUncollectedCashOutData() {
        val uncollectedCashOutResult = fetchUncollectedCashOutUseCase.fetchUncollectedCashOut()

        // An empty result stores false; one or more cash outs store true.
        jobChangeRepository.setFlagEnabled(uncollectedCashOutResult.isNotEmpty())
    }
}
