/*
 * Result type for account-closure details: a Data value holding the mapped flags, restores and
 * recovery, or the single Error object.
 */
package com.ralvorio.settings.usecases

import com.ralvorio.settings.models.Recovery
import com.ralvorio.settings.models.Restore

public sealed class AccountClosureInfo {
    public data class Data(
            val isBasic: Boolean,
            val pendingDebitsClosureEnabled: Boolean,
            val restores: List<Restore>,
            val recoveries: Recovery,
            val hasCancellableCashouts: Boolean
    ) : AccountClosureInfo()
    public object Error : AccountClosureInfo()
}
