// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceEmailViewState
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistancePlan
import kotlin.jvm.functions.Function2

/**
 * Holds Body's five arguments and its change flags so the composable can be run again with the
 * same inputs.
 */
private class RenderBody(
    private val plan: RoadsideAssistancePlan,
    private val state: RoadsideAssistanceEmailViewState,
    private val onValueChange: (String) -> Unit,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The Int passed in is ignored and the flags come from changed; for example, 0b0110 becomes
     * 0b0111 before updateChangedFlags adjusts them.
     */
    override fun invoke(composer: Composer, i: Int) {
      // Restarts the composable with the force bit set, in composable-lambda form.
      val restart: @Composable () -> Unit = { Body(plan, state, onValueChange, onCancel, onConfirm) }
      // A @Composable () -> Unit is called at runtime with a Composer and a flags Int, and this
      // cast relies on that.
      @Suppress("UNCHECKED_CAST")
      (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
    }
}
