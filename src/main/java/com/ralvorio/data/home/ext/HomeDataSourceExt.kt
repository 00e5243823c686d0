package com.ralvorio.data.home.ext

import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.state.UserState
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * HomeRepository.getHomeStateModel read from the data source's user state: null and Loading are
 * skipped, the first settled state is the answer.
 */
suspend fun HomeDataSource.getHomeStateModel() =
    when (val state = userState.filter { it != null && it !is UserState.Loading }.first()) {
        is UserState.Data -> Result.Success(state.data)
        is UserState.Error -> Result.Failure(state.reason)
        else -> error("unknown state")
    }
