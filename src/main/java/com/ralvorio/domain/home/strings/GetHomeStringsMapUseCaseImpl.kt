/*
 * Builds the home screen's string map by merging a main set with optional cash-out-link and
 * payroll sets, and publishes it as a state flow. Loading runs through refresh(), which starts on
 * the first collection of invoke() or on each pull-to-refresh app event. A mutex serializes
 * refreshes, and the Loading state makes a refresh that arrives during one return early.
 * fetchStrings() starts all three loads in parallel and reports the first failure in main,
 * payroll, cash-out order.
 */
package com.ralvorio.domain.home.strings

import com.ralvorio.core.Result
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.strings.HomeStringConfigVars
import com.ralvorio.data.home.strings.HomeStringModel
import com.ralvorio.data.home.strings.HomeStringsState
import com.ralvorio.data.home.strings.HomeStringsRepository
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.domain.home.di.DomainHomeScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Implementation of a [GetHomeStringsMapUseCase] that gets the home strings based off of the user's
 * enrolled products.
 */
@DomainHomeScope
class GetHomeStringsMapUseCaseImpl(
  private val homeStringsRepository: HomeStringsRepository,
  private val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
  private val productsRepository: ProductRepository,
  private val appEventRepository: AppEventRepository,
  private val stringsConfigVars: HomeStringConfigVars,
  private val scope: CoroutineScope
) : GetHomeStringsMapUseCase {

  init {
    // Subscribes in the injected scope, so every pull-to-refresh event triggers refresh() for as
    // long as that scope lives.
    appEventRepository.getEvents()
      .filter { it in setOf(AppEvent.PullToRefreshRequested) }
      .onEach { refresh() }
      .launchIn(scope)
  }

  private val refreshMutex = Mutex()
  /**
   * Null means nothing has loaded yet; invoke() filters it out, so collectors see nothing until
   * the first refresh sets Loading.
   */
  private val stringsState = MutableStateFlow<HomeStringsState?>(null)

  /**
   * Returns the cash out link strings if...
   * 1. [HomeStringConfigVars.isCashoutStringsEnabled] is set to `true`
   * 2. the user is enrolled in Cash Out Link.
   */
  private suspend fun getCashoutMap(): Result<Map<String, HomeStringModel>> {
    // A disabled flag yields an empty success, so the merge adds nothing and no product lookup
    // happens.
    if (!stringsConfigVars.cashoutLinkOverrideEnabled) return Result.Success(emptyMap())
    // Suspends until the products flow emits its first Result of enrolled products; a failure is
    // passed through unchanged.
    return when (val result = productsRepository.getLoadableProducts().filterIsInstance<Result<EnrolledProducts>>()
      .first()) {
      is Result.Failure -> result
      is Result.Success -> if (!result.data.isCashOutLinkEnrolled) {
        Result.Success(emptyMap())
      } else homeStringsRepository.loadCashoutAbcHomeStrings()
    }
  }

  /**
   * Returns the payroll strings if...
   * 1. [HomeStringConfigVars.isPayrollStringsEnabled] is set to `true`
   * 2. the user is enrolled in RalvoRio Payroll.
   */
  private suspend fun getPayrollMap(): Result<Map<String, HomeStringModel>> {
    if (!stringsConfigVars.ralvoRioPayrollOverrideEnabled) return Result.Success(emptyMap())
    return when (val result = isActiveRalvoRioPayrollUseCase.execute()) {
      is Result.Failure -> result
      is Result.Success -> if (!result.data) {
        Result.Success(emptyMap())
      } else homeStringsRepository.loadRalvoRioPayrollHomeStrings()
    }
  }

  private suspend fun refresh() {
    // Skips a refresh while one is running. The check sits outside the lock, so two calls arriving
    // together can both wait on the mutex and run one after the other.
    if (stringsState.value == HomeStringsState.Loading) return
    refreshMutex.withLock {
      stringsState.value = HomeStringsState.Loading
      // Collectors see Loading, then Data or an Error carrying the failure's error.
      stringsState.value = when (val strings = fetchStrings()) {
        is Result.Success -> HomeStringsState.Data(strings.data)
        is Result.Failure -> HomeStringsState.Error(strings.error)
      }
    }
  }

  /**
   * coroutineScope does not return until all three children finish, even when an early failure is
   * returned.
   */
  private suspend fun fetchStrings(): Result<Map<String, HomeStringModel>> = coroutineScope {
    val mainAsync = async { homeStringsRepository.loadMainHomeStrings() }
    val cashoutLinkAsync = async { getCashoutMap() }
    val ralvoRioPayrollAsync = async { getPayrollMap() }

    val mainMapState = mainAsync.await()
    if (mainMapState !is Result.Success) return@coroutineScope mainMapState

    val ralvoRioPayrollMapState = ralvoRioPayrollAsync.await()
    if (ralvoRioPayrollMapState !is Result.Success) return@coroutineScope ralvoRioPayrollMapState

    val cashoutLinkMapState = cashoutLinkAsync.await()
    if (cashoutLinkMapState !is Result.Success) return@coroutineScope cashoutLinkMapState

    // With map plus, later maps win on duplicate keys: a key present in both main and payroll
    // takes the payroll value.
    Result.Success(mainMapState.data + cashoutLinkMapState.data + ralvoRioPayrollMapState.data)
  }

  override operator fun invoke(): Flow<HomeStringsState> =
    stringsState.onStart {
      // Only the first collection triggers a load; later collectors get the current value from the
      // StateFlow.
      if (stringsState.value == null) scope.launch { refresh() }
    }.filterNotNull()
}
