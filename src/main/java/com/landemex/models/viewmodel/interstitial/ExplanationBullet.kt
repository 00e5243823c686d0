package com.landemex.models.viewmodel.interstitial

import androidx.annotation.StringRes

/**
 * One bullet of a bank explanation screen: a heading and the line under it, as string resource ids.
 */
data class ExplanationBullet(
    @StringRes val title: Int,
    @StringRes val description: Int
)
