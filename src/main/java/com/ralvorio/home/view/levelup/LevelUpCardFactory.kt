/*
 * Defines a defaultFlags constant of zero and an inner class with no members.
 */
package com.ralvorio.home.view.levelup

class LevelUpCardFactory {

    companion object {
        const val defaultFlags = 0
    }

    inner class ComposeViewFactory

}
