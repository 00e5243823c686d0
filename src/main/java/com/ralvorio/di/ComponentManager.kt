/*
 * Contract for storing components and looking them up by class type.
 */
package com.ralvorio.di

interface ComponentManager {
    fun register(component: BaseComponent): BaseComponent?
    fun <T> getComponent(c: Class<T>): T?
}
