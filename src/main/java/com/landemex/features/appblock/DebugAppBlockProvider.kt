package com.landemex.features.appblock

/**
 * Switches for testing the hard and soft app blocks. Both start off.
 */
object DebugAppBlockProvider {
    internal var shouldShowHardAppBlock : Boolean = false // used for testing Hard App Blocking
    internal var shouldShowSoftAppBlock : Boolean = false // used for testing Soft App Block
}
