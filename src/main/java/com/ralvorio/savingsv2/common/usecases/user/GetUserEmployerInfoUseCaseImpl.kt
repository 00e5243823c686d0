package com.ralvorio.savingsv2.common.usecases.user

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.kmp.savingsv2.model.EmployerInfo
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Implementation of [GetUserEmployerInfoUseCase] that provides employer information
 * by combining the user's info state and finance state.
 *
 * Retrieves employer information including employer name and next pay date from
 * the repository layer and transforms it into domain models for presentation.
 *
 * @param homeRepository Repository providing the user's info and finance state
 */
class GetUserEmployerInfoUseCaseImpl(
    private val homeRepository: HomeRepository,
) : GetUserEmployerInfoUseCase {
    // -- Data --
    override val employerInfoFlow: Flow<Loadable<EmployerInfo?>> =
        combine(
            homeRepository.bankConnection,
            homeRepository.homeState,
        ) { bankConnectionState, homeFinanceState ->
            when (bankConnectionState) {
                is UserInfoState.Data -> {
                    val employerName = bankConnectionState.data.employerName
                    when (homeFinanceState) {
                        is UserFinanceState.Data -> {
                            val nextPayDateMillis = homeFinanceState.data.nextPayDate
                            // Both values are required; if either is missing the result is
                            // Success(null), not a failure.
                            if (nextPayDateMillis != null && employerName != null) {
                                // Converted in the device's default zone, so the same millis can
                                // show a different day elsewhere; e.g. 0 millis in UTC formats as
                                // "January 1, 1970".
                                val nextPayDate =
                                    Instant
                                        .ofEpochMilli(nextPayDateMillis)
                                        .atZone(ZoneId.systemDefault())
                                        .format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.ENGLISH))

                                Result.Success(
                                    EmployerInfo(
                                        name = employerName,
                                        upcomingPayCheckDate = nextPayDate,
                                    ),
                                )
                            } else {
                                // If next pay date is null, return null for employer info
                                if (nextPayDateMillis == null) {
                                    Result.Success(null)
                                } else {
                                    // A missing employer name also yields no employer info
                                    Result.Success(null)
                                }
                            }
                        }
                        is UserFinanceState.Error -> Result.Failure(homeFinanceState.reason)
                        UserFinanceState.Loading -> Loadable.Loading()
                    }
                }
                is UserInfoState.Error -> Result.Failure(bankConnectionState.reason)
                // The info state is checked first, so its Loading or Error wins over any finance
                // state. Nothing is emitted until both flows have emitted at least once.
                UserInfoState.Loading -> Loadable.Loading()
            }
        }

    companion object
}
