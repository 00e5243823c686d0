/*
 * Runnable that alternates two kinds of tick on the fragment's handler, 500ms apart: type
 * initialValue shows the next progress step and schedules the other type, which decrements
 * countdown and schedules an update again until countdown is 0.
 */
package com.ralvorio.core.design.demos

import com.ralvorio.core.design.demos.WidgetsFragment.Companion.initialValue

class ProgressTicker(val fragment: WidgetsFragment, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            initialValue -> {
                // Post-increment returns the old value and % binds with * left to right: steps
                // 0,1,2,3 give 0, 33.33, 66.66, 99.99, shown as 0, 33, 66, 99; secondary is 10
                // higher, capped at 100.
                val percentage = fragment.progressStep++ % 4 * 33.33f
                fragment.binding.loadingIndicator.progress = percentage.toInt()
                fragment.binding.progressBar.progress = percentage.toInt()
                fragment.binding.progressBar.setSecondaryProgress((percentage.toInt() + 10).takeIf { it <= 100 } ?: 100)
                fragment.binding.label.text = "$percentage%"
                fragment.handler.postDelayed(ProgressTicker(fragment, 1), 500)
            }
            else -> {
                if (fragment.countdown != 0) {
                    fragment.countdown--
                    fragment.handler.postDelayed(ProgressTicker(fragment,initialValue), 500)
                }
            }
        }
    }
}
