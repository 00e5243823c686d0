package com.ralvorio.savingsv2.autosave.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

@Composable
fun VerificationStep(
  data: VerificationStepData,
  modifier: Modifier = Modifier,
  content: (@Composable (Modifier) -> Unit)? = null,
) {
  // A step counts as completed once its info is known; the circle and the connector share the
  // accent colour then, and a faint fixed colour otherwise.
  val isCompleted = data.hasDetails()
  val stepColor: Color = if (isCompleted) DS.colors.foreground.accent.primary.resolve() else Color.Black.copy(alpha = 0.08f)
  ConstraintLayout(modifier = modifier.fillMaxWidth()) {
    // One distinct reference per element: icon, connector, label, content.
    val (iconRef, connectorRef, labelRef, contentRef) = createRefs()
    Box(
      modifier = Modifier
        .clip(CircleShape)
        .background(stepColor, RectangleShape)
        .constrainAs(iconRef) { top.linkTo(parent.top) },
      contentAlignment = Alignment.Center,
    ) {
      // The icon sits inside the circle with gap.medium padding on every side; inverse tint on the
      // accent circle, neutral on the faint one.
      DS.Icon(
        DSIcon.Properties(
          size = DSIcon.Size.XL,
          context = Context.Contained,
          icon = data.icon,
          tintColor = if (isCompleted) DS.colors.foreground.inverse.primary else DS.colors.foreground.neutral,
        ),
        Modifier.padding(DS.spacing().gap.medium),
      )
    }
    // The connector is a 2dp wide line below the icon, only drawn when there is a next step. With
    // details it runs to the bottom of the step; without, it gets a fixed y.large height.
    if (data.hasNextStep) {
      Box(
        modifier = Modifier
          .width(2.dp)
          .background(stepColor, RectangleShape)
          .constrainAs(connectorRef) {
            height = Dimension.fillToConstraints
            top.linkTo(iconRef.bottom)
            start.linkTo(iconRef.start)
            end.linkTo(iconRef.end)
            if (content != null) {
              bottom.linkTo(parent.bottom)
            }
          }
          .then(if (content == null) Modifier.height(DS.spacing().y.large) else Modifier),
      )
    }
    DS.Label(
      DSLabel.Properties(
        data.title.toStringData(),
        DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
        alignment = DSLabel.Alignment.Left,
      ),
      Modifier.constrainAs(labelRef) {
        top.linkTo(iconRef.top)
        bottom.linkTo(iconRef.bottom)
        start.linkTo(iconRef.end, 8.dp)
      },
    )
    // Content hangs under the label; padding is added only when there are details to wrap.
    val spacing = DS.spacing()
    Box(
      modifier = Modifier
        .constrainAs(contentRef) {
          top.linkTo(labelRef.bottom)
          start.linkTo(labelRef.start)
          end.linkTo(parent.end)
          width = Dimension.fillToConstraints
        }
        .then(if (content != null) Modifier.padding(top = spacing.y.small, end = spacing.gap.large, bottom = spacing.y.medium) else Modifier),
    ) {
      if (content != null) {
        content(Modifier.fillMaxWidth())
      } else if (data.hasNextStep) {
        Spacer(Modifier.height(spacing.y.large))
      }
    }
  }
}
