/*
 * Renders the link card into a ComposeView by casting the bound model and, for content models
 * only, showing a centred underlined link inside the design-system theme. Clicks reach the
 * listener as an OnClickLink event carrying the model's URL.
 */
package com.ralvorio.home.view.levelup.cards.nmls

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.nmls.NMLSCardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.nmls.compose.linkText
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

class NMLSCardViewHolder(
    private val composeView: ComposeView,
    listener: LevelUpCardListener
) : LevelUpCardViewHolder(composeView, listener) {

    override fun bind(model: LevelUpCardModel) {
        // A model that is not Content yields null, so setContent still runs but composes nothing
        // and replaces any earlier card.
        val content = model as? NMLSCardModel.Content

        composeView.setContent {
            if (content != null) {
                DS.DesignSystemTheme {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // Keyed on this holder and the content, so a rebind with new content
                        // builds a fresh lambda with the new URL instead of keeping a stale one.
                        val onClickLink : () -> Unit = remember(this@NMLSCardViewHolder, content) {
                            { listener.onEvent(NMLSCardEvent.OnClickLink(url = content.url)) }
                        }

                        linkText(
                            text = content.text,
                            onClick = onClickLink,
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                }
            }
        }
    }
}
