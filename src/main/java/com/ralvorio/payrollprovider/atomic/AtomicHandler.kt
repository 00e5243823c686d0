package com.ralvorio.payrollprovider.atomic

import android.content.Context
import financial.atomic.transact.Config
import financial.atomic.transact.d
import financial.atomic.transact.h
import financial.atomic.transact.k
import financial.atomic.transact.l

class AtomicHandler(val context: Context, accessToken: String) {

    enum class AtomicResult {
        SUCCESS,
        CANCELED
    }

    /**
     * Arguments are positional, so each must stay in the slot the Config constructor declares. It
     * is built once from the constructor token and lists a single task.
     */
    val transactConfig = Config(
        accessToken,
        k.NONE,
        null,
        h.PRODUCTION,
        listOf(
            Config.Task(k.DEPOSIT)
        ),
        null,
        null,
        null,
        Config.Theme(false),
        Config.Deeplink(d.SEARCH_COMPANY),
        null,
        null,
        null,
        null,
        null,
        true,
        false,
        false,
        l.NONE,
        null,
        null,
        null,
        null,
        null,
        null
    )
}
