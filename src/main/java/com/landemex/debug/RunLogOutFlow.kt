/*
 * Starts each intent emitted by the view model's logout flow as an activity, suspending until the
 * flow completes.
 */
package com.landemex.debug

import kotlinx.coroutines.flow.collectLatest

class RunLogOutFlow(
    val fragment: DebugMenuFragment
) {
    suspend fun run() {
        val viewModel = fragment.viewModel
        viewModel.logoutUser()
            .collectLatest {
                fragment.startActivity(it)
            }
    }
}
