/*
 * Fills the tile of the card input view by passing its stored state, modifier, platform state,
 * callbacks and content on to tileBodySlot. The given content lambda becomes the header slot.
 */
package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.I0
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewState

internal class NewCardInputViewTileContent(
    private val state: DebitCardViewState,
    private val modifier: Modifier,
    private val platformState: I0,
    private val onNumberChange: (String) -> Unit,
    private val onBackClick: () -> Unit,
    private val content: @Composable () -> Unit,
    private val onExpiryChange: (String) -> Unit,
    private val onCvcChange: (String) -> Unit,
    private val onFocusChange: (Boolean) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // While initialLoading is true the tile renders nothing at all; the body appears on the
        // first recomposition after it turns false.
        if (!state.initialLoading) {
            tileBodySlot(
                modifier = modifier,
                state = state,
                platformState = platformState,
                onNumberChange = onNumberChange,
                onBackClick = onBackClick,
                headerSlot = content,
                onExpiryChange = onExpiryChange,
                onCvcChange = onCvcChange,
                onFocusChange = onFocusChange
            )
        }
    }
}
