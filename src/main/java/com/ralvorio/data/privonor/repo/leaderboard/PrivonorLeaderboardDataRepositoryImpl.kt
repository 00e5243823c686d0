/*
 * Fetches privoNor leaderboard statistics over GraphQL with Apollo, maps them into
 * PrivonorLeaderboardData with amounts wrapped in Cents, and keeps the first successful result in
 * memory. getLeaderboardData checks that field and calls fetchLeaderboardData only while it is
 * empty. Failures are not stored, so the next call fetches again. Errors thrown while fetching or
 * mapping come back as a Try.Failure holding a RalvorioException rather than being thrown to the
 * caller.
 */
package com.ralvorio.data.privonor.repo.leaderboard

import com.apollographql.apollo.ApolloClient
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.graphql.models.PrivonorLeaderboardQuery

/**
 * Implementation of [PrivonorLeaderboardDataRepository]
 *
 * Keeps the first successfully fetched leaderboard data in memory and serves it afterwards.
 */
class PrivonorLeaderboardDataRepositoryImpl(
    private val apolloClient: ApolloClient
) : PrivonorLeaderboardDataRepository {

    /**
     * Set only by a successful mapping in fetchLeaderboardData; after a failure it stays null.
     */
    private var cachedData: PrivonorLeaderboardData? = null

    // Returns the in-memory leaderboard data if present, otherwise fetches it
    override suspend fun getLeaderboardData(): Try<PrivonorLeaderboardData> {
        return if (cachedData != null) {
            Try.Success(cachedData!!)
        } else {
            fetchLeaderboardData()
        }
    }

    private suspend fun fetchLeaderboardData(): Try<PrivonorLeaderboardData> {
        return try {
            val query = PrivonorLeaderboardQuery()
            val response = apolloClient.query(query).execute()

            // A response with null offers becomes an exception here, so it reaches the catch below
            // and is returned as a wrapped failure.
            val data = response.dataOrThrow().offers ?: throw Exception("No leaderboard data")

            // The cache is written by also, before the value is wrapped, so only fully mapped data
            // is ever served.
            Try.Success(
                PrivonorLeaderboardData(
                    startDate = data.getPrivonorPlaytimeStatistics.startDate,
                    endDate = data.getPrivonorPlaytimeStatistics.endDate,
                    totalPlayerCount = data.getPrivonorPlaytimeStatistics.totalPlayerCount,
                    totalEarningsCents = Cents(data.getPrivonorPlaytimeStatistics.totalEarningsCents),
                    topEarners = data.getPrivonorPlaytimeStatistics.topEarners.map { earner ->
                        PrivonorPlayer(
                            firstNameLastInitial = earner.firstNameLastInitial,
                            amountCents = Cents(earner.amountCents)
                        )
                    }
                ).also { cachedData = it }
            )
        } catch (e: Throwable) {
            // Callers always get an RalvorioException: existing ones pass through unchanged,
            // anything else is wrapped.
            when (e) {
                is RalvorioException -> Try.Failure(e)
                else -> Try.Failure(RalvorioException(cause = e))
            }
        }
    }
}
