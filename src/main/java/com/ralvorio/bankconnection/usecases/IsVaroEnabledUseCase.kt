/*
 * Turns an optional string resource id into help-row properties for a text field. Also declares a
 * use-case class built from onboarding shared prefs and experiment config.
 */
package com.ralvorio.bankconnection.usecases

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.onboarding.NeobanksExperimentsConfigVars
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.stringData

class IsVaroEnabledUseCase(
  private val onboardingSharedPrefs: OnboardingSharedPrefs,
  private val neobanksExperimentsConfigVars: NeobanksExperimentsConfigVars
)

/**
 * Returns null when header is null, so callers can pass the result straight through to mean "no
 * help row".
 */
fun getHelpRowProperties(header: Int?) =
    header?.let {
      /**
       * The header id becomes the row's text, shown beside a small alert icon with the default
       * background in a contained context.
       */
      DSTextField.HelpRowProperties(
          stringData(it),
          DSIcon.Properties(
              DSIcon.Size.Small,
              Context.Contained,
              DSIcon.Background.Default,
              DSIcons.AlertsFeedback.alert))
    }
