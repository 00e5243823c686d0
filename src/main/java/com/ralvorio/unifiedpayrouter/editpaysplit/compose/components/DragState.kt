/*
 * Keeps drag progress in Compose state, so readers recompose when any value changes.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

/**
 * Tracks the dragged index and the drag offsets.
 */
class DragState {
  /**
   * -1 means no row is being dragged.
   */
  var draggedIndex by mutableIntStateOf(-1)
  /**
   * Both offsets start at zero.
   */
  var offset by mutableFloatStateOf(0f)
  var accumulatedOffset by mutableFloatStateOf(0f)
}
