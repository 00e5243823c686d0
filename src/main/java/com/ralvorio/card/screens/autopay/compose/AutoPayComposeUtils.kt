/*
 * Shared Compose building blocks for the autopay screens, each wrapping design-system components
 * with fixed settings. createButton returns a button-group entry as data rather than drawing
 * anything, so it can be handed to a DSButtonGroup; the other functions render directly.
 * ScreenLayout and WeightedColumns both split a column into a weighted top slot and an unweighted
 * bottom slot, and WeightedColumns adds a white background, a hairline divider and horizontal
 * padding around the bottom content. Nothing here holds state; every click callback is passed
 * straight through.
 */
package com.ralvorio.card.screens.autopay.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

object AutoPayComposeUtils {

  /**
   * Not composable: it only builds the description of a button whose click runs onButtonClick, and
   * because size is typed as DSButton.Size.Medium, callers cannot ask for another size through
   * this helper.
   */
  internal fun createButton(
    hierarchy: DSButton.Hierarchy,
    size: DSButton.Size.Medium,
    buttonTitle: StringData,
    onButtonClick: () -> Unit
  ): DSButtonGroup.Button {
    return DSButtonGroup.Button(
      properties = DSButton.Properties(
        label = buttonTitle,
        size = size,
        hierarchy = hierarchy
      ),
      state = DSButton.State(),
      onClick = onButtonClick
    )
  }

  /**
   * The main slot takes the height left above the bottom slot (its tile flow scrolls within it);
   * the bottom slot stays pinned below it.
   */
  @Composable
  internal fun ScreenLayout(
    main: @Composable () -> Unit,
    bottom: @Composable () -> Unit,
    modifier: Modifier?,
  ) {
    // A null modifier falls back to the empty Modifier, and fillMaxSize is chained after the
    // caller's modifier in either case.
    Column(modifier = (modifier ?: Modifier).fillMaxSize()) {
      // Inside a Column, unweighted children are measured first, so bottom keeps its natural
      // height and this Box gets whatever is left.
      Box(modifier = Modifier.weight(1f)) {
        main()
      }
      bottom()
    }
  }

  @Composable
  internal fun iconButton(
    icon: ImageData,
    onIconButtonClick: () -> Unit,
    modifier: Modifier = Modifier
  ) {
    // Hierarchy is always tertiary and the icon context standalone; a fresh default
    // DSIconButton.State is built on each composition.
    DS.IconButton(modifier = modifier,
      properties = DSIconButton.Properties(
        hierarchy = DSButton.Hierarchy.Tertiary,
        icon = DSIcon.Properties(context = Context.Standalone, icon = icon)
      ),
      state = DSIconButton.State(),
      onClick = onIconButtonClick
    )
  }

  @Composable
  internal fun CenteredLabel(label: StringData, modifier: Modifier = Modifier) {
    // Center alignment is fixed, so callers control only the text and the modifier.
    DS.Label(modifier = modifier,
      properties = DSLabel.Properties(
        stringData = label,
        alignment = DSLabel.Alignment.Center
      )
    )
  }

  @Composable
  internal fun ArrowButton(
    tiltle: StringData,
    onButtonClick: () -> Unit,
    modifier: Modifier
  ) {
    // Size and hierarchy follow the named label positionally, giving an extra-small secondary
    // button with an up-right arrow in its right slot.
    DS.Button(properties =
      DSButton.Properties(
        label = tiltle,
        DSButton.Size.XS,
        DSButton.Hierarchy.Secondary,
        rightSlotIcon = DSIcon.Properties(icon = DSIcons.Arrows.arrowUpRight)
      ),
      state = DSButton.State(),
      modifier = modifier,
      onClick = onButtonClick
    )
  }

  // The top slot takes the remaining height; the bottom slot sits below a divider.
  @Composable
  internal fun WeightedColumns(
    topComposable: @Composable () -> Unit,
    bottomComposable: @Composable () -> Unit,
    modifier: Modifier = Modifier
  ) {
    // Unlike ScreenLayout, no fillMaxSize is added, so the weighted top Box can only fill the
    // height the caller's modifier gives this column.
    Column(
      modifier =
        modifier
          .background(Color.White),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Box(
        modifier = Modifier.weight(1f),
        contentAlignment = Alignment.TopStart
      ) { topComposable() }
      // This Box has no weight, so it is measured at its content height before the top Box
      // receives the remaining space.
      Box(
        modifier = Modifier,
        contentAlignment = Alignment.BottomCenter
      ) {
        Column(
          modifier = Modifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          // The divider and the padded column both use fillMaxWidth, so the line runs edge to edge
          // while the bottom content is inset 24dp on each side.
          Divider()
          Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
          ) { bottomComposable() }
        }
      }
    }
  }

  @Composable
  private fun Divider(modifier: Modifier = Modifier) {
    // The caller's modifier comes first; the 8% black background then fills the 1dp-high,
    // full-width box, which draws as a thin line.
    Box(
      modifier =
        modifier
          .background(Color.Black.copy(alpha = 0.08f))
          .height(1.dp)
          .fillMaxWidth()
    )
  }

  @Composable
  internal fun SizedContent(
    size: DSContent.Size,
    modifier: Modifier = Modifier,
    title: StringData? = null,
    subTitle: StringData? = null,
  ) {
    // Left alignment is fixed; a null title or subTitle is passed on as a null label or
    // description.
    DS.renderContent(
      properties = DSContent.Properties(
        size = size,
        alignment = DSLabel.Alignment.Left,
        label = title,
        description = subTitle
      ),
      modifier = modifier
    )
  }
}
