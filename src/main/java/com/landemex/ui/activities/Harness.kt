package com.landemex.ui.activities

/** Fragment tags of the landing screen. */
internal object Harness {
    const val HOME_ROOT = "home_root"
}
