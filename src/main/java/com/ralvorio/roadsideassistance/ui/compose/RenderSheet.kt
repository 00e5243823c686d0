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
 * Holds the nine arguments of RoadsideAssistanceSheet together with the change flags, so the sheet
 * can be called again with those same inputs.
 */
private class RenderSheet(
    private val enabled: Boolean,
    private val plan: RoadsideAssistancePlan,
    private val state: RoadsideAssistanceEmailViewState,
    private val expanded: Boolean,
    private val onClick: () -> Unit,
    private val onValueChange: (String) -> Unit,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming Int is not used; only the stored changed value, with its lowest bit set, is
     * passed on, so for changed = 4 the call receives updateChangedFlags(5).
     */
    override fun invoke(composer: Composer, i: Int) {
      // Restarts the composable with the force bit set, in composable-lambda form.
      val restart: @Composable () -> Unit = { RoadsideAssistanceSheet(enabled, plan, state, expanded, onClick, onValueChange, onCancel, onConfirm, onDismiss) }
      // The cast works because a composable lambda is invoked at runtime with a Composer and a
      // flags Int.
      @Suppress("UNCHECKED_CAST")
      (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
    }
}
