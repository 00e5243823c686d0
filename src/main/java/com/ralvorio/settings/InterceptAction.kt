/*
 * Declares an empty singleton object within the settings package.
 */
package com.ralvorio.settings

object InterceptAction
