/*
 * Refreshes, in parallel, each home-data area that a user-state event marks as invalidated, then
 * logs how long the batch took. Each true flag starts one async job in the caller's scope.
 * awaitAll waits for every job, and a status of 1 from any job makes the result false.
 */
package com.ralvorio.data.home

import com.ralvorio.platform.services.logger.LoggerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Returns false only if some refresh returned status 1; if no flag is set, no job starts, nothing
 * is logged and the result is true.
 */
internal suspend fun CoroutineScope.refreshJobs(
  repository: HomeRepositoryImpl, event: UserStateEvent
): Boolean {
  // The start time is read before any job launches, so the logged duration spans the slowest
  // parallel refresh.
  val startTime = repository.clockProvider.clock.millis()
  val jobs =
    arrayListOf<Deferred<Int?>>()
  if (event.isHomeStateInvalidated) {
    jobs.add(
      async {
        repository.refreshUserHomeState()
      }
    )
  }
  if (event.isBankInvalidated) {
    jobs.add(
      async {
        repository.refreshUserBankState()
      }
    )
  }
  if (event.isCashOutInvalidated) {
    jobs.add(async { repository.refreshCashOutState() })
  }
  if (event.isFinanceInvalidated) {
    jobs.add(async { repository.refreshUserFinance() })
  }
  if (event.isInfoInvalidated) {
    jobs.add(async { repository.refreshUserInfo() })
  }
  if (event.isAccountVerificationInvalidated) {
    jobs.add(async { repository.refreshAccountInfo() })
  }
  if (event.isReferralsInvalidated) {
    jobs.add(async { repository.refreshReferralState() })
  }
  // A null result never matches 0 or 1, so it neither triggers the log nor fails the refresh.
  val results = jobs.awaitAll()
  val currentTime = repository.clockProvider.clock.millis()
  val loggingMap =
    mapOf(
      "screenName" to "Home",
      "loadingTimeInMs" to currentTime - startTime,
      "api" to "Home 2.0"
    )
  // The loading time is only logged when some refresh reported status 0 or 1
  if (results.contains(0) || results.contains(1)) {
    repository.logger.logInfoEvent("Data loading time", loggingMap, LoggerType.LOCAL)
  }
  return !results.contains(1)
}
