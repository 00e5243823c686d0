/*
 * Builds sample step indicators as composable lambdas held in one object. StepsLambda1 stacks two
 * labels, StepsLambda2 draws a vertical four-step list followed by a horizontal labelled list with
 * custom colours, and Lambda3 wraps StepsLambda2 in themedSurface. StepsLambda2 refers to
 * StepsLambda1 only inside its body, so StepsLambda1 is read when the lambda runs, not when the
 * object initialises.
 */
package com.ralvorio.design_system.components.containers.steps

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

// Sample content for the steps component previews.
private object ComposableSingletonsStepsKt {

  // Extra content shown under the current step.
  private val StepsLambda1 = @Composable {
    // Column stacks both labels so the body slot receives them as one vertical block rather than
    // two separate children.
    Column {
      DS.renderContent(
        properties = DSContent.Properties(label = "test label1".rawData)
      )
      DS.renderContent(
        properties = DSContent.Properties(label = "test label2".rawData)
      )
    }
  }

  /**
   * Each item's order value is set by hand to match its position (First, then Middle twice, then
   * Last), so reordering or adding items means updating these values too.
   */
  private val StepsLambda2 = @Composable {
    Column {
      // No colour is passed here, so this vertical list takes whatever colour default
      // DSSteps.Properties declares, unlike the horizontal list below.
      DS.Steps(
        properties = DSSteps.Properties(
          type = DSSteps.Type.VerticalSteps,
          stepItems = listOf(
            DSSteps.StepItem.Properties(
              orientation = DSSteps.StepItem.Orientation.Vertical,
              order = DSSteps.StepItem.Order.First,
              status = DSSteps.StepItem.Status.Complete,
              content = DSContent.Properties(label = "Label".rawData)
            ),
            DSSteps.StepItem.Properties(
              orientation = DSSteps.StepItem.Orientation.Vertical,
              order = DSSteps.StepItem.Order.Middle,
              status = DSSteps.StepItem.Status.Current,
              content = DSContent.Properties(
                size = DSContent.Size.Medium, label = "Label1".rawData
              ),
              bodySlot = StepsLambda1
            ),
            DSSteps.StepItem.Properties(
              orientation = DSSteps.StepItem.Orientation.Vertical,
              order = DSSteps.StepItem.Order.Middle,
              status = DSSteps.StepItem.Status.IncompleteChecked,
              content = DSContent.Properties(
                size = DSContent.Size.Medium, label = "Label2".rawData
              )
            ),
            DSSteps.StepItem.Properties(
              orientation = DSSteps.StepItem.Orientation.Vertical,
              order = DSSteps.StepItem.Order.Last,
              status = DSSteps.StepItem.Status.IncompleteChecked,
              content = DSContent.Properties(
                size = DSContent.Size.Medium, label = "Label3".rawData
              )
            )
          )
        ),
      )

      // Border and label each take an inactive and active pair while the icon takes a single
      // colour; the label's inactive colour comes from the DS.colors theme token, whereas the
      // other colours are fixed Global palette shades.
      DS.Steps(
        properties = DSSteps.Properties(
          type = DSSteps.Type.HorizontalLabels,
          color = DSSteps.StepColor(
            border = DSSteps.StepColor.ColorStates(
              inactive = Global.Color.Green.shade300, active = Global.Color.Green.shade500
            ),
            label = DSSteps.StepColor.ColorStates(
              inactive = DS.colors.foreground.secondary, active = Global.Color.Green.shade500
            ),
            icon = DS.colors.foreground.accent.green
          ),
          stepItems = listOf(
            DSSteps.StepItem.Properties(
              orientation = DSSteps.StepItem.Orientation.Horizontal,
              order = DSSteps.StepItem.Order.First,
              status = DSSteps.StepItem.Status.Complete,
              content = DSContent.Properties(label = "Invited".rawData)
            ),
            DSSteps.StepItem.Properties(
              orientation = DSSteps.StepItem.Orientation.Horizontal,
              order = DSSteps.StepItem.Order.Middle,
              status = DSSteps.StepItem.Status.Complete,
              content = DSContent.Properties(
                size = DSContent.Size.Medium, label = "Joined".rawData
              )
            ),
            DSSteps.StepItem.Properties(
              orientation = DSSteps.StepItem.Orientation.Horizontal,
              order = DSSteps.StepItem.Order.Middle,
              status = DSSteps.StepItem.Status.IncompleteChecked,
              content = DSContent.Properties(
                size = DSContent.Size.Medium, label = "Used Brightpay".rawData
              )
            ),
            DSSteps.StepItem.Properties(
              orientation = DSSteps.StepItem.Orientation.Horizontal,
              order = DSSteps.StepItem.Order.Last,
              status = DSSteps.StepItem.Status.IncompleteChecked,
              content = DSContent.Properties(
                size = DSContent.Size.Medium, label = "You earn!".rawData
              )
            )
          )
        ),
      )
    }
  }

  /**
   * This is the only member not marked private, so it is the entry point other code in this file
   * uses to show both step lists inside themedSurface.
   */
  val Lambda3 = @Composable {
    themedSurface {
      StepsLambda2()
    }
  }
}
