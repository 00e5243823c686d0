/*
 * Defines the two text styles of an activity list item, a primary label and a smaller sub label.
 * Both wrap Material Text with a fixed size, weight and font family, leaving modifier, color and
 * decoration to the caller. Previews show each style inside a Surface.
 */
package com.ralvorio.accountactivitylistitem.views.compose

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

/**
 * On the JVM this is exposed as ActivityListItemPrimaryText. Its parameter order puts
 * textDecoration before color, the reverse of the sub text, so callers should pass these by name.
 */
@JvmName("ActivityListItemPrimaryText")
@Composable
fun ActivityListItemText(
  text: String,
  modifier: Modifier = Modifier,
  textDecoration: TextDecoration = TextDecoration.None,
  color: Color = Color.Unspecified,
) {
    // A long label wraps onto at most two lines and ends with an ellipsis if it still does not
    // fit.
    Text(
      text = text,
      modifier = modifier,
      color = color,
      fontSize = 16.sp,
      fontWeight = FontWeight.W600,
      fontFamily = FontFamily(Font(2131296262)),
      textDecoration = textDecoration,
      overflow = TextOverflow.Ellipsis,
      softWrap = true,
      maxLines = 2
    )
}

/**
 * On the JVM this is exposed as ActivityListItemSecondaryText.
 */
@JvmName("ActivityListItemSecondaryText")
@Composable
fun ActivityListItemSubText(
  text: String,
  modifier: Modifier = Modifier,
  color: Color = Color.Unspecified,
  textDecoration: TextDecoration = TextDecoration.None,
) {
    // No maxLines or overflow is set, so the sub label uses Text's defaults and wraps onto as many
    // lines as it needs.
    Text(
      text = text,
      modifier = modifier,
      color = color,
      fontSize = 14.sp,
      fontWeight = androidx.compose.ui.text.font.FontWeight.W400,
      fontFamily = FontFamily(Font(2131296261)),
      textDecoration = textDecoration,
    )
}

@Preview
@Composable
private fun ActivityListItemTextPreview() {
  // Surface supplies a background and content color, so the Unspecified default color resolves to
  // a visible value in the preview.
  Surface {
    ActivityListItemText(text = "Label Text")
  }
}

@Preview
@Composable
private fun ActivityListItemSubTextPreview() {
  Surface {
    ActivityListItemSubText(text = "Sub Label Text")
  }
}
