/*
 * Opens the support screen by asking the navigator for the intent bound to the default support key
 * and starting that intent from the caller's context.
 */
package com.ralvorio.savingsv2.common.usecases.navigation

import android.content.Context
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.Navigator

class NavigateToHelpCenterUseCaseImpl(
    private val navigator: Navigator,
) : NavigateToHelpCenterUseCase {
    fun openHelpCenter(context: Context) {
        context.startActivity(
            navigator.resolveIntent(
                context,
                IntentKey.Support.Default,
            )
        )
    }
}
