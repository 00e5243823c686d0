/*
 * Builds the home account state by combining five upstream flows into a RalvorioAccountDto,
 * passing it through two mappers in order, and sharing the result as a lazily started StateFlow.
 * Account and routing numbers load separately: loadAccountState fetches them from the API and
 * publishes Data or Error into a private MutableStateFlow that callers read only through
 * accountStateUpdates. refresh resyncs first transfer out onboarding state and suspends until that
 * sync finishes.
 */
package com.ralvorio.data.home

import com.ralvorio.core.Loadable
import com.ralvorio.core.Try
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.state.RalvorioAccountRoutingInfoState
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.domain.home.FirstTransferOutDataSource
import com.ralvorio.data.home.mappers.RalvorioAccountMapper
import com.ralvorio.data.home.mappers.FirstTransferOutMapper
import com.ralvorio.domain.home.model.RalvorioAccountDto
import com.ralvorio.domain.home.strings.GetHomeStringsMapUseCase
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi
import com.ralvorio.network.util.extensions.toTry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class HomeApiRalvorioAccountDataSource(
    private val ralvorioAccountMapper: RalvorioAccountMapper,
    private val firstTransferOutMapper: FirstTransferOutMapper,
    private val homeRepository: HomeRepository,
    private val getHomeStringsMapUseCase: GetHomeStringsMapUseCase,
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    private val firstTransferOutDataSource: FirstTransferOutDataSource,
    private val coroutineScope: CoroutineScope,
    private val ralvorioAccountApi: RalvorioAccountApi,
    private val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase
) : RalvorioAccountDataSource {

  /**
   * Null until the first loadAccountState call emits Data or Error.
   */
  private val routingInfoState = MutableStateFlow<RalvorioAccountRoutingInfoState?>(null)

  /**
   * Account state flow containing the information surrounding the user's ralvorio account
   */
  override val accountStateFlow: StateFlow<RalvorioAccountState> by lazy {
    // combine emits nothing until each source has emitted once, so the payroll flow starts with
    // Loading via onStart to keep execute() from holding back the first value; after that any
    // source emitting rebuilds the dto. The dto goes through mapToFirstTransferOutState and then
    // mapToRalvorioAccountState, equal consecutive states are dropped, and stateIn starts
    // collecting on the first subscriber, then keeps running in coroutineScope with Loading as the
    // initial value.
    combine(
        homeRepository.events,
        getHomeStringsMapUseCase(),
        ralvorioAccountApiDataSource.ralvorioAccountFlow,
        firstTransferOutDataSource.firstTransferOutMaxFlow,
        flow<Loadable<Boolean>> { emit(isActiveRalvoRioPayrollUseCase.execute()) }.onStart { emit(Loadable.Loading()) }
    ) { homeApiDto, homeStringsState, ralvorioAccountApiState, firstTransferOutMaxState, isPayrollUser ->
      RalvorioAccountDto(
          homeApiDto = homeApiDto,
          homeStringsState = homeStringsState,
          ralvorioAccountApiState = ralvorioAccountApiState,
          firstTransferOutMaxState = firstTransferOutMaxState,
          isPayrollUser = isPayrollUser
      )
    }
        .map(ralvorioAccountMapper::mapToFirstTransferOutState)
        .map(firstTransferOutMapper::mapToRalvorioAccountState)
        .distinctUntilChanged()
        .stateIn(coroutineScope, SharingStarted.Lazily, RalvorioAccountState.Loading)
  }

  /**
   * Read-only view, so only loadAccountState can write the state.
   */
  override val accountStateUpdates: StateFlow<RalvorioAccountRoutingInfoState?> = routingInfoState.asStateFlow()

  /**
   * A failure that toTry turns into Try.Failure becomes an Error state rather than a thrown
   * exception, and each call emits one value, which collectors skip if it equals the current one.
   */
  override suspend fun loadAccountState() =
    ralvorioAccountApi.getRalvorioAccountRoutingInfo()
      .toTry()
      .let {
        val state = when(it) {
          is Try.Success -> RalvorioAccountRoutingInfoState.Data(accountInfo = it.value.accountNumber, routingInfo = it.value.routingNumber)
          is Try.Failure -> RalvorioAccountRoutingInfoState.Error(it.exception)
        }
        routingInfoState.emit(state)
      }

  /**
   * Refreshes the first transfer out data and waits for it to complete
   */
  override suspend fun refresh(forceRefresh: Boolean) =
      coroutineScope {
        // coroutineScope with joinAll makes refresh suspend until the launched sync completes, and
        // an exception from the sync cancels the scope and reaches the caller.
        joinAll(
            launch {
              firstTransferOutDataSource.syncOnboardingState()
            })
      }
}
