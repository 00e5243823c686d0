/*
 * Separates what a toast shows (a label, an optional icon and button group, and a close button
 * that is off by default) from whether it is showing, which defaults to hidden.
 */
package com.ralvorio.design_system.components.feedback.toast

import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.StringData

object DSToast {
  data class Properties(
    val label: StringData,
    val icon: DSIcon.Properties? = null,
    val buttonGroup: DSButtonGroup.Properties? = null,
    val showCloseButton: Boolean = false,
  )

  data class State(
    val showing: Boolean = false,
  )
}
