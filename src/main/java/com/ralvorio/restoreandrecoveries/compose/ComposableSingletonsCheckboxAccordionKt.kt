/*
 * Holds the preview content for CheckboxAccordionItem as lambdas stored in an object. The outer
 * preview lambda places the content lambda inside a full-width themed surface. The content lambda
 * stacks four accordion items in a Column, each with a different mix of expanded, selection and
 * monochrome state, and each with its own icon lambda from this object. Every lambda skips its
 * body when Compose reports that nothing changed.
 */
package com.ralvorio.restoreandrecoveries.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.resources.rawData

// Preview lambdas for CheckboxAccordionItem.
internal object ComposableSingletonsCheckboxAccordionKt {
  /**
   * Entry point of the preview. It names a content lambda that is declared further down, which
   * works because that property is read only when this lambda runs, after the object has set every
   * field.
   */
  val checkboxAccordionPreview = { composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.skipping) {
      // When the changed flags masked with 3 equal 2 and the composer reports it may skip, this
      // jumps to the end of the group and keeps the previous output.
      composer.skipToGroupEnd()
    } else {
      themedSurface(Modifier.fillMaxWidth(), content = ComposableSingletonsCheckboxAccordionKt.checkboxAccordionPreviewContent)
    }
  }

  /**
   * The four icon references inside are also read at run time, so it does not matter that they are
   * declared after this property.
   */
  val checkboxAccordionPreviewContent = composableLambdaInstance(-2047099327, false) { composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      Column {
        // Expanded and fully selected, drawn in normal colours.
        CheckboxAccordionItem(
          state = CheckboxAccordionItemState(
            isExpanded = true,
            selectedStatus = DSBaseInputControl.SelectedStatus.Selected,
            displayInMonochrome = false
          ),
          titleText = "\$314.99 from Wells Fargo *1234".rawData(),
          bodyText = "For 3 transfers to Wells Fargo *1234 and some other good stuff".rawData(),
          onClick = {},
          modifier = Modifier,
          onCheckboxClick = {},
          icon = ComposableSingletonsCheckboxAccordionKt.selectedItemIcon
        )
        // Same text as the first item, but with an indeterminate checkbox.
        CheckboxAccordionItem(
          state = CheckboxAccordionItemState(
            isExpanded = true,
            selectedStatus = DSBaseInputControl.SelectedStatus.Indeterminate,
            displayInMonochrome = false
          ),
          titleText = "\$314.99 from Wells Fargo *1234".rawData(),
          bodyText = "For 3 transfers to Wells Fargo *1234 and some other good stuff".rawData(),
          onClick = {},
          modifier = Modifier,
          onCheckboxClick = {},
          icon = ComposableSingletonsCheckboxAccordionKt.indeterminateItemIcon
        )
        // The only collapsed item, with its own bank and amount text.
        CheckboxAccordionItem(
          state = CheckboxAccordionItemState(
            isExpanded = false,
            selectedStatus = DSBaseInputControl.SelectedStatus.None,
            displayInMonochrome = false
          ),
          titleText = "\$315.99 from TD *1234".rawData(),
          bodyText = "For 2 transfers to TD *1234".rawData(),
          onClick = {},
          modifier = Modifier,
          onCheckboxClick = {},
          icon = ComposableSingletonsCheckboxAccordionKt.collapsedItemIcon
        )
        // Expanded and unselected, and the only item with displayInMonochrome set.
        CheckboxAccordionItem(
          state = CheckboxAccordionItemState(
            isExpanded = true,
            selectedStatus = DSBaseInputControl.SelectedStatus.None,
            displayInMonochrome = true
          ),
          titleText = "\$316.99 from Chase *1234".rawData(),
          bodyText = "For 1 transfers to Chase *1234".rawData(),
          onClick = {},
          modifier = Modifier,
          onCheckboxClick = {},
          icon = ComposableSingletonsCheckboxAccordionKt.monochromeItemIcon
        )
      }
    }
  }

  /**
   * Icon slot for the first item. Apart from the skip check it emits nothing, and the three
   * lambdas below do the same for the other items.
   */
  val selectedItemIcon = composableLambdaInstance(267156094, false) { composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    }
  }

  val indeterminateItemIcon = composableLambdaInstance(1481809525, false) { composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    }
  }

  val collapsedItemIcon = composableLambdaInstance(-1886403018, false) { composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    }
  }

  val monochromeItemIcon = composableLambdaInstance(-959648265, false) { composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    }
  }
}
