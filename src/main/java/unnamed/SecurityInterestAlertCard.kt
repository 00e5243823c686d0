package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ralvorio.core.time.DateUtils
import com.ralvorio.home.data.levelup.repayment.RalvoRioCardRepaymentModel
import com.ralvorio.home.view.levelup.cards.alertcard.compose.HomeAlertCardContent
import com.ralvorio.ui.util.appendSuffix
import androidx.compose.ui.res.stringResource
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Recomposes only when an argument changed or skipping is refused. Otherwise it formats
 * exerciseDate into the description and shows the alert.
 */
@Suppress("UNCHECKED_CAST")
fun SecurityInterestAlertCard(
    securityInterestAlertCardContent: RalvoRioCardRepaymentModel.SecurityInterestAlert,
    modifier: Modifier,
    onActionClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
    composerImpl.f0(-711552191)
    val dirty = changed or
        (if (composerImpl.h(securityInterestAlertCardContent)) 4 else 2) or
        (if (composerImpl.f(modifier)) 32 else 16) or
        (if (composerImpl.h(onActionClick)) 256 else 128)
    // Skips only when the three checks gave 2, 16 and 128 and bit 0 is clear. With changed 0 that
    // is 146, and 146 and 0x93 is 146. A true first check gives 148, and 148 and 0x93 is 144, so
    // the card recomposes.
    if ((dirty and 0x93) == 146 && composerImpl.E()) {
        composerImpl.X()
    } else {
        // exerciseDate must be in yyyyMMdd form. Any other form throws DateTimeParseException,
        // which is not caught here.
        val formattedDate = LocalDate
            .parse(
                securityInterestAlertCardContent.exerciseDate,
                DateTimeFormatter.BASIC_ISO_DATE
            )
            .format(DateUtils.displayDateFormatter.value)
        val description = stringResource(securityInterestAlertCardContent.description, *arrayOf<Any?>(formattedDate)).appendSuffix(". ")
        val actionText = stringResource(2131954234)
        // Reuse the remembered click handler until onActionClick changes.
        composerImpl.d0(5004770)
        // True when bits 7 to 9 hold exactly 256, the value set when the onActionClick check
        // returned true.
        val onActionClickChanged = (dirty and 0x380) == 256
        var onClick = composerImpl.P()
        if (onActionClickChanged || onClick == androidx.compose.runtime.Composer.Empty) {
            onClick = { onActionClick() }
            composerImpl.o0(onClick)
        }
        composerImpl.r(false)
        // dirty shl 6 moves the modifier's bits 4 to 6 into bits 10 to 12, so 32 becomes 2048.
        // 0x6000 is always set.
        HomeAlertCardContent(
            description,
            actionText,
            onClick as () -> Unit,
            modifier,
            null,
            null,
            null,
            null,
            null,
            composerImpl,
            ((dirty shl 6) and 0x1c00) or 0x6000,
            480
        )
    }
    // Lets the card be redrawn later with the same arguments.
    composerImpl.v()?.d = ComposeLambdaDispatcher(
        securityInterestAlertCardContent,
        modifier,
        onActionClick,
        changed,
        0
    )
}
