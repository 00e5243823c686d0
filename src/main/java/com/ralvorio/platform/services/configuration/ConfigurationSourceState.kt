/*
 * Names three configuration fetch stages: started, succeeded and failed.
 */
package com.ralvorio.platform.services.configuration

enum class ConfigurationSourceState {
    FetchStarted,
    FetchSuccess,
    FetchFailed,
}
