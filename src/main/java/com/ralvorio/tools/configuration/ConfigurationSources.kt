/*
 * Cannot be instantiated; its empty companion is the receiver for getters such as
 * getFirebaseConfigurationSource.
 */
package com.ralvorio.tools.configuration

class ConfigurationSources private constructor() {
    companion object
}
