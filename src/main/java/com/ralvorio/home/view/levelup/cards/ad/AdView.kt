/*
 * Defines a FrameLayout that builds the type-A ad card layout into itself at construction and
 * exposes the binding, so callers can fill its views.
 */
package com.ralvorio.home.view.levelup.cards.ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralvorio.home.databinding.ViewAdCardTypeABinding

class AdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is set while the view is being constructed, so the binding is ready as soon as
     * AdView(context) returns.
     */
    val binding =
        ViewAdCardTypeABinding.bind(LayoutInflater.from(context), this)

}
