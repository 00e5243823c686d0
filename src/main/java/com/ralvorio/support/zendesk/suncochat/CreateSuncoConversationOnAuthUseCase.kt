/*
 * Collects the SunCo auth state in the given scope and, on the first Authenticated value, asks the
 * chat client to list conversations. The cancel() inside collect acts on the launched coroutine,
 * so only this collector ends and the shared scope stays active.
 */
package com.ralvorio.support.zendesk.suncochat

import android.content.Context
import com.ralvorio.data.support.sunco.SuncoAuthState
import com.ralvorio.data.support.sunco.SuncoStateDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class CreateSuncoConversationOnAuthUseCase(
    val coroutineScope: CoroutineScope,
    val suncoChatClient: SuncoChatClient,
    val suncoStateDataSource: SuncoStateDataSource,
    val appContext: Context
) {
    operator fun invoke() {
        coroutineScope.launch {
            suncoStateDataSource.stateFlow.collect {
                if (it == SuncoAuthState.Authenticated) {
                    suncoChatClient.listConversations(appContext)
                    // Only the first authentication is of interest; stop collecting
                    cancel()
                }
            }
        }
    }
}
