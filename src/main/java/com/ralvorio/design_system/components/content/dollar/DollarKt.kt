/*
 * Formats a dollar amount as text and lays it out as a row holding a large dollar label and an
 * optional superscript cents label, with an optional caption below. The size in the properties
 * picks a matching typography style for each of the three labels. The alignment sets both the
 * row's arrangement and each label's own alignment. Dollars and cents are turned into absolute
 * values before formatting, and the sign is carried by a single dash placed in front of the
 * currency symbol.
 */
@file:JvmName("DollarKt")

package com.ralvorio.design_system.components.content.dollar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.dollar.DSDollar.Properties
import com.ralvorio.design_system.components.content.dollar.DSDollar.Size
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.DSLabel.Typography.Base
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import kotlin.math.abs

/**
 * A numerical representation of a dollar amount and its cents
 *
 * @see DSDollar.Properties Refer here for detailed information
 */
@Composable
fun DS.DollarAmount(
    properties: Properties,
    modifier: Modifier = Modifier,
) {
    // The outer column stacks the amount row above the caption, and the modifier passed in applies
    // only to this column.
    Column(modifier = modifier) {
        // The row fills the width so that Center alignment has room to center the dollars and
        // cents together as one group.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = when (properties.alignment) {
                is DSDollar.Alignment.Center -> Arrangement.Center
                is DSDollar.Alignment.Left -> Arrangement.Start
            },
        ) {
            // A zero dollar amount is still shown as negative when the cents are negative
            val negativeSymbol = if (properties.dollars > 0 || properties.dollars >= 0 && (properties.cents == null || properties.cents >= 0)) "" else "–"
            // The sign is decided separately, so the grouped digits always come from the absolute
            // value; for example, -100000 formats as 100,000 using the default locale's separator.
            val dollarValue = String.format("%,d", abs(properties.dollars))
            val dollarLabel = "$negativeSymbol${properties.dollarSign}$dollarValue"
            // A null cents value gives an empty string here, while 5 or -5 is padded to two digits
            // as 05.
            val centsLabel = properties.cents?.let {
                String.format("%02d", abs(it))
            }.orEmpty()
            val labelAlignment = properties.alignment.toLabelAlignment()
            val textStyle = when (properties.size) {
                Size.Display -> Base.Display(Base.Display.Size.Medium)
                Size.Jumbo -> Base.Heading(Base.Heading.Size.Heading1)
                Size.XXXL -> Base.Display(Base.Display.Size.Small)
                Size.XXL -> Base.Heading(Base.Heading.Size.Heading2)
                Size.XL -> Base.Heading(Base.Heading.Size.Heading3)
                Size.Large -> Base.Label(Base.Label.Size.Large)
                Size.Medium -> Base.Label(Base.Label.Size.Medium)
            }
            // The dollar text is pinned to the bottom of the row, and the smaller superscript
            // cents label is centered vertically beside it.
            Label(
                DSLabel.Properties(
                    stringData = dollarLabel.rawData(),
                    typography = textStyle,
                    alignment = labelAlignment,
                ),
                modifier = Modifier.align(Alignment.Bottom),
            )
            // No cents label is drawn when cents is null, but a cents value of 0 still draws 00.
            properties.cents?.let {
                val centsTextStyle = when (properties.size) {
                    Size.Display -> Base.Superscript(Base.Superscript.Size.DisplayMedium)
                    Size.Jumbo -> Base.Superscript(Base.Superscript.Size.Heading1)
                    Size.XXXL -> Base.Superscript(Base.Superscript.Size.DisplaySmall)
                    Size.XXL -> Base.Superscript(Base.Superscript.Size.Heading2)
                    Size.XL -> Base.Superscript(Base.Superscript.Size.Heading3)
                    Size.Large -> Base.Superscript(Base.Superscript.Size.LabelLarge)
                    Size.Medium -> Base.Superscript(Base.Superscript.Size.LabelMedium)
                }
                Label(
                    DSLabel.Properties(
                        stringData = centsLabel.rawData(),
                        typography = centsTextStyle,
                        alignment = properties.alignment.toLabelAlignment(),
                    ),
                    modifier = Modifier.align(Alignment.CenterVertically),
                )
            }
        }
        // The caption uses Medium text for Display, Jumbo, XXXL and XXL and Small text for XL,
        // Large and Medium. It spans the full width and sits below the row by the small vertical
        // spacing.
        if (properties.label != null) {
            val labelTextStyle = when (properties.size) {
                Size.Display, Size.Jumbo, Size.XXXL, Size.XXL -> Base.Text(Base.Text.Size.Medium)
                Size.XL, Size.Large, Size.Medium -> Base.Text(Base.Text.Size.Small)
            }
            Label(
                DSLabel.Properties(
                    stringData = properties.label,
                    typography = labelTextStyle,
                    alignment = properties.alignment.toLabelAlignment(),
                ),
                modifier = Modifier.fillMaxWidth().padding(top = spacing.vertical.small),
            )
        }
    }
}
