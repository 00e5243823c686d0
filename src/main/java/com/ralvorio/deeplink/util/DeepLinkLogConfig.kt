/*
 * Holds a mutable switch that DeepLinkLogger checks on every call; setting it to false silences
 * all deep-link logging.
 */
package com.ralvorio.deeplink.util

class DeepLinkLogConfig {
    var enabled: Boolean = true
}
