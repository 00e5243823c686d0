package com.ralvorio.configvars.nongpsearnings

/**
 * Debug configurations for non gps earnings
 */
object NonGpsDebugConfig {

}
