/*
 * Declares a class with a private constructor and an empty companion object.
 */
package com.ralvorio.platform.services.logger

class Loggers private constructor() {
    companion object {
    }
}
