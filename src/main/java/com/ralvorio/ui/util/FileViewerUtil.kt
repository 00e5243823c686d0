/*
 * Declares an empty singleton object that defines no functions or state.
 */
package com.ralvorio.ui.util

object FileViewerUtil
