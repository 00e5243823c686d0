package com.ralvorio.bankconnection.bankexplainV2

object ScreenSizeUtils {

    /**
     * Declaration order gives ordinals 0, 1, 2 to Normal, Small, Smaller.
     */
    enum class ScreenSize {
        Normal,
        Small,
        Smaller
    }

}
