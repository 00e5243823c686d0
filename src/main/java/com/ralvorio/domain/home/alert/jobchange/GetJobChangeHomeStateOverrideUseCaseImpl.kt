/*
 * Returns the whole configured override list when the state is in it, else an empty list, so
 * callers test the state's membership in the result.
 */
package com.ralvorio.domain.home.alert.jobchange

import com.ralvorio.configvars.jobchange.JobChangeConfigVars

class GetJobChangeHomeStateOverrideUseCaseImpl(
    private val jobChangeConfigVars: JobChangeConfigVars,
) : GetJobChangeHomeStateOverrideUseCase {
    override operator fun invoke(homeState: String): List<String> {
        if (jobChangeConfigVars.overrideList.contains(homeState)) {
            return jobChangeConfigVars.overrideList
        }
        return emptyList()
    }
}
