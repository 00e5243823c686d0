/*
 * Keeps a disk-cached offers list preview state up to date from two data sources: one refreshed
 * with a status context, and one refreshed with none for activation. getState and resetState touch
 * only the disk cache. activate and fetchState force a source refresh, suspend until its state
 * settles, and save a successful mapped state to the cache before returning it. Every other
 * outcome, reported or thrown, comes back as a Result.Failure, except coroutine cancellation.
 */
package com.ralvorio.data.offerslistpreview.data.repositories

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.offerslistpreview.data.cache.OffersListPreviewDiskCache
import com.ralvorio.data.offerslistpreview.data.datasource.ActivateOffersListPreviewDataSource
import com.ralvorio.data.offerslistpreview.data.datasource.OffersListPreviewDataSource
import com.ralvorio.data.offerslistpreview.domain.models.OffersListPreviewState
import com.ralvorio.data.offerslistpreview.domain.models.StatusContext
import com.ralvorio.data.offerslistpreview.domain.repositories.OffersListPreviewRepository
import com.ralvorio.data.offerslistpreview.models.toOffersListPreviewState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first

internal class OffersListPreviewRepositoryImpl(
    private val diskCache: OffersListPreviewDiskCache,
    private val getOLPDataSource: OffersListPreviewDataSource,
    private val activateOLPDataSource: ActivateOffersListPreviewDataSource
) : OffersListPreviewRepository {

    /**
     * Reads only the cache, so it returns what the last successful activate or fetchState saved,
     * or null after resetState.
     */
    override fun getState(): OffersListPreviewState? = diskCache.get()

    override fun resetState() {
        diskCache.clear()
    }

    override suspend fun activate(): Result<OffersListPreviewState> {
        return try {
            // Starts a forced refresh with a null context; the flow is read only afterwards, and
            // its first settled value is taken as the result.
            activateOLPDataSource.refresh(null, forceRefresh = true)

            // Wait for the first value that is neither loading nor initial
            val sourceStatus = activateOLPDataSource.state
                .filterNot { it is Loadable.Loading || it is Loadable.Initial }
                .first()

            // A settled value that is not a Result throws IllegalStateException, which the generic
            // catch turns into a Result.Failure.
            check(sourceStatus is Result) { "invalid state" }

            // On failure the cache is left untouched, so getState keeps returning the previous
            // state.
            return when (sourceStatus) {
                is Result.Success -> sourceStatus.data.toOffersListPreviewState()
                    .also(diskCache::save)
                    .let { Result.Success(it) }
                is Result.Failure -> Result.Failure(sourceStatus.error)
            }
        } catch (e: CancellationException) {
            // Rethrown so cancelling the caller's coroutine propagates instead of being reported
            // as a failure.
            throw e
        } catch (e: Exception) {
            Result.Failure(RalvorioException(cause = e))
        }
    }

    override suspend fun fetchState(context: StatusContext): Result<OffersListPreviewState> {
        return try {
            getOLPDataSource.refresh(context, forceRefresh = true)

            // Wait for the first value that is neither loading nor initial
            val sourceStatus = getOLPDataSource.state
                .filterNot { it is Loadable.Loading || it is Loadable.Initial }
                .first()

            check(sourceStatus is Result) { "invalid state" }

            // Same settle-and-cache path as activate; only a success overwrites the cached state.
            return when (sourceStatus) {
                is Result.Success -> sourceStatus.data.toOffersListPreviewState()
                    .also(diskCache::save)
                    .let { Result.Success(it) }
                is Result.Failure -> Result.Failure(sourceStatus.error)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Failure(RalvorioException(cause = e))
        }
    }
}
