/*
 * Declares an empty class whose only member is an empty companion object.
 */
package com.ralvorio.ui.util

class NameValidatorUseCase {
    companion object
}
