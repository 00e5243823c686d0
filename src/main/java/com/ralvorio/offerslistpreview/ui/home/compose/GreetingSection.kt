/*
 * Renders the home greeting: a fixed 200 by 32 dp placeholder with a circular loading effect while
 * loading, or the greeting text at 24 sp semibold in a custom font once loaded. The caller's
 * modifier is used in both branches, extended with a size or a test tag.
 */
package com.ralvorio.offerslistpreview.ui.home.compose

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvorio.design_system.utils.applyLoadingEffect
import com.ralvorio.offerslistpreview.ui.home.OLPHomeViewState

@Composable
fun GreetingSection(
    greeting: OLPHomeViewState.Greeting,
    modifier: Modifier,
) {
    when (greeting) {
        is OLPHomeViewState.Greeting.Loading -> {
            // The Spacer has no content of its own; its fixed size reserves room before the text
            // arrives.
            Spacer(
                modifier = modifier
                    .width(200.dp)
                    .height(32.dp)
                    .applyLoadingEffect(true, shape = CircleShape),
            )
        }

        is OLPHomeViewState.Greeting.Success -> {
            // The explicit font parameters override the matching values of LocalTextStyle, which
            // supplies the rest; the test tag lets UI tests locate the loaded greeting.
            Text(
                text = greeting.text,
                fontFamily = FontFamily(Font(2131296264)),
                fontSize = 24.sp,
                fontWeight = FontWeight.W600,
                style = LocalTextStyle.current,
                modifier = modifier.testTag("olp_home_greetings"),
            )
        }
    }
}
