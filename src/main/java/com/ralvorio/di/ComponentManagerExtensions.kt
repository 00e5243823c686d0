package com.ralvorio.di

/** The registered component of [c], else the one [create] builds, registered so later calls share it. */
inline fun <T : BaseComponent> ComponentManager.getOrRegister(c: Class<T>, create: () -> T): T =
    getComponent(c) ?: create().also { register(it) }

inline fun <reified T : BaseComponent> ComponentManager.getOrRegister(create: () -> T): T =
    getOrRegister(T::class.java, create)

/** The registered component of type T, else the one [create] builds (and registers itself). */
inline operator fun <reified T : BaseComponent> ComponentManager.invoke(create: () -> T): T =
    getComponent(T::class.java) ?: create()
