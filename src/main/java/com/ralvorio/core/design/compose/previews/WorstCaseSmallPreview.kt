package com.ralvorio.core.design.compose.previews

/**
 * Bundled into RalvorioPreview. It can also be used on its own.
 */
annotation class WorstCaseSmallPreview
