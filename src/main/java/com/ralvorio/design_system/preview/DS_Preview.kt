/*
 * Bundles the five preview annotations into one, so DS_Preview alone applies them all.
 */
package com.ralvorio.design_system.preview

@DarkModePreview
@FontScalePreview
@WorstCaseSmallPreview
@DevicePreview
@StandardPreview
annotation class DS_Preview
