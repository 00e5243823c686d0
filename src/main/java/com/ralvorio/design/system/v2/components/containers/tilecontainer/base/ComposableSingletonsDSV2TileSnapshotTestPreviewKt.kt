/*
 * Holds six fixed composable lambdas: four public ones each draw a SlotBox, and two private ones
 * each draw DSV2TileContainerPermutation2Content, so callers can reuse one lambda instance for
 * each slot.
 */
package com.ralvorio.design.system.v2.components.containers.tilecontainer.base

import androidx.compose.runtime.Composable
import com.ralvorio.design.system.v2.preview.SlotBox

object ComposableSingletonsDSV2TileSnapshotTestPreviewKt {
  @JvmField
  val lambda1: @Composable () -> Unit = {
    SlotBox()
  }

  @JvmField
  val lambda2: @Composable () -> Unit = {
    SlotBox()
  }

  @JvmField
  val lambda3: @Composable () -> Unit = {
    SlotBox()
  }

  @JvmField
  val lambda4: @Composable () -> Unit = {
    SlotBox()
  }

  /**
   * Private, so only code inside this object can reach lambda5 and lambda6.
   */
  private val lambda5: @Composable () -> Unit = {
    DSV2TileContainerPermutation2Content()
  }

  private val lambda6: @Composable () -> Unit = {
    DSV2TileContainerPermutation2Content()
  }
}
