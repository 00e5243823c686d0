package com.ralvorio.home.data.home.state

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.home.data.home.model.HomeNavigationData

/**
 * Models home navigation loading as a closed set: in progress, loaded with data, or failed with an
 * exception.
 */
sealed class HomeNavigationState {
    object Loading : HomeNavigationState()
    class Success(val data : HomeNavigationData) : HomeNavigationState()
    class Error(val exception: RalvorioException) : HomeNavigationState()
}
