/*
 * Gives holders the concrete DefaultComponentManager rather than the ComponentManager interface.
 */
package com.ralvorio.di

interface ComponentManagerProvider {
    val componentManager: DefaultComponentManager
}
