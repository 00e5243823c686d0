/*
 * Shows an alert toast only for Show states, using the provider found for the toast's type;
 * unmatched types and other states do nothing.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.home.data.levelup.alerttoast.AlertToastState
import com.ralvorio.home.data.levelup.alerttoast.findProviderFor

internal class AlertToastShowStep(private val viewModel: LevelUpViewModel) {
    operator fun invoke(it: AlertToastState) {
        if (it is AlertToastState.Show) {
            viewModel.alertToastProviders.findProviderFor(it.alertToastObject.type)?.show(it.alertToastObject.type)
        }
    }
}
