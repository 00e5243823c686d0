/*
 * Defines a state holder with six Int visibility values for product list items and divider groups,
 * and a companion composable that draws one account info row. The row shows a title with a number
 * beneath it and a clickable "copy" label at the end that hands the number to a caller-supplied
 * callback. In the code here, the composable neither reads nor changes the state values.
 */
package com.ralvorio.statements.fragments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.landemex.R
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

/**
 * Each field carries one visibility value as an Int; this class only stores them and never
 * interprets them.
 */
data class ProductListState(
    val tipYourselfItemVis: Int,
    val ralvorioExpressItemVis: Int,
    val ralvorioCardItemVis: Int,
    val securedAccountItemVis: Int,
    val cardOnlyDividerGroupVis: Int,
    val cardDividerGroupVis: Int
) {

    companion object {
        /**
         * JvmStatic lets Java callers invoke this as a static method on ProductListState instead
         * of going through Companion.
         */
        @JvmStatic
        @Composable
        fun SettingsAccountInfoRowView(
            titleString: String,
            numberString: String,
            copyButtonOnClick: (number: String) -> Unit
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = RalvorioTheme.dimens.paddingMedium, vertical = 0.dp),
            ) {
                // Destructuring yields three separate constraint references, one for each child
                // below.
                val (titleText, numberText, copy) = createRefs()
                RalvorioText(
                    titleString,
                    RalvorioTypography.Caps2,

                    Modifier.constrainAs(titleText) {
                        top.linkTo(parent.top)
                    },
                    color = RalvorioTheme.colors.contentPrimary

                )


                RalvorioText(
                    numberString,
                    RalvorioTypography.BodyXs,

                    Modifier.constrainAs(numberText) {
                        // Anchors the number 7 dp under the title, so it always sits below however
                        // tall the title renders.
                        top.linkTo(titleText.bottom, margin = 7.dp)
                        start.linkTo(parent.start)
                        width = Dimension.fillToConstraints

                    },
                    color = RalvorioTheme.colors.contentTertiary
                )


                // The click handler passes the same numberString that is displayed, so the
                // callback receives exactly the text the user sees.
                RalvorioText(
                    stringResource(R.string.copy),
                    RalvorioTypography.Caps1,
                    Modifier
                        .clickable { copyButtonOnClick(numberString) }
                        .constrainAs(copy) {
                            // Top tied to the title and bottom to the parent centers the label
                            // vertically within that span, pinned to the end edge.
                            top.linkTo(titleText.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                        },
                    color = RalvorioTheme.colors.basePink

                )


            }

        }
    }


}
