package com.ralvorio.data.card.repos.ui

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.card.mappers.map
import com.ralvorio.data.card.models.HomeScreenDetails
import com.ralvorio.network.card.api.CardApi
import com.ralvorio.network.util.extensions.toTry

class UiRepositoryImpl(
    private val api: CardApi
) : UiRepository {
    override suspend fun getHomeScreen(): Try<HomeScreenDetails> =
        api.getCardUserHomescreenInformation()
            .toTry()
            .flatMap {
                // Mapping can throw after a successful fetch. Catching it here keeps every failure
                // inside the Try, always as an RalvorioException.
                try {
                    Try.Success(map(it))
                } catch (cause: Throwable) {
                    // this is mapping exception that we need to handle
                    when (cause) {
                        is RalvorioException -> Try.Failure(cause)
                        else -> Try.Failure(RalvorioException(cause = cause))
                    }
                }
            }

}
