package com.ralvorio.platform.services.analytics

/**
 * Class that cannot be instantiated; its empty companion can host extension members.
 */
@Suppress("unused")
class Trackers private constructor() {
    companion object {
    }
}
