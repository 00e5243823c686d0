/*
 * An image view that installs an AlphaTouchListener as its touch listener when constructed.
 */
package com.ralvorio.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The lint check is suppressed because a touch listener is set without overriding performClick.
 */
@SuppressLint("ClickableViewAccessibility")
class AlphaTouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        setOnTouchListener(AlphaTouchListener())
    }
}
