/*
 * Builds preview content for the phone number field. previewContent stacks seven fields in a
 * Column spaced by the theme's item spacing, and preview runs that column inside themedSurface.
 * The first field is medium-sized, with a default country dropdown and a help row. The other six
 * use sizes XS, Small, Medium, Large, XL and XXL, each with the same phone leading icon. Every
 * field is given a newly built default State.
 */
package com.ralvorio.design_system.components.input.phone_number

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ofVector
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

public object ComposableSingletonsPhoneNumberFieldKt {
  // Phone number fields in every size, the first one with a help row, for previews
  public val previewContent: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(DS.spacing.y.itemSpacing)) {
      // Only this field sets countryDropdown and helpProperties. The help row pairs raw help text
      // with a medium Close icon in the contained context on the default background.
      DS.PhoneNumberField(properties = DSPhoneNumberField.Properties(size = DSPhoneNumberField.Size.Medium,
          countryDropdown = DSCountryDropdown.Properties(),
          helpProperties = DSPhoneNumberField.HelpRowProperties(text = rawData("Help Text"), icon = DSIcon.Properties(
          size = DSIcon.Size.Medium, context = Context.Contained, background = DSIcon.Background.Default,
          icon = ofVector(Icons.Filled.Close)))), state = DSPhoneNumberField.State())
      // This call and the next five differ only in size. Each passes the design-system phone icon
      // as leadingIcon and leaves all other properties at their defaults.
      DS.PhoneNumberField(properties = DSPhoneNumberField.Properties(size = DSPhoneNumberField.Size.XS, leadingIcon =
          DSIcon.Properties(icon = DSIcons.Communication.phone)),
          state = DSPhoneNumberField.State())
      DS.PhoneNumberField(properties = DSPhoneNumberField.Properties(size = DSPhoneNumberField.Size.Small, leadingIcon =
          DSIcon.Properties(icon = DSIcons.Communication.phone)),
          state = DSPhoneNumberField.State())
      // Medium appears twice: here with a leading icon, and in the first field with a help row
      // instead.
      DS.PhoneNumberField(properties = DSPhoneNumberField.Properties(size = DSPhoneNumberField.Size.Medium, leadingIcon =
          DSIcon.Properties(icon = DSIcons.Communication.phone)),
          state = DSPhoneNumberField.State())
      DS.PhoneNumberField(properties = DSPhoneNumberField.Properties(size = DSPhoneNumberField.Size.Large, leadingIcon =
          DSIcon.Properties(icon = DSIcons.Communication.phone)),
          state = DSPhoneNumberField.State())
      DS.PhoneNumberField(properties = DSPhoneNumberField.Properties(size = DSPhoneNumberField.Size.XL, leadingIcon =
          DSIcon.Properties(icon = DSIcons.Communication.phone)),
          state = DSPhoneNumberField.State())
      DS.PhoneNumberField(properties = DSPhoneNumberField.Properties(size = DSPhoneNumberField.Size.XXL, leadingIcon =
          DSIcon.Properties(icon = DSIcons.Communication.phone)),
          state = DSPhoneNumberField.State())
    }
  }

  // The preview content wrapped in the themed surface
  public val preview: @Composable () -> Unit = {
    themedSurface {
      // Calls the content lambda rather than repeating the column, so previewContent can also be
      // shown without the surface.
      previewContent()
    }
  }
}
