package com.ralvorio.data.home

import com.ralvorio.core.Try
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.state.RalvorioAccountRoutingInfoState
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.domain.home.FirstTransferOutDataSource
import com.ralvorio.domain.home.mappers.RalvorioAccountMapper
import com.ralvorio.domain.home.mappers.FirstTransferOutMapper
import com.ralvorio.domain.home.model.RalvorioAccountDto
import com.ralvorio.domain.home.strings.GetHomeStringsMapUseCase
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi
import com.ralvorio.network.util.extensions.toTry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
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
   * Null until the first fetchRalvorioAccountRoutingInfo call emits Data or Error.
   */
  private val routingInfoState = MutableStateFlow<RalvorioAccountRoutingInfoState?>(null)

  /**
   * Account state flow containing the information surrounding the user's ralvorio account
   */
  override val accountStateFlow by lazy {
    // combine emits nothing until all five sources have emitted once, then re-emits on any change
    // using each source's latest value. lazy defers building the flow until first access.
    combine(
        homeRepository.homeState,
        homeRepository.userFinance,
        ralvorioAccountApiDataSource.ralvorioAccountFlow.map(ralvorioAccountMapper::map),
        firstTransferOutDataSource.firstTransferOutMaxFlow.map(firstTransferOutMapper::map),
        homeRepository.userProfile
    ) { homeDto, userFinance, accountDto, firstTransferOutDto, userProfile ->
      RalvorioAccountDto(
          homeDto = homeDto,
          userFinanceDto = userFinance,
          ralvorioAccountDto = accountDto,
          firstTransferOutDto = firstTransferOutDto,
          userProfileDto = userProfile
      )
    }
  }

  /**
   * Read-only view, so only fetchRalvorioAccountRoutingInfo can write the state.
   */
  override val accountStateUpdates: StateFlow<RalvorioAccountRoutingInfoState?> = routingInfoState.asStateFlow()

  override suspend fun fetchRalvorioAccountRoutingInfo() =
    ralvorioAccountApi.getRalvorioAccountRoutingInfo()
      .toTry()
      .let {
        // A failed request becomes an Error state instead of a thrown exception, so collectors see
        // failures too.
        val state = when(it) {
          is Try.Success -> RalvorioAccountRoutingInfoState.Data(accountNumber = it.value.accountNumber, routingNumber = it.value.routingNumber)
          is Try.Failure -> RalvorioAccountRoutingInfoState.Error(it.exception)
        }
        // StateFlow drops a value equal to the current one, so repeating an identical result does
        // not notify collectors.
        routingInfoState.emit(state)
      }

  /**
   * Refreshes the first transfer out data and waits for it to complete
   */
  override suspend fun refresh(force: Boolean) =
      coroutineScope {
        // coroutineScope suspends until the launched refresh completes; an exception thrown by the
        // refresh propagates to the caller.
        joinAll(
            launch {
              firstTransferOutDataSource.syncOnboardingState()
            })
      }
}
