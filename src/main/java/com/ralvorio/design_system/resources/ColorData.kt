package com.ralvorio.design_system.resources

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * Allows component interfaces to receive colors either as [Color]s or as color resource references.
 */
abstract class ColorData(val alpha: Float) {

    /**
     * The implementations shown return a new instance and leave the receiver unchanged.
     */
    abstract fun withAlpha(newAlpha: Float): ColorData

    /**
     * The stored alpha replaces the resolved color's own alpha rather than multiplying it.
     */
    @Composable
    fun resolve(): Color = resolveColor(LocalContext.current).copy(alpha = alpha)

    abstract fun resolveColor(context: Context): Color

    /** The resolved color under the other names the components read it by. */
    val value: Color
        @Composable get() = resolve()

    @Composable
    fun toColor(): Color = resolve()

    /** resolve() with a context given, for code outside composition. */
    fun toColor(context: Context): Color = resolveColor(context).copy(alpha = alpha)

    @Composable
    fun value(): Color = resolve()

    companion object {
        val Empty = colorDataRaw(Color.Transparent, 0f)
        val Transparent get() = Empty
        /** Color.Unspecified, so that a text takes its style's own colour. */
        val Unspecified = colorDataRaw(Color.Unspecified)
    }
}
