/*
 * Reports to the view model which list rows are at least half on screen after each scroll, then
 * hides the fragment's tooltip.
 */
package com.ralvorio.home.view.levelup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VisibleCardsScrollListener(private val fragment: LevelUpFragment) : RecyclerView.OnScrollListener() {
  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
    val first = layoutManager.findFirstVisibleItemPosition()
    // A list with no visible rows reports NO_POSITION for both ends.
    if (first == RecyclerView.NO_POSITION) {
      fragment.viewModel.updateScrollPosition(RecyclerView.NO_POSITION,
        RecyclerView.NO_POSITION
      )
      fragment.hideTooltip()
      return
    }

    val last = layoutManager.findLastVisibleItemPosition()
    // Track which visible rows are at least 50% on screen
    val fullyVisible = mutableListOf<Int>()
    for (i in first..last) {
      layoutManager.findViewByPosition(i)?.let { v ->
        if (v.height == 0) return@let

        // Clamping to the list's bounds counts only the on-screen part; for example, a 200 px row
        // with its top at -120 shows 80 px, under half, so it is skipped.
        val topClamped = maxOf(v.top, 0)
        val bottomClamped = minOf(v.bottom, recyclerView.height)
        val visibleHeight = bottomClamped - topClamped

        if (visibleHeight >= v.height / 2) {
          fullyVisible += i
        }
      }
    }

    // If no row meets the half threshold, both ends are reported as NO_POSITION.
    val first50 = fullyVisible.firstOrNull() ?: RecyclerView.NO_POSITION
    val last50 = fullyVisible.lastOrNull() ?: RecyclerView.NO_POSITION

    fragment.viewModel.updateScrollPosition(first50, last50)
    fragment.hideTooltip()
  }
}
