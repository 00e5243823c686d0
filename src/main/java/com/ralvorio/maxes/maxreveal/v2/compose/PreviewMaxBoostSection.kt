/*
 * Annotation meta-annotated with DS_Preview that declares no parameters.
 */
package com.ralvorio.maxes.maxreveal.v2.compose

import com.ralvorio.design_system.preview.DS_Preview

@DS_Preview
annotation class PreviewMaxBoostSection()
