package com.ralvorio.cashout.bankewa

import com.ralvorio.core.sources.userprefs.UserModelPrefs

/**
 * Only holds its two dependencies; it defines no behaviour of its own.
 */
class CashoutBlockedMessageUseCase(
    val configVars: CashoutBlockedMessageConfigVars,
    val userModelPrefs: UserModelPrefs,
) {
    companion object {
        /**
         * Stands in for the release build's string-protection arithmetic that the home notification centre's
         * mixHalves calls; it decodes nothing: the short comes back unchanged, as an int.
         */
        @JvmStatic
        fun mixShort(value: Short): Int = value.toInt()
    }
}
