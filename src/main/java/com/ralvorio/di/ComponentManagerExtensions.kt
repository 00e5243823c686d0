package com.ralvorio.di

/** The registered component of [c], else the one [create] builds, registered so later calls share it. */
inline fun <T : BaseComponent> ComponentManager.getOrRegister(c: Class<T>, create: () -> T): T =
    getComponent(c) ?: create().also { register(it) }

inline fun <reified T : BaseComponent> ComponentManager.getOrRegister(create: () -> T): T =
    getOrRegister(T::class.java, create)
