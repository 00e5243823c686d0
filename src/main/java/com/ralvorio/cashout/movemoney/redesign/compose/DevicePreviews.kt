package com.ralvorio.cashout.movemoney.redesign.compose

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/** Previews a composable on a phone, a foldable and a tablet. */
@Preview(name = "Phone", device = Devices.PHONE, showSystemUi = true)
@Preview(name = "Foldable", device = Devices.FOLDABLE, showSystemUi = true)
@Preview(name = "Tablet", device = Devices.TABLET, showSystemUi = true)
annotation class DevicePreviews
