/*
 * Supplies a read-only property delegate that reads a configuration value and, in its companion, a
 * composable alert card. The delegate builds a single ConfigurableVariable from its constructor
 * arguments, and each property read passes it to ConfigurationManagement.resolveValue and casts
 * the result to T. The alert card stacks an optional accent strip, a row with an icon, a linked
 * message and an optional dismiss button, and an optional divider plus action text. Which optional
 * parts appear depends only on which nullable arguments are non-null.
 */
package com.ralvorio.tools.configuration

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.component.RalvorioTextWithLink
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationManagement
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

import java.lang.reflect.Type

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate whose value is resolved through [ConfigurationManagement].
 */
class Configurable<R, T : Any>(
    defaultValueProvider: () -> T,
    variableKey: String,
    sourceType: ConfigurationSourceType,
    variableType: Type? = null
) : ReadOnlyProperty<R, T> {

    @JvmField
    val configurableVariable = ConfigurableVariable(defaultValueProvider, variableKey, sourceType, variableType)

    /**
     * Wraps a fixed default in a lambda that returns that same instance on every call, so both
     * constructors end up with a provider.
     */
    constructor(
        defaultValue: T,
        variableKey: String,
        sourceType: ConfigurationSourceType,
        variableType: Type? = null
    ) : this({ defaultValue }, variableKey, sourceType, variableType)

    /**
     * The cast to T is erased at runtime, so a resolved value of the wrong type is not caught
     * here. It fails later, where the caller uses it as its concrete type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: R, property: KProperty<*>): T = ConfigurationManagement.resolveValue(configurableVariable) as T

    /**
     * The companion's composable does not touch configurableVariable or any delegate state.
     */
    companion object {
        @JvmStatic
        @Composable
        fun HomeCardAlertView(
            icon: Int,
            message: AnnotatedString,
            mainButtonText: String?,
            onMainButtonClick: () -> Unit,
            modifier: Modifier = Modifier,
            onDismissClick: (() -> Unit)? = null,
            accentColor: Color? = null,
            link: String? = null,
            onLinkClick: (() -> Unit)? = null,
        ) {
            // Height IntrinsicSize.Min sizes the surface to its content, so the accent strip's
            // fillMaxHeight matches the card's height instead of taking all available space.
            Surface(
                modifier = modifier
                    .height(IntrinsicSize.Min)
                    .testTag("HeroAlertSurface"),
                shape = RoundedCornerShape(4.dp),
                color = RalvorioTheme.colors.contentPrimaryOnColor
            ) {
                // With a null accentColor no strip is drawn. When present, the 4dp strip sits at
                // the left edge, inside the Column's 16dp start padding.
                if (accentColor != null) {
                    Box(
                        modifier = Modifier
                            .width(4.dp)
                            .fillMaxHeight()
                            .background(accentColor)
                            .testTag("HeroAlertBox")
                    )
                }

                Column {
                    // Only start padding is set here. The right margin comes from either the
                    // dismiss button or the 16dp spacer below.
                    Row(
                        modifier = Modifier.padding(start = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // weight(1f) gives the icon and message all width not taken by the
                        // trailing element, which keeps the dismiss button or spacer at the far
                        // right.
                        Row(
                            modifier = Modifier
                                .padding(vertical = 16.dp)
                                .weight(1f),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Purely decorative, with no content description. The icon argument
                            // must be a drawable resource id.
                            Icon(
                                painter = painterResource(id = icon),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                tint = RalvorioTheme.colors.basePurple
                            )

                            Spacer(modifier = Modifier.width(8.dp))

                            // A null link becomes an empty string. A null onLinkClick makes a link
                            // click do nothing.
                            RalvorioTextWithLink(
                                text = message,
                                typography = RalvorioTypography.BodyM,
                                modifier = Modifier.testTag("HeroAlert_Title"),
                                link = link.orEmpty(),
                                onClick = { onLinkClick?.invoke() }
                            )
                        }

                        // The dismiss button appears only when a callback is given.
                        if (onDismissClick != null) {
                            IconButton(
                                onClick = onDismissClick,
                                modifier = Modifier.testTag("HeroAlert_Dismiss")
                            ) {
                                Icon(
                                    painter = painterResource(id = com.ralvorio.core.design.compose.R.drawable.close),
                                    contentDescription = null,
                                    modifier = Modifier.size(24.dp),
                                    tint = RalvorioTheme.colors.contentVariation
                                )
                            }
                        } else {
                            // Keeps a 16dp right margin that matches the start padding when there
                            // is no dismiss button.
                            Spacer(modifier = Modifier.width(16.dp))
                        }
                    }

                    // A null mainButtonText hides both the divider and the action text.
                    // onMainButtonClick is then never called, although it is still required.
                    if (mainButtonText != null) {
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .height(1.dp),
                            color = RalvorioTheme.colors.backgroundPrimaryTint
                        )

                        // clickable comes before padding, so the touch area spans the full width
                        // including the 16dp padding on every side.
                        RalvorioText(
                            text = mainButtonText,
                            typography = RalvorioTypography.H3,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onMainButtonClick() }
                                .padding(16.dp)
                                .testTag("HeroAlert_Action"),
                            color = RalvorioTheme.colors.basePink,
                        )
                    }
                }
            }
        }
    }
}
