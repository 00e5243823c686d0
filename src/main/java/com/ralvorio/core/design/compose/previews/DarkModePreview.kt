package com.ralvorio.core.design.compose.previews

/**
 * One of the annotations bundled into RalvorioPreview. It can also be applied alone.
 */
annotation class DarkModePreview
