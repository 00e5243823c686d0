/*
 * Lays out the carousel header as a centred column: a pager of page icons, a fixed headline, a
 * thin divider and an advertising card. The icon pager has swiping off, so it follows the
 * PagerState it is given and shows the icon of the CarouselItems entry for each of its three
 * pages. The headline does not change with the page.
 */
package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvorio.card.R

@Composable
internal fun CarouselHeader(state: PagerState, onClick: () -> Unit) {
    // This value is applied as the icon row's top padding, which makes it 60.dp.
    val twoTonedHorizontalPadding = 60
    // The headline is joined from three annotated pieces. Only the "Spend " piece has a span
    // style, so it alone is drawn in Tangerine while the rest uses the Text's White.
    var title = buildAnnotatedString { append("Earn + ") }
    val yellow = SpanStyle(color = Tangerine)
    title = title.plus(
        buildAnnotatedString {
            withStyle(yellow) {
                append("Spend ")
            }
        }
    )
    title = title.plus(
        buildAnnotatedString {
            append(" Modernize your paycheck, and your life")
        }
    )

    Column(
        horizontalAlignment = CenterHorizontally
    ) {

        // IntrinsicSize.Min limits the row's height to the minimum intrinsic height of its
        // children.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(top = twoTonedHorizontalPadding.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            HorizontalPager(
                pageCount = 3,
                state = state,
                userScrollEnabled = false,
                modifier = Modifier
            ) { page ->
                val carouselItem = when (page) {
                    // This uses the same mapping as the content pager: pages past 2 fall back to
                    // the first item, and indices 1 and 2 need at least three CarouselItems.
                    0 -> CarouselItems.first()
                    1 -> CarouselItems[1]
                    2 -> CarouselItems[2]
                    else -> CarouselItems.first()
                }
                // Crop fills the 64.dp square and trims any part of the icon outside it, and the
                // null contentDescription leaves the icon unannounced by accessibility services.
                Image(
                    modifier = Modifier.size(64.dp),
                    contentScale = ContentScale.Crop,
                    painter = painterResource(id = carouselItem.icon),
                    contentDescription = null,
                    colorFilter = null
                )
            }
        }

        // The min intrinsic width of text is its longest word, so the headline wraps into narrow
        // lines close to that word's width.
        Text(
            text = title,
            style = TextStyle(
                fontSize = 24.sp,
                color = White,
                fontFamily = FontFamily(
                    Font(R.font.geologica_bold)
                )
            ),
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .padding(top = 8.dp)
                .width(IntrinsicSize.Min),
            textAlign = TextAlign.Center
        )

        // Padding is applied before the background, so the Tangerine fill covers only the area
        // inside the 70.dp sides and the 24.dp bottom inset.
        Divider(
            modifier = Modifier
                .padding(horizontal = 70.dp)
                .padding(bottom = 24.dp)
                .background(Tangerine),
            thickness = 0.5.dp
        )
        // The header's onClick reaches only this card, so the icons and the headline do not
        // respond to taps.
        AdvertisingCard(onClick = onClick)
    }
}
