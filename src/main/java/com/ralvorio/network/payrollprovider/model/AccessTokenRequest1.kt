/*
 * Keeps a LevelUpCardListener from construction, and its Render composable passes that listener to
 * RenderError.
 */
package com.ralvorio.network.payrollprovider.model

import androidx.compose.runtime.Composable
import com.ralvorio.home.view.levelup.LevelUpCardListener
import com.ralvorio.home.view.levelup.cards.productdiscovery.RenderError

class AccessTokenRequest(
    private val listener: LevelUpCardListener,
) {

    @Composable
    fun Render() {
        RenderError(listener)
    }
}
