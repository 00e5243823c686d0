package com.ralvorio.ui.util.images

/**
 * An empty singleton that declares no members.
 */
object DefaultImageLoader
