package com.landemex.models.viewmodel.maxinfo

/**
 * Wraps one screen configuration as the state the max info view observes.
 */
data class MaxInfoViewState(val screenConfig: MaxInfoScreenConfig)
