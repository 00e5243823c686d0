/*
 * Renders the title and description of a savings intercept data model as a padded column, used as
 * the content slot of a landing page. invoke forwards its argument with a fixed selector to
 * dispatchLandingPageContent. That function picks a branch from the selector's remainder against a
 * value derived from DispatchKeys.key().
 */
package com.ralvorio.promotions.presentation.di

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.savings.intercept.screens.SavingsInterceptScreenDataModel
import constants.DispatchKeys

// Content slot of the savings intercept landing page: the title and description column.
class LandingPageContent(
    private val dataModel: SavingsInterceptScreenDataModel
) : @Composable (DS) -> Unit {
    @Composable
    private fun dispatchLandingPageContent(i: Int, vararg os: Any?): Any? {
        when (i % (0x2675ea28 xor DispatchKeys.key())) {
            // This is the only branch, so any other remainder draws nothing. os[0] must be the
            // argument given to invoke.
            1 -> {
                val ds = os[0] as DS

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The content is large-size, takes its label and description from the data
                    // model, and gets its horizontal padding from the spacing of the invoke
                    // argument.
                    DS.renderContent(
                        properties = DSContent.Properties(
                            size = DSContent.Size.Large,
                            label = dataModel.title,
                            description = dataModel.description
                        ),
                        modifier = Modifier.padding(
                            horizontal = ds.spacing.gap.medium
                        )
                    )
                }
            }
        }
        return null
    }

    @Composable
    override fun invoke(ds: DS) {
        dispatchLandingPageContent(0x534c2, ds)
    }
}
