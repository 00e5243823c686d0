/*
 * Compose wrappers that host Stripe's view-based card input and turn its edits into one
 * accumulated input state. DebitCardInputWidget builds the card widget once, attaches watchers to
 * its inner number and expiry fields, and passes their events out. DebitCardInput keeps the latest
 * state and icon in remembered Compose state, merges each event into that state, reports it to the
 * caller and then signals a key event. DebitCardIcon shows the icon drawable received from the
 * widget next to the input.
 */
package com.ralvorio.debitcard.ui.compose

import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.ralvorio.debitcard.ui.model.DebitCardExpiryChangedEvent
import com.ralvorio.debitcard.ui.model.DebitCardInputState
import com.ralvorio.debitcard.ui.model.DebitCardNumberChangedEvent
import com.ralvorio.design_system.theme.DS
import com.stripe.android.R
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.ExpiryDateEditText

const val UnsetIndex: Int = 0
/**
 * ARGB value with alpha 0x14, about 8 percent opacity, over black; it is used for the input's
 * border.
 */
val BorderColor = Color(0x14000000)

@Composable
internal fun DebitCardInputWidget(
    modifier: Modifier,
    onCardIconChanged: (Drawable) -> Unit,
    onCardNumberChanged: (DebitCardNumberChangedEvent) -> Unit,
    onExpiryDateChanged: (DebitCardExpiryChangedEvent) -> Unit,
) {
    val context = LocalContext.current
    // The factory runs only once per AndroidView, so the listeners keep the callbacks captured at
    // first composition. The update block runs after the factory and on later updates, and it
    // pushes the current icon even when no text has changed.
    AndroidView(
        factory = {
            CardInputWidget(context).apply {
                // The inner fields are found by Stripe's own view ids inside the widget.
                val cardNumberEditText = findViewById<CardNumberEditText>(R.id.et_card_number)
                val expiryDateEditText = findViewById<ExpiryDateEditText>(R.id.et_expiry_date)
                // Each edit reports the number and its validity, and the watcher also forwards the
                // current icon.
                cardNumberEditText.addTextChangedListener(
                    CardNumberTextWatcher(
                        widget = this,
                        onChanged = { event -> onCardNumberChanged(event) },
                        onDone = { drawable -> onCardIconChanged(drawable) },
                    )
                )
                expiryDateEditText.addTextChangedListener(
                    ExpiryDateTextWatcher(
                        expiryDateEditText = expiryDateEditText,
                        onChanged = { event -> onExpiryDateChanged(event) },
                    ),
                )
                // Done on the expiry field leaves the card fields and hides the keyboard.
                expiryDateEditText.imeOptions = EditorInfo.IME_ACTION_DONE
                expiryDateEditText.setOnEditorActionListener(ExpiryDateEditorActionListener(expiryDateEditText, this, context))
                // Android saves and restores view state only for views that have an id, so the
                // widget gets a unique generated id.
                id = View.generateViewId()
            }
        },
        modifier = modifier,
        update = { widget ->
            widget.findViewById<ImageView>(R.id.iv_card_icon).drawable?.let(onCardIconChanged)
        },
    )
}

@Composable
internal fun DebitCardInput(
    onDebitCardInputStateChanged: (DebitCardInputState) -> Unit,
    onKeyInputEvent: () -> Unit,
) {
    // Stays null until the first drawable arrives, which keeps the icon slot empty.
    val debitCardIconState = remember { mutableStateOf<Drawable?>(null) }
    // Single source of truth for the card fields. Each event replaces it with a copy, so number
    // and expiry updates accumulate; for example, a number event leaves expMonth and expYear as
    // the last expiry event set them.
    val debitCardInputState = remember { mutableStateOf(DebitCardInputState()) }
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(100.dp)
            .padding(
                start = DS.spacing.gap.xl,
                top = DS.spacing.gap.large,
                end = DS.spacing.gap.xl,
                bottom = DS.spacing.gap.xs,
            )
            .imePadding()
            .border(2.dp, BorderColor, RoundedCornerShape(DS.spacing.gap.small)),
    ) {
        // Takes the left 85 percent of the row. Its callbacks update the state first, then pass
        // the whole state to the caller, then fire onKeyInputEvent.
        DebitCardInputWidget(
            modifier = Modifier
                .fillMaxWidth(0.85f)
                .fillMaxHeight(1f)
                .align(Alignment.CenterStart)
                .padding(start = DS.spacing.gap.large),
            onCardIconChanged = { drawable ->
                debitCardIconState.value = drawable
            },
            onCardNumberChanged = { event ->
                debitCardInputState.value = debitCardInputState.value.copy(
                    cardNumber = event.cardNumber,
                    isCardNumberValid = event.isCardNumberValid,
                )
                onDebitCardInputStateChanged(debitCardInputState.value)
                onKeyInputEvent()
            },
            onExpiryDateChanged = { event ->
                debitCardInputState.value = debitCardInputState.value.copy(
                    isExpiryDateValid = event.isExpiryDateValid,
                    // Relies on the watcher setting month and year whenever the date is valid; a
                    // null here throws. Invalid or partial input clears the stored expiry instead
                    // of keeping the last valid one.
                    expMonth = if (event.isExpiryDateValid) event.expMonth!! else null,
                    expYear = if (event.isExpiryDateValid) event.expYear!! else null,
                )
                onDebitCardInputStateChanged(debitCardInputState.value)
                onKeyInputEvent()
            },
        )
        // Takes the right 15 percent of the row and holds the card icon.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.15f)
                .fillMaxHeight(1f)
                .padding(end = DS.spacing.gap.small)
                .align(Alignment.CenterEnd),
        ) {
            debitCardIconState.value?.let { cardDrawable ->
                Box(Modifier.align(Alignment.Center)) {
                    DebitCardIcon(
                        debitCardIcon = cardDrawable,
                        modifier = Modifier
                            .padding(end = DS.spacing.gap.xxs)
                            .align(Alignment.Center),
                    )
                }
            }
        }
    }
}

@Composable
internal fun DebitCardIcon(debitCardIcon: Drawable, modifier: Modifier) {
    // The ImageView is created once, and the update block sets the drawable again whenever a new
    // one is passed in.
    AndroidView(factory = { ImageView(it) }, modifier) {
        it.setImageDrawable(debitCardIcon)
    }
}
