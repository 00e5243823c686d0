package com.ralvorio.di

import java.util.concurrent.ConcurrentHashMap

/**
 * Keys are resolved interfaces, so an implementation and its interface share one slot.
 */
class DefaultComponentManager : ComponentManager {

    val componentMap = ConcurrentHashMap<Class<out BaseComponent>, BaseComponent>()

    override fun register(component: BaseComponent): BaseComponent? {
        val toRemove = mutableMapOf<Class<out BaseComponent>, BaseComponent>()
        // Non-test FeatureComponents are evicted before each registration; anonymous classes have
        // a null simpleName and are kept.
        componentMap.forEach { (key, value) ->
            if (value is FeatureComponent &&
                value::class.simpleName?.contains("DaggerTest") == false &&
                value::class.simpleName?.contains("Test") == false
            ) {
                toRemove[key] = value
            }
        }
        // Remove only on the main feature components already instantiated
        toRemove.forEach { removeComponent(it.key) }
        // Returns the component this one replaced under the same interface, or null.
        return componentMap.put(component.javaClass.resolveInterface(), component)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getComponent(c: Class<T>): T? {
        // Accepts an interface or an implementation class; both resolve to the same key.
        return componentMap.get(c.resolveInterface()) as T?
    }

    fun removeComponent(c: Class<*>): BaseComponent? {
        return componentMap.remove(c.resolveInterface())
    }

    private companion object {
        /**
         * Resolves the source interface the provided [Class] implements.
         *
         * If more then one interface is found, we auto-select the first one as this is fairly dumb.
         * However, if that interface name contains "Test", we'll go 1 layer up and select the first
         * interface of the first interface. If that ends up matching multiple interfaces, we're not
         * going to handle that for now.
         */
        @Suppress("UNCHECKED_CAST")
        fun Class<*>.resolveInterface(): Class<out BaseComponent> {
            if (isInterface) return this as Class<out BaseComponent>
            // Only directly declared interfaces count; a class with none throws
            // NoSuchElementException here.
            var iface = interfaces.first()
            iface = if (iface.simpleName.contains("Test")) iface.interfaces.first() else interfaces.first()
            return iface as Class<out BaseComponent>
        }
    }
}
