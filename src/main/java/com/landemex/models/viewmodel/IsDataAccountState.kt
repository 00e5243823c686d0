/*
 * Reports whether an account state is the Data variant of RalvorioAccountState.
 */
package com.landemex.models.viewmodel

import com.ralvorio.data.home.state.RalvorioAccountState

internal fun isDataAccountState(accountState: RalvorioAccountState): Boolean =
    accountState is RalvorioAccountState.Data
