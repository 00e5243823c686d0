package com.ralvorio.home.view.levelup

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The header above the level-up cards; a tap on it goes to the listener.
 */
class LevelUpHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun setListener(listener: () -> Unit) {
        setOnClickListener { listener() }
    }
}
