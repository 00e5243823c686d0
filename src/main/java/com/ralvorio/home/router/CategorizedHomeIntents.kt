/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.ralvorio.home.router

object CategorizedHomeIntents
