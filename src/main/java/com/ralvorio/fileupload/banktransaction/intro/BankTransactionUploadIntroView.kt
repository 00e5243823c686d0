/*
 * Renders the intro screen for uploading bank transactions: a toolbar with a back button, an icon,
 * a heading, a bulleted list of requirements and a continue button. The view-model overload
 * observes the view model's state LiveData, turns each requirement into a string using the current
 * context, and passes the list to the stateless overload. The stateless overload only draws the
 * list and forwards the two click callbacks. Because it does not depend on the view model, the
 * preview can call it with literal strings.
 */
package com.ralvorio.fileupload.banktransaction.intro

import com.ralvorio.fileupload.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvorio.core.design.compose.ui.component.RalvorioAnnotatedText
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.component.RalvorioToolbar
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

@Composable
fun BankTransactionUploadIntroView(
    viewModel: BankTransactionUploadIntroViewModel,
    backButtonClick: () -> Unit,
    mainButtonClick: () -> Unit,
) {
    // This is null until the LiveData emits its first state, so the screen first draws with no
    // bullets.
    val state = viewModel.state.observeAsState().value
    // Requirements become text here, where the composition's Context is available. A null state
    // yields an empty list.
    BankTransactionUploadIntroView(
        state?.requirements?.map { it.getString(LocalContext.current) } ?: emptyList(),
        backButtonClick,
        mainButtonClick,
    )
}

@Composable
fun BankTransactionUploadIntroView(
    requirements: List<String>,
    backButtonClick: () -> Unit,
    mainButtonClick: () -> Unit,
) {
    // Indents wrapped lines of each bullet item
    val paragraphStyle = ParagraphStyle(textIndent = TextIndent(restLine = 16.sp))
    Column(modifier = Modifier.fillMaxSize()) {
        RalvorioToolbar(
            title = stringResource(R.string.mandatory_transactional_info_toolbar_title),
            navigationIcon = {
                IconButton(onClick = backButtonClick) {
                    content()
                }
            },
            backgroundColor = RalvorioTheme.colors.background.copy(alpha = 0F),
            elevation = 0.dp,
        )
        // Everything below the toolbar sits in this scrollable column, so a long requirements list
        // scrolls while the toolbar stays fixed.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            val imageModifier = Modifier.size(38.dp)
            Image(
                painter = painterResource(id = R.drawable.upload_cmt),
                contentDescription = "",
                modifier = imageModifier,
            )
            RalvorioText(
                text = stringResource(id = R.string.mandatory_transactional_info_intro_screen_main_text),
                style = RalvorioTypography.H3Accent,
                modifier = Modifier.padding(start = 32.dp, bottom = 8.dp, end = 32.dp),
            )
            // Each requirement becomes its own text block, in list order, with 8dp of space above
            // it. An empty list draws no bullets.
            requirements.forEach { requirement ->
                val bulletText = buildAnnotatedString {
                    // The bullet, tabs and text share one paragraph, so a long requirement that
                    // wraps has only its later lines indented. The bullet stays at the left
                    // margin.
                    withStyle(paragraphStyle) {
                        append("•")
                        append("\t\t")
                        append(requirement)
                    }
                }
                RalvorioAnnotatedText(
                    text = bulletText,
                    typography = RalvorioTypography.BodyM,
                    modifier = Modifier.padding(start = 32.dp, top = 8.dp, end = 32.dp),
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            RalvorioButton(
                text = "Continue",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                onClick = mainButtonClick,
            )
        }
    }
}
