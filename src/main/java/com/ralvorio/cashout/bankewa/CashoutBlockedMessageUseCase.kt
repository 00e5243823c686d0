package com.ralvorio.cashout.bankewa

import com.ralvorio.core.sources.userprefs.UserModelPrefs

/**
 * Only holds its two dependencies; it defines no behaviour of its own.
 */
class CashoutBlockedMessageUseCase(
    val configVars: CashoutBlockedMessageConfigVars,
    val userModelPrefs: UserModelPrefs,
)
