/*
 * Declares a helper class that is built from a progress bar and its label text view.
 */
package com.landemex.ui.animations

import android.widget.ProgressBar
import android.widget.TextView

class ProgressBarAnimationHelper(
    progressBar: ProgressBar,
    progressText: TextView
) {

    companion object
}
