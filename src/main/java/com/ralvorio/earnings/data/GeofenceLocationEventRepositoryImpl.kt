/*
 * Stores and removes geofence state records through a DAO and renders a two-line login prompt
 * button in Compose. The suspend repository methods pass calls to the DAO, and most of them switch
 * to the IO dispatcher first. Inserting converts a client state into a geofence state map and
 * writes it only when the conversion gives a non-null result. The companion object holds a static
 * container view id and a composable that builds a styled label with an inline arrow icon for a
 * text button.
 */
package com.ralvorio.earnings.data

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.landemex.R
import com.ralvorio.core.design.compose.ui.component.RalvorioTextButton
import com.ralvorio.core.design.compose.ui.component.RalvorioTextButtonDimensions
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.nativeapi.model.ClientState
import com.ralvorio.tools.authentication.nativeapi.mappers.simple_landing_login_prompt_1
import com.ralvorio.tools.authentication.nativeapi.mappers.simple_landing_login_prompt_2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GeofenceLocationEventRepositoryImpl(
  private val geofenceLocationEventDao: GeofenceLocationEventDao,
  private val serializer: JsonSerializer,
) : GeofenceLocationEventRepository {
  override suspend fun getEncryptedGeofenceStateMaps(): List<GeofenceStateMap> = withContext(Dispatchers.IO) { geofenceLocationEventDao.getAllGeofenceEvents() }

  override suspend fun deleteGeofenceStateMap(geofenceStateMap: GeofenceStateMap): Unit = withContext(Dispatchers.IO) { geofenceLocationEventDao.delete(geofenceStateMap) }

  override suspend fun deleteAllStoredGeofenceEvents(): Unit = withContext(Dispatchers.IO) { geofenceLocationEventDao.deleteAllGeofenceEvents() }

  override suspend fun getCount(): Int = geofenceLocationEventDao.countAllGeofenceEvents()

  override suspend fun insertGeofenceEvent(geofenceState: ClientState): GeofenceStateMap? =
    withContext(Dispatchers.IO) {
      // The conversion from the client state runs on the default dispatcher.
      val geofenceEvent = withContext(Dispatchers.Default) { geofenceState.toGeofenceStateMap() }
      // A null conversion result skips the insert and returns null; otherwise the same map that
      // was written is returned.
      return@withContext geofenceEvent?.also { geofenceLocationEventDao.insert(geofenceEvent) }
    }

  companion object {
    @JvmField
    var container: Int = R.id.container

    @JvmStatic
    @Composable
    fun LoginContent(onLoginClicked: () -> Unit) {
      Column(
        modifier = Modifier.fillMaxWidth().background(RalvorioTheme.colors.backgroundPrimaryWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Spacer(modifier = Modifier.height(24.dp))

        val text =
          buildAnnotatedString {
            // Resulting label: the first prompt, a line break, the second prompt in base blue, a
            // space, then the arrow placeholder.
            append(stringResource(simple_landing_login_prompt_1))
            append("\n")
            withStyle(style = SpanStyle(color = RalvorioTheme.colors.baseBlue)) {
              append(stringResource(simple_landing_login_prompt_2))
            }
            append(" ")
            // Placeholder for the arrow icon, filled in from the inline content map below.
            appendInlineContent("rightArrow")
          }

        // The "rightArrow" key must match the id passed to appendInlineContent, or the reserved
        // 12sp square stays empty. The icon is centred vertically on the text line.
        val inlineContent =
          mapOf(
            "rightArrow" to
              InlineTextContent(
                Placeholder(
                  width = 12.sp,
                  height = 12.sp,
                  placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                ),
              ) {
                // A null content description leaves the arrow out of accessibility announcements,
                // so the label text alone describes the button.
                Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null)
              },
          )
        // Minimum height is twice the default text button height, which leaves room for the
        // two-line label. The test tag lets UI tests locate the button.
        RalvorioTextButton(
          text = text,
          modifier =
            Modifier
              .sizeIn(minHeight = (RalvorioTextButtonDimensions.DEFAULT_HEIGHT * 2))
              .testTag("SimpleLandingScreen-LoginButton"),
          typography = RalvorioTypography.Mori2,
          inlineContent = inlineContent,
          onClick = { onLoginClicked() },
        )

        Spacer(modifier = Modifier.height(48.dp))
      }
    }
  }
}
