package com.ralvorio.promotions.presentation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import com.ralvorio.design_system.components.content.promo_card.DSPromoCard
import com.ralvorio.design_system.components.content.promo_card.PromoCard
import com.ralvorio.design_system.resources.ImageDataPainter
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.promotions.domain.models.LayoutAttributes.HomeScreenCardLayoutAttributes
import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.ui.util.images.CoilSvgImageLoader

/**
 * A home screen promotion card. onImageLoaded is called once the card's image has loaded; a tap
 * passes the card's CTA action to onClick.
 */
@Composable
internal fun PromoCard(
    layoutAttributes: HomeScreenCardLayoutAttributes,
    onClick: (PromoAction) -> Unit,
    onImageLoaded: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val imageLoader = remember(context) { CoilSvgImageLoader().create(context) }
    val painter = rememberAsyncImagePainter(
        model = layoutAttributes.imageUrl,
        imageLoader = imageLoader,
        onSuccess = { onImageLoaded() },
    )
    DS.PromoCard(
        properties = DSPromoCard.Properties(
            label = layoutAttributes.label.toStringData(),
            content = layoutAttributes.content.toStringData(),
            buttonLabel = layoutAttributes.ctaLabel.toStringData(),
            image = ImageDataPainter(painter, layoutAttributes.content.toStringData()),
            variant = promoCardVariant(layoutAttributes.colorScheme),
        ),
        modifier = modifier,
        onClick = { onClick(layoutAttributes.ctaAction) },
    )
}

private fun promoCardVariant(colorScheme: String): DSPromoCard.Variant =
    when (colorScheme.lowercase()) {
        "coral" -> DSPromoCard.Variant.Coral
        "green" -> DSPromoCard.Variant.Green
        "blue" -> DSPromoCard.Variant.Blue
        "purple" -> DSPromoCard.Variant.Purple
        "white" -> DSPromoCard.Variant.White
        "dark" -> DSPromoCard.Variant.Dark
        else -> DSPromoCard.Variant.Yellow
    }
