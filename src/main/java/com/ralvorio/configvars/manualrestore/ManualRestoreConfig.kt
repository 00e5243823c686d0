/*
 * Contract for manual restore settings: a deposit-account switch and a transfer-out status filter.
 */
package com.ralvorio.configvars.manualrestore

interface ManualRestoreConfig {
    val depositAccountUsersEnabled: Boolean
    val transferOutFilterList: List<String>
}
