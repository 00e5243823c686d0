/*
 * Holds one landing page's title, description and image as resource ids.
 */
package com.landemex.ui.fragments.landing

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class LandingPage(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val image: Int
)
