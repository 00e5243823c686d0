/*
 * A runtime-retained annotation that carries DS_Preview, so a function marked with it gets the
 * same preview setup as one marked with DS_Preview directly.
 */
package com.ralvorio.maxes.maxreveal.compose

import com.ralvorio.design_system.preview.DS_Preview

@Retention(AnnotationRetention.RUNTIME)
@DS_Preview
internal annotation class PreviewMaxBoostSection
