/*
 * Draws a full-width Continue button whose state is built from model.isJarNameValid. Its click
 * handler is built from onEvent and kept across recompositions.
 */
package com.ralvorio.sensors.di

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.userexternal.model.DeviceLogin
import com.ralvorio.promotions.data.mappers.ViewElementMapper
import com.ralvorio.savingsv2.createnewjar.compose.`CreateNewJarFooterKt$$ExternalSyntheticLambda0`
import com.ralvorio.savingsv2.createnewjar.compose.CreateNewJarModel

object DaggerLibSensorComponent_IA {
  /**
   * @param modifier The modifier of [DSButton].
   */
  @JvmStatic
  @Composable
  public fun CreateNewJarFooter(
    model: CreateNewJarModel,
    onEvent: (Any?) -> Unit,
    modifier: Modifier = Modifier,
  ): Unit {
    val properties = DSButton.Properties(
      stringData("Continue"),
    )
    val state = DSButton.State(
      model.isJarNameValid == true,
    )
    with(DeviceLogin) {
      DS.Button(
        properties,
        state,
        modifier.fillMaxWidth().padding(horizontal = DS.spacing.gap.xl),
        onClick = remember(onEvent) { `CreateNewJarFooterKt$$ExternalSyntheticLambda0`(onEvent) },
      )
    }
  }
}
