package com.ralvorio.cashout.earnincentralaccountexplainer

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.network.cashout.api.CashoutApi

/**
 * Repository class for managing data interactions related to the RalvoRio Central Account explainer.
 *
 * @param cashoutApi the api used for making network requests related to the Cashout functionality.
 */
class RalvoRioCentralAccountRepository(
    internal val cashoutApi: CashoutApi,
    internal val userModelPrefs: UserModelPrefs,
) {
}
