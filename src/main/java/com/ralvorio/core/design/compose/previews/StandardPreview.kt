package com.ralvorio.core.design.compose.previews

/**
 * Bundled into RalvorioPreview along with the other preview annotations.
 */
annotation class StandardPreview
