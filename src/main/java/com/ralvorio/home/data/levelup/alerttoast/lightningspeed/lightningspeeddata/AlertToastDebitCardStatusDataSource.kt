package com.ralvorio.home.data.levelup.alerttoast.lightningspeed.lightningspeeddata

import com.ralvorio.core.Loadable
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Responsible for fetching and holding the debit card status.
 */
interface AlertToastDebitCardStatusDataSource {

    /**
     * Observers read the latest debit card status here, and refresh() updates it.
     */
    val state: StateFlow<Loadable<DebitCardResponseModel>>

    suspend fun refresh()
}
