/*
 * Draws a one-line, white, semibold button label with a background painted behind it, padding, and
 * a click handler, all through a selector-based dispatcher. ActivityPrimaryButton passes a fixed
 * selector and its properties. The dispatcher takes the remainder of that selector over a divisor
 * derived from DispatchKeys.
 */
@file:JvmName("DaggerLibReferralsComponent_IA")

package com.ralvorio.lib.referrals.di

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvorio.accountactivitylistitem.views.compose.ActivityPrimaryButtonKtExternalSyntheticLambda0
import com.ralvorio.accountactivitylistitem.views.compose.ActivityPrimaryButtonKtExternalSyntheticLambda1
import com.ralvorio.accountactivitylistitem.views.compose.ActivityPrimaryButtonProperties
import com.ralvorio.platform.services.logger.inter_medium

import constants.DispatchKeys

@Composable
fun ActivityPrimaryButton(
  properties: ActivityPrimaryButtonProperties
) {
  // The properties are the only vararg element, which the dispatcher reads back as p2[0].
  dispatchActivityPrimaryButton(635311, properties)
}

// Selector-based dispatch; only the selector used by ActivityPrimaryButton draws the button.
@Composable
fun dispatchActivityPrimaryButton(i: Int, vararg p2: Any?): Any? {
  // A divisor of zero would throw ArithmeticException.
  return when (i % (DispatchKeys.value() xor 0x2675ea28)) {
    1 -> {
      // An empty vararg, or a first argument of another type, throws here.
      val properties = p2[0] as ActivityPrimaryButtonProperties
      // The background painter is remembered once, but the click lambda is rebuilt whenever
      // properties change.
      Text(
          text = properties.text,
          modifier = Modifier
              .drawBehind(remember { ActivityPrimaryButtonKtExternalSyntheticLambda0() })
              .padding(
                  horizontal = 12.dp,
                  vertical = 6.dp,
              )
              .clickable(
                  onClick = remember(properties) { ActivityPrimaryButtonKtExternalSyntheticLambda1(properties) }
              ),
          color = Color.White,
          fontSize = 12.sp,
          fontWeight = FontWeight.SemiBold,
          fontFamily = FontFamily(Font(inter_medium)),
          softWrap = false,
          maxLines = 1,
      )
      // Both branches return null.
      null
    }
    else -> null
  }
}
