/*
 * Holds reusable composable lambdas that render sample labels for previews. One set shows a single
 * label text with chosen substrings styled through chained raw/append calls finished by build, and
 * another stacks alignment options and each typography variant. Each preview value passes its
 * sample lambda as the content of themedSurface, so the samples render on a themed background.
 * Because the samples are plain lambda values, a preview refers to them rather than repeating the
 * label list.
 */
package com.ralvorio.design_system.components.shared.label

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.DSSpanStyle
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.appendWithSpanStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.resources.rawWithSpanStyle
import com.ralvorio.design_system.theme.DS

/**
 * Keeping the lambdas as vals on an object means each one is created once and shared by every
 * caller that references it.
 */
internal object ComposableSingletons {
    /**
     * Two labels stacked in a Column. The first text contains "multiword substring" four times,
     * two of them back to back, and "support for duplicates" once. rawWithSpanStyle sets Default
     * styling for the first phrase, and appendWithSpanStyle adds LinkText styling for the second.
     * The chain must end with build to produce the data that Properties takes.
     */
    val linkTextSamples: @Composable () -> Unit = {
        Column {
            DS.Label(
                DSLabel.Properties(
                    ("Sample text with repeated multiword substring " +
                            "multiword substring substrings with support for duplicates" +
                            " multiword substring multiword substring.").rawWithSpanStyle(
                        "multiword substring",
                        true,
                        DSSpanStyle.Default,
                    ) {
                    }
                        .appendWithSpanStyle(
                            "support for duplicates",
                            true,
                            DSSpanStyle.LinkText(),
                        ) {
                        }
                        .build(),
                ),
            )
            // Same pattern with the default-style variants, which take only the phrase and a
            // trailing block, with no boolean or span style argument. This shorter text contains
            // "multiword substring" twice; the word "substrings" contains only "substring", not
            // the whole phrase.
            DS.Label(
                DSLabel.Properties(
                    ("Sample text with repeated multiword substring " +
                            "multiword substring substrings with support for duplicates.").rawWithDefaultStyle(
                        "multiword substring",
                    ) {
                    }
                        .appendWithDefaultStyle(
                            "support for duplicates",
                        ) {
                        }
                        .build(),
                ),
            )
        }
    }

    /**
     * Wraps the link samples in themedSurface so they render with the theme background and colours
     * rather than on a bare canvas.
     */
    val linkTextPreview: @Composable () -> Unit = {
        themedSurface(content = linkTextSamples)
    }

    /**
     * Lists twenty-five labels, with 5.dp between each. fillMaxSize with verticalScroll lets the
     * column scroll when the list is taller than the preview area. The order is three alignment
     * rows, then the Display, Heading, Text, Label and Superscript typography groups.
     */
    val typographySamples: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            // Each alignment row passes Modifier.fillMaxWidth so the label spans the column width;
            // at its natural text width, Left, Center and Right would look the same.
            DS.Label(DSLabel.Properties(rawData("Left"), alignment = DSLabel.Alignment.Left), Modifier.fillMaxWidth())
            DS.Label(DSLabel.Properties(rawData("Center"), alignment = DSLabel.Alignment.Center), Modifier.fillMaxWidth())
            DS.Label(DSLabel.Properties(rawData("Right"), alignment = DSLabel.Alignment.Right), Modifier.fillMaxWidth())
            // Display XL is the only entry that sets overflow and maxLines. With maxLines = 1 and
            // TextOverflow.Ellipsis, text too long for one line is cut off with an ellipsis
            // instead of wrapping at the largest size. The entries after it leave both values at
            // the defaults of Properties.
            DS.Label(
                DSLabel.Properties(
                    rawData("Display XL"),
                    typography = DSLabel.Typography.Base.Display(DSLabel.Typography.Base.Display.Size.XL),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                ),
            )
            // The Display group continues with Large, Medium and Small. Each entry wraps a Size
            // value in Typography.Base.Display, so a new size only needs another entry of this
            // form.
            DS.Label(
                DSLabel.Properties(
                    rawData("Display Large"),
                    typography = DSLabel.Typography.Base.Display(
                        DSLabel.Typography.Base.Display.Size.Large,
                    ),
                ),
            )
            DS.Label(
                DSLabel.Properties(
                    rawData("Display Medium"),
                    typography = DSLabel.Typography.Base.Display(
                        DSLabel.Typography.Base.Display.Size.Medium,
                    ),
                ),
            )
            DS.Label(
                DSLabel.Properties(
                    rawData("Display Small"),
                    typography = DSLabel.Typography.Base.Display(DSLabel.Typography.Base.Display.Size.Small),
                ),
            )
            // The Heading group covers Heading1 to Heading3, each wrapped in
            // Typography.Base.Heading.
            DS.Label(
                DSLabel.Properties(
                    rawData("Heading 1"),
                    typography = DSLabel.Typography.Base.Heading(
                        DSLabel.Typography.Base.Heading.Size.Heading1,
                    ),
                ),
            )
            DS.Label(
                DSLabel.Properties(
                    rawData("Heading 2"),
                    typography = DSLabel.Typography.Base.Heading(
                        DSLabel.Typography.Base.Heading.Size.Heading2,
                    ),
                ),
            )
            DS.Label(
                DSLabel.Properties(
                    rawData("Heading 3"),
                    typography = DSLabel.Typography.Base.Heading(
                        DSLabel.Typography.Base.Heading.Size.Heading3,
                    ),
                ),
            )
            // The Text group covers Large, Medium, Small and XS, each wrapped in
            // Typography.Base.Text.
            DS.Label(
                DSLabel.Properties(
                    rawData("Text Large"),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Large),
                ),
            )
            DS.Label(
                DSLabel.Properties(
                    rawData("Text Medium"),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
                ),
            )
            DS.Label(
                DSLabel.Properties(
                    rawData("Text Small"),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small),
                ),
            )
            DS.Label(
                DSLabel.Properties(
                    rawData("Text XS"),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
                ),
            )
            // The Label group uses the same four sizes as Text but wraps them in
            // Typography.Base.Label, so a matching pair such as Text Medium and Label Medium can
            // be compared.
            DS.Label(
                DSLabel.Properties(
                    rawData("Label Large"),
                    typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large),
                ),
            )
            DS.Label(
                DSLabel.Properties(
                    rawData("Label Medium"),
                    typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
                ),
            )
            DS.Label(
                DSLabel.Properties(
                    rawData("Label Small"),
                    typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small),
                ),
            )
            DS.Label(
                DSLabel.Properties(
                    rawData("Label XS"),
                    typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XS),
                ),
            )
            // The Superscript group has seven sizes named after other styles: DisplayMedium,
            // DisplaySmall, Heading1 to Heading3, LabelLarge and LabelMedium. These are values of
            // Superscript.Size and are separate from the Display, Heading and Label types above.
            DS.Label(
                DSLabel.Properties(
                    rawData("Superscript Display Medium"),
                    typography = DSLabel.Typography.Base.Superscript(
                        DSLabel.Typography.Base.Superscript.Size.DisplayMedium,
                    ),
                ),
            )
            DS.Label(
                DSLabel.Properties(
                    rawData("Superscript Display Small"),
                    typography = DSLabel.Typography.Base.Superscript(
                        DSLabel.Typography.Base.Superscript.Size.DisplaySmall,
                    ),
                ),
            )
            DS.Label(
                DSLabel.Properties(
                    rawData("Superscript Heading 1"),
                    typography = DSLabel.Typography.Base.Superscript(
                        DSLabel.Typography.Base.Superscript.Size.Heading1,
                    ),
                ),
            )
            DS.Label(
                DSLabel.Properties(
                    rawData("Superscript Heading 2"),
                    typography = DSLabel.Typography.Base.Superscript(
                        DSLabel.Typography.Base.Superscript.Size.Heading2,
                    ),
                ),
            )
            DS.Label(
                DSLabel.Properties(
                    rawData("Superscript Heading 3"),
                    typography = DSLabel.Typography.Base.Superscript(
                        DSLabel.Typography.Base.Superscript.Size.Heading3,
                    ),
                ),
            )
            DS.Label(
                DSLabel.Properties(
                    rawData("Superscript Label Large"),
                    typography = DSLabel.Typography.Base.Superscript(
                        DSLabel.Typography.Base.Superscript.Size.LabelLarge,
                    ),
                ),
            )
            DS.Label(
                DSLabel.Properties(
                    rawData("Superscript Label Medium"),
                    typography = DSLabel.Typography.Base.Superscript(
                        DSLabel.Typography.Base.Superscript.Size.LabelMedium,
                    ),
                ),
            )
        }
    }

    /**
     * Wraps the typography samples in themedSurface, in the same way that linkTextPreview wraps
     * the link samples.
     */
    val typographyPreview: @Composable () -> Unit = {
        themedSurface(content = typographySamples)
    }
}
