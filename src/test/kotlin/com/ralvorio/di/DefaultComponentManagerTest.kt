package com.ralvorio.di

import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class DefaultComponentManagerTest {
    interface ShellComponent : BaseComponent
    interface HomeFeatureComponent : FeatureComponent
    interface CardFeatureComponent : FeatureComponent
    class Shell : ShellComponent
    class Home : HomeFeatureComponent
    class Card : CardFeatureComponent

    @Test
    fun componentsAreFoundByTheirInterfaceAndANewFeatureEvictsTheLast() {
        val manager = DefaultComponentManager()
        val shell = Shell()
        val home = Home()
        manager.register(shell)
        manager.register(home)

        assertSame(shell, manager.getComponent(ShellComponent::class.java))
        assertSame(home, manager.getComponent(Home::class.java))

        manager.register(Card())
        assertNull(manager.getComponent(HomeFeatureComponent::class.java))
        assertSame(shell, manager.getComponent(ShellComponent::class.java))
    }
}
