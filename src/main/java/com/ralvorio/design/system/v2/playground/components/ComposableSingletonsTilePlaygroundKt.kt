/*
 * Holds composable lambdas as vals of a single object, so each lambda is built once and the same
 * instance is returned on every read. tileContent draws a sample tile body from DSV2 design
 * tokens: a text column beside a rounded placeholder box. The RowScope lambdas each show one fixed
 * text label for option rows covering color, size, shape, density and enabled state. A private
 * lambda renders TilePlayground with no arguments.
 */
package com.ralvorio.design.system.v2.playground.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import com.ralvorio.design.system.v2.DSV2

public object ComposableSingletonsTilePlaygroundKt {
  // Sample tile body: text column on the left, image placeholder on the right.
  public val tileContent: @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
      // Both columns use weight(1f), so they split the row width equally; in a 360 dp row each
      // gets 180 dp, and the 100 dp box sits at the right edge of its half because of
      // Alignment.End.
      Column(modifier = Modifier.weight(1f)) {
        Text(
            "Get cash back on daily purchases",
            color = DSV2.Tokens.colors.fg.primary.resolve(),
            style = DSV2.Tokens.typography.header.h4.toTextStyle(),
        )
        // The backslash escapes the dollar sign so Kotlin prints it as text instead of reading it
        // as a string template.
        Text(
            "Save up to \$270/yr",
            style = DSV2.Tokens.typography.body.sm.regular.toTextStyle(),
            color = DSV2.Tokens.colors.fg.secondary.resolve(),
        )
        // The token padding spacer separates the link-colored call to action from the two
        // description lines above it.
        Spacer(modifier = Modifier.height(DSV2.Tokens.spacing.padding.sm))
        Text(
            "Start saving",
            style = DSV2.Tokens.typography.body.sm.regular.toTextStyle(),
            color = DSV2.Tokens.colors.fg.link.default.resolve(),
        )
      }
      Column(
          modifier = Modifier.weight(1f),
          horizontalAlignment = Alignment.End,
      ) {
        // The Box has a fixed 100 by 121 dp size and no children, so only its inset background
        // clipped to the md radius shows.
        Box(
            modifier = Modifier
                .size(100.dp, 121.dp)
                .background(
                    DSV2.Tokens.colors.bg.inset.resolve(),
                    RoundedCornerShape(DSV2.Tokens.border.radius.md),
                ),
        )
      }
    }
  }

  /**
   * These lambdas take a RowScope receiver, so they fit slots that expect Row content, and each
   * one renders only a single Text.
   */
  public val defaultCardLabel: @Composable RowScope.() -> Unit = {
    Text("Default (card)")
  }

  public val brandYellowLabel: @Composable RowScope.() -> Unit = {
    Text("Brand Yellow")
  }

  public val brandGreenLabel: @Composable RowScope.() -> Unit = {
    Text("Brand Green")
  }

  public val brandBlueLabel: @Composable RowScope.() -> Unit = {
    Text("Brand Blue")
  }

  public val successLightLabel: @Composable RowScope.() -> Unit = {
    Text("Success Light")
  }

  public val errorLightLabel: @Composable RowScope.() -> Unit = {
    Text("Error Light")
  }

  public val noneLabel: @Composable RowScope.() -> Unit = {
    Text("None")
  }

  public val smallLabel: @Composable RowScope.() -> Unit = {
    Text("SM")
  }

  public val mediumLabel: @Composable RowScope.() -> Unit = {
    Text("MD (Default)")
  }

  public val largeLabel: @Composable RowScope.() -> Unit = {
    Text("LG")
  }

  public val roundLabel: @Composable RowScope.() -> Unit = {
    Text("Round")
  }

  public val snugLabel: @Composable RowScope.() -> Unit = {
    Text("SNUG")
  }

  public val tightLabel: @Composable RowScope.() -> Unit = {
    Text("TIGHT (Default)")
  }

  public val comfortLabel: @Composable RowScope.() -> Unit = {
    Text("COMFORT")
  }

  public val enabledLabel: @Composable RowScope.() -> Unit = {
    Text("Enabled")
  }

  public val disabledLabel: @Composable RowScope.() -> Unit = {
    Text("Disabled")
  }

  /**
   * Being private, this lambda is reachable only from inside this object.
   */
  private val playgroundContent: @Composable () -> Unit = {
    TilePlayground()
  }
}
