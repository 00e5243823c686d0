@file:JvmName("ConnectionStatusModelKt")

package com.ralvorio.bankconnection.legacy

import com.ralvorio.core.Try
import com.ralvorio.network.nativeapi.model.BankConnection

// Statuses without a matching model entry fall back to BankUnsupported.
fun BankConnection.Status.toConnectionStatusModel() =
    Try {
        // Matches on constant name. valueOf throws when there is no match, and Try turns that into
        // null.
        ConnectionStatusModel.valueOf(name)
    }.getOrNull() ?: ConnectionStatusModel.BankUnsupported
