// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ComposeCompilerApi::class)

package com.ralvorio.data.cross.sell.di

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.resources.StringData
import kotlin.jvm.internal.Lambda
import zs.DispatchKeys

/**
 * Restart callback for the input field label: it keeps every argument of one
 * DaggerCrossSellDataComponent_IA.BaseInputFieldLabel call so the runtime can run that call again
 * with the same values.
 */
class BaseInputFieldLabelRecompose(
    val label: StringData,
    val properties: DSBaseInputField.Properties,
    val state: DSBaseInputField.BaseState,
    val interactionSource: InteractionSource,
    val isFocused: Boolean,
    val testTags: DSBaseInputField.TestTags?,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    private fun handle(id: Int, vararg args: Any?): Any? {
        // The branch depends on id modulo a divisor derived at runtime from DispatchKeys.mask();
        // any id whose remainder is not 6954 returns null and draws nothing.
        return when (id % (0x2675ea28 xor DispatchKeys.mask())) {
            6954 -> {
                val composer = args[0] as Composer
                // Redraws the label with the stored arguments and the stored changed flags with
                // bit 0 set, passed through updateChangedFlags; the flags handed to invoke are not
                // used here.
                DaggerCrossSellDataComponent_IA.BaseInputFieldLabel(
                    label, properties, state, interactionSource,
                    isFocused, testTags, composer,
                    updateChangedFlags(changed or 1)
                )
                Unit
            }
            else -> null
        }
    }

    override fun invoke(composer: Composer, flags: Int) {
        handle(842269, composer, flags)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
