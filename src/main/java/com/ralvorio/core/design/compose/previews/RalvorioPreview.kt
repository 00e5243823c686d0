/*
 * Stacks the five preview annotations so that one annotation carries them all.
 */
package com.ralvorio.core.design.compose.previews

@StandardPreview
@DarkModePreview
@DevicePreview
@FontScalePreview
@WorstCaseSmallPreview
annotation class RalvorioPreview
