/*
 * Combines max details from the data source with the user's debit card status into one
 * MaxDetailsState, which it publishes as LiveData. Each distinct Success is also written to a
 * SavedStateHandle cache, and init() skips the refresh when that cache already holds a value. The
 * assisted Factory supplies the SavedStateHandle.
 */
package com.ralvorio.maxes.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.data.home.model.hasDepositAccount
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserState
import com.ralvorio.maxes.data.MaxDetailsDataSource
import com.ralvorio.ui.util.CachedState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.combine

class MaxDetailsActivityViewModel @AssistedInject constructor(
    private val dataSource: MaxDetailsDataSource,
    private val homeRepository: HomeRepository,
    @Assisted savedStateHandle: SavedStateHandle
) : ViewModel() {

    internal val cachedState = CachedState<MaxDetailsState.Success?>(savedStateHandle, "state", null)

    fun init() {
        // A Success restored from saved state means the data was already loaded, so the network
        // refresh is skipped.
        if (cachedState.value == null) {
            viewModelScope.launch {
                launch {
                    dataSource.refresh()
                }
            }
        }
    }

    val balanceShieldData: LiveData<MaxDetailsState> = combine(
        dataSource.details,
        homeRepository.debitCardStatus,
        transform = { details, userState ->
            when {
                // The branch order sets which state wins. Loading is checked before Failure, so
                // details Failure together with userState Loading still gives Loading.
                details is Loadable.Loading || userState is UserState.Loading -> MaxDetailsState.Loading
                details is Result.Failure || userState is UserState.Error -> MaxDetailsState.Failure
                // showMaxesContent is true only when the user's product status has no deposit
                // account.
                details is Result.Success && userState is UserState.Data -> MaxDetailsState.Success(
                    details.data,
                    !hasDepositAccount(
                        userState.data.productStatus
                    )
                )
                else -> MaxDetailsState.Init
            }
        })
        .distinctUntilChanged()
        .onEach {
            // Only Success is cached, so Loading or Failure leaves the last good value in saved
            // state.
            if (it is MaxDetailsState.Success) {
                cachedState.value = it
            }
        }
        .asLiveData(viewModelScope.coroutineContext)

    companion object

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): MaxDetailsActivityViewModel
    }
}
