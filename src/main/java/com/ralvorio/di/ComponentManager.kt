package com.ralvorio.di

interface ComponentManager {
    /**
     * DefaultComponentManager returns the component it replaced, or null.
     */
    fun register(component: BaseComponent): BaseComponent?
    fun getComponent(c: Class<*>): BaseComponent?
}
