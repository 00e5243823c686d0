/*
 * Models the states before a result exists, Initial and Loading, each equal to any other instance
 * of its own class, so fresh instances compare equal.
 */
package com.ralvorio.core

sealed class Loadable<out T> {
    class Initial : Loadable<Nothing>(){
        override fun equals(other: Any?): Boolean = other?.javaClass == javaClass
        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }
    class Loading : Loadable<Nothing>(){
        override fun equals(other: Any?): Boolean = other?.javaClass == javaClass
        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }
}
