/*
 * Draws a placeholder version of the linked accounts screen while its data loads: a working page
 * header above shimmer shapes that mimic the account row, a card summary and a debit card.
 * LinkedAccountsLoadingSkeleton lays out the page and turns header taps into
 * LinkedAccountsClickEvent values passed to onEvent. ContentLoadingSkeleton stacks
 * AccountRowLoading, a summary box and DebitCardLoadingSkeleton. ThreeDotMenuLoading holds its own
 * open or closed flag in remembered state. Every applyLoadingEffect call here passes isLoading =
 * true, so those shapes always render in their loading style.
 */
package com.ralvorio.linkedaccounts.ui.compose.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvorio.card.screens.manualpayment.views.LoadingPlaceholder
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.applyLoadingEffect
import com.ralvorio.linkedaccounts.ui.clickevents.LinkedAccountsClickEvent

@Composable
internal fun LinkedAccountsLoadingSkeleton(
  onEvent: (LinkedAccountsClickEvent) -> Unit,
) {
  // Fills the whole screen on white so nothing behind the skeleton shows through.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(Color.White),
  ) {
    // The header stays interactive during loading: the chevron sends BackIconClick, and the
    // Refresh menu item sends RefreshClick.
    DS.PageHeader(
      startContent = {
        DS.IconButton(
          properties = DSIconButton.Properties(
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(
              context = Context.Standalone,
              icon = DSIcons.Arrows.chevronLeft,
            ),
          ),
          state = DSIconButton.State(),
          onClick = { onEvent(LinkedAccountsClickEvent.BackIconClick) },
        )
      },
      endContent = {
        ThreeDotMenuLoading { onEvent(LinkedAccountsClickEvent.RefreshClick) }
      },
    )

    // Draws a 4dp light gray strip across the full width, separating the header from the content.
    Spacer(
      modifier = Modifier
        .fillMaxWidth()
        .height(4.dp)
        .background(Color.LightGray),
    )

    // The bottom padding leaves a medium gap below the last placeholder when the list is scrolled
    // to its end.
    LazyColumn(
      modifier = Modifier.fillMaxSize(),
      contentPadding = PaddingValues(bottom = DS.semantic.spacing.medium),
    ) {
      // All placeholder content is one lazy item, so it is composed and scrolled as a single
      // block.
      item { ContentLoadingSkeleton() }
    }
  }
}

@Suppress("LongMethod")
@Composable
fun ContentLoadingSkeleton() {
  // Lays out two blocks: the account row, padded medium on every side, then the card section with
  // small side padding and a 2dp top inset.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(vertical = DS.semantic.spacing.small),
  ) {
    // Account Info Section
    Box(
      modifier = Modifier.padding(
        horizontal = DS.semantic.spacing.medium,
        vertical = DS.semantic.spacing.medium,
      ),
    ) {
      AccountRowLoading()
    }

    // Card Section
    Column(
      modifier = Modifier.padding(
        start = DS.semantic.spacing.small,
        top = 2.dp,
        end = DS.semantic.spacing.small,
        bottom = DS.semantic.spacing.small,
      ),
      verticalArrangement = Arrangement.spacedBy(DS.semantic.spacing.small),
    ) {
      // applyLoadingEffect comes before padding in the modifier chain, so the rounded shimmer
      // covers the padded area too, with the text placeholders inset by a medium margin.
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .applyLoadingEffect(
            isLoading = true,
            shape = RoundedCornerShape(DS.radius.medium),
          )
          .padding(DS.semantic.spacing.medium),
      ) {
        Column(
          verticalArrangement = Arrangement.spacedBy(DS.semantic.spacing.small),
        ) {
          // A 100x16dp title bar, with a row of two shorter bars below it. SpaceBetween pushes the
          // 80dp bar to the start and the 60dp bar to the end.
          LoadingPlaceholder(4.dp, Modifier.size(width = 100.dp, height = 16.dp), true)
          Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
          ) {
            LoadingPlaceholder(4.dp, Modifier.size(width = 80.dp, height = 14.dp), true)
            LoadingPlaceholder(4.dp, Modifier.size(width = 60.dp, height = 14.dp), true)
          }
        }
      }

      DebitCardLoadingSkeleton()
    }
  }
}

@Composable
fun AccountRowLoading() {
  // The weights 0.15, 0.75 and 0.1 add up to 1, so the three parts split the row's full width. For
  // example, a 360dp row gives 54dp, 270dp and 36dp.
  Row(
    modifier = Modifier.fillMaxWidth(),
    verticalAlignment = Alignment.Top,
  ) {
    Box(
      modifier = Modifier.weight(0.15f),
    ) {
      Box(
        modifier = Modifier
          .size(50.dp)
          .applyLoadingEffect(isLoading = true, shape = CircleShape),
      )
    }

    // The 8dp start padding is taken from this column's weighted share, so its placeholders begin
    // 8dp after the avatar column.
    Column(
      modifier = Modifier
        .weight(0.75f)
        .padding(start = 8.dp),
      verticalArrangement = Arrangement.spacedBy(4.dp),
      horizontalAlignment = Alignment.Start,
    ) {
      LoadingPlaceholder(4.dp, Modifier.size(width = 120.dp, height = 18.dp), true)
      LoadingPlaceholder(4.dp, Modifier.size(width = 200.dp, height = 14.dp), true)
      Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
      ) {
        // These two pills pass 10.dp as the first argument, where every other LoadingPlaceholder
        // here passes 4.dp.
        LoadingPlaceholder(10.dp, Modifier.size(width = 60.dp, height = 20.dp), true)
        LoadingPlaceholder(10.dp, Modifier.size(width = 24.dp, height = 20.dp), true)
      }
    }

    // Right-aligns a 24dp circle in the narrowest column, nudged down 2dp to line up with the
    // first text bar.
    Box(
      modifier = Modifier
        .weight(0.1f)
        .padding(top = 2.dp),
      contentAlignment = Alignment.CenterEnd,
    ) {
      Box(
        modifier = Modifier
          .size(24.dp)
          .applyLoadingEffect(isLoading = true, shape = CircleShape),
      )
    }
  }
}

@Suppress("TestTagsForAutomation")
@Composable
fun ThreeDotMenuLoading(onClick: () -> Unit) {
  // Starts closed. remember keeps the flag across recompositions only while this composable stays
  // in composition.
  var expanded by remember { mutableStateOf(false) }

  // Each tap flips expanded, so a second tap closes a menu that is already open.
  DS.IconButton(
    properties = DSIconButton.Properties(
      hierarchy = DSButton.Hierarchy.Tertiary,
      icon = DSIcon.Properties(
        context = Context.Standalone,
        icon = DSIcons.General.dotsVertical,
      ),
    ),
    state = DSIconButton.State(),
    onClick = { expanded = !expanded },
  )

  // A dismiss request only comes while the menu is open, so flipping expanded here closes it.
  DropdownMenu(
    expanded = expanded,
    onDismissRequest = { expanded = !expanded },
  ) {
    // Passes the caller's onClick straight through; the item itself does not change expanded.
    DropdownMenuItem(onClick = onClick) {
      Text(text = "Refresh")
    }
  }
}
