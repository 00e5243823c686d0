/*
 * Bundles two Compose @Preview configurations into one annotation. Tagging a composable renders it
 * twice: on a white background, and on black with night mode.
 */
package com.ralvorio.design.system.v2.preview

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Composable preview that is snapshot-fest friendly
 */
@Retention(AnnotationRetention.RUNTIME)
@Preview(
  name = "LightMode",
  group = "Light mode",
  showBackground = true,
  backgroundColor = 0xFFFFFFFF
)
@Preview(
  name = "DarkMode",
  group = "Dark mode",
  showBackground = true,
  backgroundColor = 0xFF000000,
  uiMode = Configuration.UI_MODE_NIGHT_YES
)
annotation class SnapshotTestPreview
