/*
 * Builds a home alert card for a security-interest alert. It reads the model's exerciseDate,
 * reformats it for display, inserts it into the description string and passes the result with a
 * fixed action label to HomeAlertCardContent.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvorio.core.time.DateUtils
import com.ralvorio.home.data.levelup.repayment.RalvoRioCardRepaymentModel
import com.ralvorio.home.view.levelup.cards.alertcard.compose.HomeAlertCardContent
import com.ralvorio.ui.util.appendSuffix
import androidx.compose.ui.res.stringResource
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Formats exerciseDate into the description and shows the alert.
 */
@Composable
fun SecurityInterestAlertCard(
    securityInterestAlertCardContent: RalvoRioCardRepaymentModel.SecurityInterestAlert,
    modifier: Modifier,
    onActionClick: () -> Unit,
) {
    // BASIC_ISO_DATE accepts only the compact digits form. Any other text throws
    // DateTimeParseException during composition.
    val formattedDate = LocalDate
        .parse(
            securityInterestAlertCardContent.exerciseDate,
            DateTimeFormatter.BASIC_ISO_DATE
        )
        .format(DateUtils.formatter.value)
    // The model's description is a string resource. formattedDate fills its format argument before
    // the suffix is added.
    val description = stringResource(securityInterestAlertCardContent.description, formattedDate).appendSuffix(". ")
    val actionText = stringResource(2131954234)
    // Reuse the remembered click handler until onActionClick changes.
    val onClick = remember(onActionClick) { { onActionClick() } }
    HomeAlertCardContent(
        description,
        actionText,
        onClick,
        modifier,
        null,
    )
}
