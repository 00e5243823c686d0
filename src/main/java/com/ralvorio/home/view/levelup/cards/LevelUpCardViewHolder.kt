/*
 * Supplies the shared base for level-up card holders. Each holder keeps the listener it was built
 * with and must implement bind, which casts the model to its own card type and reports user
 * actions through that listener.
 */
package com.ralvorio.home.view.levelup.cards

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

abstract class LevelUpCardViewHolder : RecyclerView.ViewHolder {
    val listener: LevelUpCardListener

    constructor(view: View, listener: LevelUpCardListener) : super(view) {
        this.listener = listener
    }

    constructor(view: ComposeView, listener: LevelUpCardListener) : super(view) {
        this.listener = listener
    }

    abstract fun bind(model: LevelUpCardModel)

    /**
     * The default does nothing, so subclasses override it only when they have something to
     * release.
     */
    open fun onRecycled() {
        // do nothing
    }
}
