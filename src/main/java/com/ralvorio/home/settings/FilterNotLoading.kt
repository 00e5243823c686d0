/*
 * Private flow extensions that drop Loading emissions from the navigation and account state
 * streams, so collectors only see settled states.
 */
package com.ralvorio.home.settings

import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.home.data.home.state.HomeNavigationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

private fun Flow<HomeNavigationState>.filterNotLoading() = filter { it !is HomeNavigationState.Loading }

private fun Flow<RalvorioAccountState>.filterAccountNotLoading() = filter { it !is RalvorioAccountState.Loading }
