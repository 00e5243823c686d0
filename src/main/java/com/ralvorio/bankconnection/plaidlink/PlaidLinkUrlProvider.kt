/*
 * Supplies the Plaid Link initializer URL for creating or updating a bank connection, and reuses a
 * fetched URL for up to 30 minutes. The create and update getters each check their own cached URL
 * and timestamp. On a miss, they load remember-me data once and call getPlaidLinkUrl, which asks
 * the repository to insert a connection and returns its initializer. Failures are not thrown: they
 * are wrapped in PlaidLinkUrlError and surfaced through exceptionFlow, while the getter returns
 * null.
 */
package com.ralvorio.bankconnection.plaidlink

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.bankconnection.plaidlink.usecase.GetPlaidRememberMeDataUseCase
import com.ralvorio.core.Try
import com.ralvorio.data.bankconnection.models.BankFeedProvider
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository
import com.ralvorio.ui.util.CachedValue
import com.ralvorio.ui.util.extensions.saveState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class PlaidLinkUrlProvider @AssistedInject constructor(
    private val bankConnectionRepository: BankConnectionRepository,
    private val getPlaidRememberMeDataUseCase: GetPlaidRememberMeDataUseCase,
    @Assisted private val fiid: Int?,
    @Assisted internal val connectionMode: ConnectionMode,
    @Assisted savedStateHandle: SavedStateHandle
) {
    /**
     * Time of the last create-mode fetch; defaults to Instant.MIN until the first fetch stamps it.
     */
    private val createModeTimestamp = CachedValue(savedStateHandle, KEY_CREATE_MODE_TIMESTAMP, Instant.MIN)
    private val updateModeTimestamp = CachedValue(savedStateHandle, KEY_UPDATE_MODE_TIMESTAMP, Instant.MIN)
    /**
     * Last create-mode URL. Null means nothing was fetched yet or the last fetch failed, and
     * either case forces a refetch.
     */
    internal val createUrlCache = CachedValue(savedStateHandle, KEY_URL_CREATE, null as String?)
    internal val updateUrlCache = CachedValue(savedStateHandle, KEY_URL_UPDATE, null as String?)

    /**
     * Holds the latest error; stays null until a repository call fails, and filterNotNull keeps
     * that initial null out of exceptionFlow.
     */
    private val exceptionState = MutableStateFlow<Parcelable?>(null)

    /** Non-null errors, persisted in the saved state and replayed on collection. */
    val exceptionFlow: Flow<Parcelable> = exceptionState.filterNotNull().saveState(savedStateHandle, KEY_EXCEPTION)

    /**
     * Cached remember-me data; fetched once and then reused.
     */
    var rememberMeData: PlaidRememberMeData? = null

    @AssistedFactory
    interface Factory {
        fun create(fiid: Int?, connectionMode: ConnectionMode, savedStateHandle: SavedStateHandle): PlaidLinkUrlProvider
    }

    companion object {
        const val KEY_CREATE_MODE_TIMESTAMP = "create_mode_timestamp"
        const val KEY_UPDATE_MODE_TIMESTAMP = "update_mode_timestamp"
        const val KEY_URL_CREATE = "oAuth_plaidlinkCreate_url"
        const val KEY_URL_UPDATE = "oAuth_plaidlinkUpdate_url"
        const val KEY_EXCEPTION = "ralvorioException"
        /**
         * Freshness window: a URL fetched at 10:00 is reused through exactly 10:30 and refetched
         * at any later instant.
         */
        private val cacheDuration: Duration = Duration.ofMinutes(30)
    }

    suspend fun getPlaidLinkCreateUrl(): String? {
        // A hit needs a non-null URL and a timestamp plus 30 minutes that is not before now, so
        // the boundary instant still counts as fresh.
        if (createUrlCache.value != null && createModeTimestamp.value.plus(cacheDuration)
                .isBefore(Instant.now()).not()
        ) {
            return createUrlCache.value
        } else {
            // Stamped before the fetch, so a failed fetch also updates the time, but its null URL
            // still fails the check above on the next call.
            createModeTimestamp.value = Instant.now()
            return getPlaidRememberMeData().let {
                // The assignment yields Unit, so run re-reads the cache to return what was just
                // stored.
                createUrlCache.value = getPlaidLinkUrl(
                    ConnectionMode.CREATE,
                    fiid,
                    it
                )
            }.run {
                createUrlCache.value
            }
        }
    }

    suspend fun getPlaidLinkUpdateUrl(): String? {
        if (updateUrlCache.value != null && updateModeTimestamp.value.plus(cacheDuration)
                .isBefore(Instant.now()).not()
        ) {
            return updateUrlCache.value
        } else {
            updateModeTimestamp.value = Instant.now()
            return getPlaidRememberMeData().let {
                // Update mode passes no fiid, while create mode passes the one supplied to the
                // factory.
                updateUrlCache.value = getPlaidLinkUrl(
                    ConnectionMode.UPDATE,
                    null,
                    it
                )
            }.run {
                updateUrlCache.value
            }
        }
    }

    suspend fun getPlaidLinkUrl(
        connectionMode: ConnectionMode,
        fiid: Int?,
        rememberMeData: PlaidRememberMeData?,
    ): String? {
        // The repository receives a flag rather than the mode: false for create, true for update.
        val updateModeEnabled = connectionMode == ConnectionMode.UPDATE
        val bankFeedProvider = BankFeedProvider.PlaidLink
        val phoneNumber = rememberMeData?.phoneNumber
        // Epoch milliseconds become a UTC local date-time; for example, 0 becomes
        // 1970-01-01T00:00.
        val phoneNumberVerifiedTime =
            rememberMeData?.phoneNumberVerifiedTime?.let { millis ->
                Instant.ofEpochMilli(millis)
                    .atZone(ZoneId.of("UTC"))
                    .toLocalDateTime()
            }
        return when (val result = bankConnectionRepository.insertConnection(
            fiid,
            updateModeEnabled,
            bankFeedProvider,
            phoneNumber,
            phoneNumberVerifiedTime
        )) {
            is Try.Success -> {
                result.value.initializer
            }
            is Try.Failure -> {
                // The error is published for collectors instead of being thrown, and the caller
                // only sees null.
                exceptionState.value = PlaidLinkUrlError(result.exception)
                null
            }
        }
    }

    /**
     * Returns the stored rememberMeData if present; otherwise it runs the use case and stores the
     * result, so later calls skip it.
     */
    suspend fun getPlaidRememberMeData(): PlaidRememberMeData {
        return if (rememberMeData != null) {
            rememberMeData!!
        } else {
            (getPlaidRememberMeDataUseCase.execute() as PlaidRememberMeData).also {
                rememberMeData = it
            }
        }
    }
}
