/*
 * Immutable models for a group of selectable radio rows. The group Properties holds an optional
 * header, an orientation and a list of RadioInput entries, each pairing one row's Properties with
 * its State. Each row's Properties can take a lead slot from the sealed LeadSlotType variants.
 * Test tags are kept in parallel types, and the only behaviour is a copy helper on the row State.
 */
package com.ralvorio.design_system.components.input.super_radio

import androidx.compose.runtime.Immutable
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.global_state.Orientation
import java.util.UUID

object DSSuperRadioGroup {

  /**
   * shouldMakeAllRadioButtonsEqualHeight defaults to false, so equal row heights must be asked for
   * explicitly.
   */
  @Immutable
  data class Properties(
    val headerProperties: DSHeader.Properties? = null,
    val inputs: List<RadioInput>,
    val orientation: Orientation,
    val shouldMakeAllRadioButtonsEqualHeight: Boolean = false,
  )

  @Immutable
  data class RadioInput(
    val properties: SuperRadioInput.Properties,
    val state: SuperRadioInput.State,
  )

  object SuperRadioInput {
    @Immutable
    data class Properties(
      val leadSlot: LeadSlotType? = null,
      val orientation: Orientation = Orientation.Horizontal,
      val contentProperties: DSContent.Properties,
      val trailingProperties: DSContent.Properties? = null,
      val uuid: String = UUID.randomUUID().toString(),
      val alignTrailingPropertiesToBottom: Boolean = false,
    )

    @Immutable
    data class State(
      val enabled: Boolean = true,
      val selected: Boolean = false,
      val showError: Boolean = false,
      val forcePressedState: Boolean = false,
    ) {
      /**
       * Returns a new State through copy, keeping enabled, showError and forcePressedState as they
       * were; the receiver itself stays unchanged.
       */
      fun withSelected(selected: Boolean): State = copy(selected = selected)
    }

    @Immutable
    data class TestTags(
      val contentTestTags: DSContent.TestTags? = null,
      val trailingContentTestTags: DSContent.TestTags? = null,
    )

    @Immutable
    sealed class SuperRadioInputStates {
      object Default : SuperRadioInputStates()
      object Press : SuperRadioInputStates()
      object Error : SuperRadioInputStates()
      object Disabled : SuperRadioInputStates()
    }

    @Immutable
    sealed class LeadSlotType {
      /**
       * None is an explicit variant, separate from leaving leadSlot at its null default.
       */
      object None : LeadSlotType()

      @Immutable
      data class Avatar(
        val properties: DSAvatar.Properties,
        val testTags: DSAvatar.TestTags? = null,
      ) : LeadSlotType()

      @Immutable
      data class Radio(
        val properties: DSBaseInputControl.Properties,
        val state: DSBaseInputControl.State,
        val testTags: DSBaseInputControl.TestTags? = null,
      ) : LeadSlotType()

      @Immutable
      data class Icon(
        val properties: DSIcon.Properties,
        val testTags: DSIcon.TestTags? = null,
      ) : LeadSlotType()
    }
  }

  /**
   * Group-level enabled and error flags, held apart from each row's own State.
   */
  @Immutable
  data class State(
    val enabled: Boolean = true,
    val hasError: Boolean = false,
  )

  /**
   * Nothing here ties the length of inputTags to the length of Properties.inputs.
   */
  @Immutable
  data class TestTags(
    val headerTags: DSHeader.TestTags? = null,
    val inputTags: List<SuperRadioInput.TestTags>? = null,
  )
}
