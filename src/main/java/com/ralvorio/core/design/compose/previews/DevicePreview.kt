package com.ralvorio.core.design.compose.previews

/**
 * Bundled into RalvorioPreview together with the other preview annotations.
 */
annotation class DevicePreview
