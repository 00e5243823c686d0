/*
 * Renders the plan details and enrollment screen from one RoadsideAssistancePlanDetails value and
 * four callbacks, keeping no state of its own apart from the scroll position. A fixed top bar with
 * a back arrow sits above a scrolling column that holds the plan header, the benefits, a product
 * card, the disclosures and the legal links. A button pinned to the bottom starts enrollment. Taps
 * are passed unchanged to the matching callbacks, and the membership agreement can be opened from
 * two places.
 */
package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistancePlanDetails
import com.ralvorio.roadsideassistance.R

/**
 * Plan details / enrollment screen.
 */
@Composable
fun RoadsideAssistancePlanDetailsPage(
    details: RoadsideAssistancePlanDetails,
    onNavigateBack: () -> Unit,
    onNavigateMembershipAgreement: () -> Unit,
    onNavigatePrivacyPolicy: () -> Unit,
    onStartEnrollment: () -> Unit
) {
    // statusBarsPadding keeps the top bar below the system status bar. Only the middle column
    // scrolls. Its weight(1f) gives it whatever height the top bar and the sticky button leave, so
    // the button stays pinned under it.
    Column(Modifier.fillMaxWidth().background(PlbBackground).statusBarsPadding()) {

        // Top bar with back navigation
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().background(PlbBackground)
        ) {
            // Because padding comes before clickable, the tap area is the icon itself and not the
            // padded box. contentDescription gives screen readers the label Back.
            Image(
                painter = painterResource(R.drawable.ic_arrow_back_ios_24),
                contentDescription = "Back",
                colorFilter = ColorFilter.tint(PlbTextPrimary),
                modifier = Modifier.padding(12.dp).clickable(onClick = onNavigateBack)
            )
            Text(
                text = "Roadside Assistance",
                fontSize = 18.sp,
                fontFamily = PlbFontFamily,
                fontWeight = FontWeight.SemiBold,
                color = PlbTextPrimary
            )
        }

        // --- SCROLLABLE CONTENT ---
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {

            // Plan header card
            PlanHeaderCard(
                planName = details.planName,
                planPriceLabel = details.planPriceLabel,
                planPriceValue = details.planPriceValue
            )

            // Key benefits
            Text(
                text = "Key Benefits",
                fontSize = 16.sp,
                fontFamily = PlbFontFamily,
                fontWeight = FontWeight.Bold,
                color = PlbTextPrimary
            )
            // Draws one BenefitItem per string in keyBenefits, in list order. An empty list leaves
            // the Key Benefits heading with nothing under it.
            details.keyBenefits.forEach { benefit ->
                BenefitItem(text = benefit, type = IconType.CHECKMARK)
            }
            // The parent's spacedBy(12.dp) still applies on both sides of this spacer, so the gap
            // before the product card is 12 + 4 + 12 = 28dp.
            Spacer(Modifier.height(4.dp))

            // Product details card
            Column(Modifier.fillMaxWidth().background(PlbCardBackground, RoundedCornerShape(10.dp)).padding(14.dp), verticalArrangement = Arrangement.spacedBy(CardSpacing)) {
                // Each pair becomes one label/value row. The price value joins planPriceLabel and
                // planPriceValue directly, so any space between them has to come from the strings
                // themselves.
                listOf("Product:" to details.productName, "User prompt:" to details.userPrompt, "Plan price:" to details.planPriceLabel + details.planPriceValue).forEach { (label, value) ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(text = label, fontSize = 12.sp, fontFamily = PlbFontFamily, color = PlbTextPrimary)
                        // The spacer and the value split the width left after the label equally.
                        // In a 300dp row with an 80dp label, each gets 110dp, and the value
                        // right-aligns inside its share, wrapping if it is longer.
                        Spacer(Modifier.weight(1f))
                        Text(text = value, fontSize = 12.sp, fontFamily = PlbFontFamily, textAlign = TextAlign.End, color = PlbTextPrimary, modifier = Modifier.weight(1f))
                    }
                }
                HorizontalDivider(color = PlbDivider)
                // The sentence puts chargeDollarAmount directly before chargeCents, and
                // spendLowAmount directly before spendHighAmount, so those fields supply any
                // punctuation or spacing between each pair.
                Text(text = "We send a one-time $ " + details.chargeDollarAmount + details.chargeCents + " charge to your status bank account to verify payment and authorize the Program spend. Starting a trial authorizes " + details.spendLowAmount + details.spendHighAmount + " billing authorization and starts Roadside Assistance benefits.", fontSize = 12.sp, fontFamily = PlbFontFamily, color = PlbTextSecondary)
            }

            // The provider phone shows here as plain centered text with no click handler. It
            // appears again inside the second disclosure bullet.
            Text(text = details.roadsideAssistancePhone, fontSize = 14.sp, fontFamily = PlbFontFamily, fontWeight = FontWeight.SemiBold, color = PlbPrimary, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)

            // Together with the parent spacing, this makes a 30dp gap (12 + 6 + 12) above the
            // disclosure card.
            Spacer(Modifier.height(6.dp))

            // Important disclosure
            Column(Modifier.fillMaxWidth().background(PlbCardBackground, RoundedCornerShape(10.dp)).padding(12.dp), verticalArrangement = Arrangement.spacedBy(3.dp)) {
                // The disclosure card spaces its title and bullets by its own 3dp instead of the
                // parent's 12dp.
                Text(text = "Important", fontSize = 12.sp, fontFamily = PlbFontFamily, color = PlbTextPrimary, fontWeight = FontWeight.Bold)
                Text(text = "· By enrolling in Roadside Assistance through Paylane, you are enrolling in an optional benefit and acknowledging and agreeing to the fees required to maintain this benefit status. Enrollment in the Roadside Assistance does not guarantee or entitle you to Instant transfer payouts. Following the purchase of your RA program, eligibility for the Paylane payout system depends on Paylane's normal inspection process, which considers your spend behavior in your RA subscription, and in theory, you could purchase a RA program and receive no payouts.", fontSize = 11.sp, fontFamily = PlbFontFamily, color = PlbTextPrimary, lineHeight = 15.sp)
                // The phone number is joined into the sentence, so it follows
                // details.roadsideAssistancePhone while the rest of the wording stays fixed.
                Text(text = "· Roadside Assistance benefits are provided by a third-party insurer. Paylane does not control or guarantee these benefits and is not acting as an insurance agent or carrier. Service availability is subject to plan terms, location, and eligibility. You may contact your provider directly at " + details.roadsideAssistancePhone + ".", fontSize = 11.sp, fontFamily = PlbFontFamily, color = PlbTextPrimary, lineHeight = 15.sp)
            }

            // Membership Agreement
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().background(PlbCardBackground, RoundedCornerShape(10.dp)).padding(12.dp)) {
                Text(text = "Membership Agreement", fontSize = 13.sp, fontFamily = PlbFontFamily, color = PlbTextPrimary)
                Spacer(Modifier.weight(1f))
                // Only the View label is clickable, not the whole row. It calls the same
                // onNavigateMembershipAgreement as the underlined link further down.
                Text(text = "View", fontSize = 13.sp, fontFamily = PlbFontFamily, fontWeight = FontWeight.SemiBold, color = PlbPrimary, modifier = Modifier.clickable(onClick = onNavigateMembershipAgreement))
            }

            HorizontalDivider(color = PlbDivider)

            // Legal Links
            Text(text = "View detailed disclosures and legal documents for Roadside Assistance.", fontSize = 12.sp, fontFamily = PlbFontFamily, color = PlbTextSecondary, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
            // A centered row of two underlined links around a text separator, where each link's
            // tap area is just its own text.
            Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                Text(text = "Membership Agreement", fontSize = 12.sp, fontFamily = PlbFontFamily, color = PlbPrimary, textDecoration = TextDecoration.Underline, modifier = Modifier.clickable(onClick = onNavigateMembershipAgreement))
                // The separator sets no fontFamily, so it takes the default text style in scope,
                // and it has no click handler.
                Text(text = "  |  ", fontSize = 12.sp, color = PlbTextSecondary)
                Text(text = "Privacy Notice", fontSize = 12.sp, fontFamily = PlbFontFamily, color = PlbPrimary, textDecoration = TextDecoration.Underline, modifier = Modifier.clickable(onClick = onNavigatePrivacyPolicy))
            }

            // This trailing spacer leaves 20dp (12 spacing + 8) below the links at the end of the
            // scroll.
            Spacer(Modifier.height(8.dp))
        }

        // --- STICKY CTA ---
        Column(Modifier.fillMaxWidth().background(PlbBackground).padding(horizontal = 16.dp, vertical = 6.dp)) {

            // The button sits outside the scrolling column, so it stays visible at every scroll
            // position. Its lambda calls onStartEnrollment.
            PlbButton(text = "Start Roadside Assistance", modifier = Modifier.fillMaxWidth(), onClick = { onStartEnrollment() })
            // The consent text has no click handler, and the only back control on this page is the
            // arrow in the top bar.
            Text(text = "By enrolling in Roadside Assistance, you acknowledge and agree to the fees described above and consent to their authorization as a condition of enrolling in this optional benefit. Click to return to the previous screen to decline.", fontSize = 11.sp, fontFamily = PlbFontFamily, color = PlbTextSecondary, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())

        }
    }
}
