/*
 * Renders a fixed, medium-size, three-step timeline about direct deposit. Each step pairs a
 * numbered circle image with a title and a description taken from string resources. It takes no
 * parameters and reads no state, so its output depends only on the resources and the current
 * locale.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvorio.ddupgrade.R as DSR
import com.ralvorio.design_system.components.containers.activity_timeline.DSActivityItem
import com.ralvorio.design_system.components.containers.activity_timeline.DSActivityTimeline
import com.ralvorio.design_system.components.containers.activity_timeline.activityTimeline
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS

@Composable
internal fun Explainer() {
  // The descriptions are built in three ways. Step one passes the literal "*1234" through
  // resourceWithArguments and build. Step two uses the plain resource. Step three formats its
  // resource with a literal argument through stringResource during composition and wraps the
  // finished text as raw data. Because of that call, step three's text is fixed to the locale in
  // effect when this composes.
  DS.activityTimeline(
    properties = DSActivityTimeline.Properties(
      size = DSActivityTimeline.Size.Medium,
      items = listOf(
        DSActivityItem.Properties(
          avatar = DSAvatar.Type.Image(ofResource(DSR.drawable.ic_a22_circle_01)),
          content = DSContent.Properties(
            label = DSR.string.direct_deposit_explainer_title_1.resourceData(),
            description = resourceWithArguments(arrayOf("*1234"), DSR.string.direct_deposit_explainer_desc_1).build(),
          ),
        ),
        DSActivityItem.Properties(
          avatar = DSAvatar.Type.Image(ofResource(DSR.drawable.ic_a22_circle_02)),
          content = DSContent.Properties(
            label = DSR.string.direct_deposit_explainer_title_2.resourceData(),
            description = DSR.string.direct_deposit_explainer_desc_2.resourceData(),
          ),
        ),
        DSActivityItem.Properties(
          avatar = DSAvatar.Type.Image(ofResource(DSR.drawable.ic_a22_circle_03)),
          content = DSContent.Properties(
            label = DSR.string.direct_deposit_explainer_title_3.resourceData(),
            description = stringResource(
              DSR.string.direct_deposit_explainer_desc_3,
              "Chase *1234",
            ).rawData(),
          ),
        ),
      ),
    ),
  )
}
