/*
 * Describes an error payload read from JSON through Gson, and its companion holds two UI helpers
 * that do not touch it. One is a Compose promo card that draws an image, a bold title and a
 * call-to-action row, with a close icon layered in the top-end corner; it reports taps only
 * through its two callbacks. The other builds a FragPayrollproviderSwitchFailedBottomSheetBinding
 * by finding five children of a view in a fixed order, and it fails on the first one that is
 * absent. The helpers share no state.
 */
package com.ralvorio.network.express.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.widgets.CTAButton
import com.ralvorio.ddupgrade.databinding.FragPayrollproviderSwitchFailedBottomSheetBinding
import com.ralvorio.R
import com.ralvorio.ui.widgets.AlphaTouchImageView
import com.google.gson.annotations.SerializedName

data class ErrorResponse(
      
       @JvmField
       @SerializedName("code")
       var code: Int,
   
       @JvmField
       @SerializedName("message")
       var message: String,

       @JvmField @SerializedName("reason") var reason: String? = null,
       @JvmField @SerializedName("stackTrace") var stackTrace: String? = null,
       
       @JvmField
       @SerializedName("errors")
       var errors: Any? = null
       
)
{
       companion object {

      @JvmStatic
      @Composable
      fun SplitFunnelPromoCard( 
             cardTitleText: String, 
             ctaText: String, 
             textColor: Long, 
             backgroundColor: Long, 
             @DrawableRes imageSource: Int, 
             onCtaClicked: () -> Unit, 
             onCloseClicked: () -> Unit) { 
         // The Box stacks the Row, which fills the card, under the close Image drawn at TopEnd.
         // The colors go through Color(Long), so they must be full ARGB values such as 0xFF000000;
         // a value with no alpha byte is transparent. Taps on the body reach onCtaClicked, while
         // the close icon's own clickable takes taps on it.
         Box( Modifier .fillMaxWidth() .testTag("SPLIT_FUNNEL_PROMO_CARD_TAG") .background(Color(backgroundColor)) .clickable { onCtaClicked() } ) { 
                Row( Modifier .fillMaxSize() .padding( top = RalvorioTheme.dimens.paddingMedium, 
                       bottom = RalvorioTheme.dimens.paddingMedium, ) .clickable { onCtaClicked() }, 
                    horizontalArrangement = Arrangement.Start, 
                    verticalAlignment = Alignment.Top, ) { 
                    // A null contentDescription makes accessibility services treat this image as
                    // decorative.
                    Image( painter = painterResource(id = imageSource), 
                        contentDescription = null, modifier = Modifier .height(148.dp) .align(Alignment.CenterVertically) .padding(end = RalvorioTheme.dimens.paddingMedium), ) 
                        Column( Modifier .align(Alignment.CenterVertically) .padding( start = RalvorioTheme.dimens.paddingSmall, end = RalvorioTheme.dimens.paddingSmall ), 
                                verticalArrangement = Arrangement.Top, 
                                horizontalAlignment = Alignment.Start, ) { 
                                // The title, the CTA label and the arrow tint all use textColor,
                                // so one value keeps the text and the icon matched.
                                RalvorioText( text = cardTitleText, 
                                typography = RalvorioTypography.H1, color = Color(textColor), fontWeight = FontWeight.Bold, ) 
                                Row( Modifier.padding( top = RalvorioTheme.dimens.paddingSmall ), 
                                    horizontalArrangement = Arrangement.Start, 
                                    verticalAlignment = Alignment.Top, ) { 
                                    RalvorioText( text = ctaText, 
                                    typography = RalvorioTypography.BodyS, modifier = Modifier.align(Alignment.CenterVertically), color = Color(textColor), fontWeight = FontWeight.Medium, ) 
                                    // The arrow repeats onCtaClicked, so a tap on it does the same
                                    // as a tap anywhere else on the body.
                                    Image( painter = painterResource(id = R.drawable.arrow_circle_right), 
                                    contentDescription = null, modifier = Modifier .align(Alignment.CenterVertically) .padding(start = RalvorioTheme.dimens.paddingXSmall) .clickable { onCtaClicked() }, colorFilter = ColorFilter.tint(Color(textColor)) ) 
                                } 
                    } 
                } 
                // Only the close icon has a content description, which comes from
                // R.string.close_accessibility. Its tint is fixed and does not follow textColor.
                Image( painter = painterResource(id = R.drawable.ic_close), 
                        contentDescription = stringResource(id = R.string.close_accessibility), modifier = Modifier .align(Alignment.TopEnd) .padding( start = RalvorioTheme.dimens.paddingMedium, top = RalvorioTheme.dimens.paddingXSmall, end = RalvorioTheme.dimens.paddingXSmall ) .clickable { onCloseClicked() }, colorFilter = ColorFilter.tint(Color(0xFF484848)) ) } 
       }

            /**
             * Looks up close_button, description, illustration, main_button and title in that
             * order. id is reassigned before each lookup, so when one returns null the ifs fall
             * through with id still holding that view's ID. For example, if illustration is
             * missing, the exception names illustration.
             */
            @JvmStatic
            fun bind(view: View): FragPayrollproviderSwitchFailedBottomSheetBinding { 
                var id = R.id.close_button
                val closeButton = ViewBindings.findChildViewById<AlphaTouchImageView>(view, id)
                if (closeButton != null) {
                    id = R.id.description
                    val description = ViewBindings.findChildViewById<TextView>(view, id)
                    if (description != null) {
                        id = R.id.illustration
                        val illustration = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (illustration != null) {
                            id = R.id.main_button
                            val mainButton = ViewBindings.findChildViewById<CTAButton>(view, id)
                            if (mainButton != null) {
                                id = R.id.title
                                val title = ViewBindings.findChildViewById<TextView>(view, id)
                                if (title != null) {
                                     // The root is cast to ConstraintLayout, so a root of another
                                     // type throws ClassCastException here even after all five
                                     // children are found.
                                     return FragPayrollproviderSwitchFailedBottomSheetBinding( 
                                             view as ConstraintLayout, closeButton, 
                                             description, 
                                             illustration, 
                                             mainButton, 
                                             title )
                                } 
                            } 
                        } 
                    } 
                }
                // getResourceName turns the missing ID into its full resource name for the
                // message.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

       }

}
