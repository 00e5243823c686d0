/*
 * Groups the string and color resource IDs that style the max info screen. The default uses the
 * same color resource for both the action bar and the status bar, and a separate resource for the
 * body background.
 */
package com.landemex.models.viewmodel.maxinfo

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.landemex.R

data class MaxInfoScreenConfig(
        @StringRes val screenTitle: Int,
        @ColorRes val actionBarColor: Int,
        @ColorRes val statusBarColor: Int,
        @ColorRes val bodyBackgroundColor: Int
) {
    companion object {
        fun default(): MaxInfoScreenConfig {
            return MaxInfoScreenConfig(
                    R.string.max_info_details_title,
                    R.color.ralvorio_royal,
                    R.color.ralvorio_royal,
                    R.color.max_info_details_background
            )
        }
    }
}
