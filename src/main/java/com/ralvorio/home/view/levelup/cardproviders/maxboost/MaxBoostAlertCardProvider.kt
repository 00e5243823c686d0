/*
 * Builds the max-boost alert card for the level-up screen from a config switch, a local dismissal
 * flag and the requester state that the repository streams. When the config is off, the card is a
 * single Hidden value. Otherwise the local flag and the repository state are combined, and content
 * appears only for a granter incentive state, with the requester's name set in bold. Calling
 * dismiss hides the card for the rest of this instance's life, because the flag lives only in
 * memory.
 */
package com.ralvorio.home.view.levelup.cardproviders.maxboost

import com.ralvorio.home.R
import com.ralvorio.configvars.maxes.MaxBoostConfigVars
import com.ralvorio.data.maxes.model.ApproveIncreaseMaxEvent
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository
import com.ralvorio.home.data.levelup.maxboost.MaxBoostAlertCardContentModel
import com.ralvorio.home.data.levelup.maxboost.MaxBoostAlertCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.Styles
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

internal class MaxBoostAlertCardProvider(
    private val increaseMaxRepository: IncreaseMaxRepository,
    private val maxBoostConfigVars: MaxBoostConfigVars,
) : LevelUpCardProvider<MaxBoostAlertCardModel> {

    /**
     * The flag is kept in memory only, so a new provider instance starts undismissed. Once it is
     * true, every combined emission is Hidden whatever the repository reports.
     */
    private val dismissedState = MutableStateFlow(false)

    /**
     * isEnabled is read once, when this property is initialised, so a later config change does not
     * switch between the constant flow and the combined flow.
     */
    override val cardFlow: Flow<MaxBoostAlertCardModel> =
        if (!maxBoostConfigVars.isEnabled()) {
            flowOf(MaxBoostAlertCardModel.Hidden)
        } else {
            // combine emits nothing until both sources have produced a value, then recomputes
            // whenever either of them changes.
            combine(
                dismissedState,
                increaseMaxRepository.observeRequesterState(),
            ) { dismissed, state ->

                if (dismissed) {
                    MaxBoostAlertCardModel.Hidden
                } else {
                    // Every other requester state maps to Hidden.
                    if (state is ApproveIncreaseMaxEvent.GranterIncentiveScreenConfig) {
                        // The requester name fills the string resource and is also registered as a
                        // bold styleable, so the same name is both inserted and emphasised.
                        val text = StyleableText
                            .Builder(R.string.home_levelup_grant_incentive_alert)
                            .setRequesterFirstName(state.requesterName)
                            .addStyleables(
                                Styles(
                                    string = state.requesterName,
                                    Style.Bold,
                                ),
                            )
                            .build()

                        MaxBoostAlertCardModel.Content(
                            MaxBoostAlertCardContentModel(message = text),
                        )
                    } else {
                        MaxBoostAlertCardModel.Hidden
                    }
                }
            }
        }

    /**
     * Unlike cardFlow, this checks isEnabled again on each call, and the enabled argument is never
     * read.
     */
    override suspend fun toggle(enabled: Boolean) {
        if (!maxBoostConfigVars.isEnabled()) return
        increaseMaxRepository.dismiss()
    }

    /**
     * Writing true to the StateFlow reruns the combine, which then emits Hidden.
     */
    override fun dismiss() {
        increaseMaxRepository.refresh()
        dismissedState.value = true
    }
}
