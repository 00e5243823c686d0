/*
 * Inflates a card layout into this CardView, sizes the logo to the card's measured dimensions once
 * a layout pass has run, and shows or hides the card-detail views according to the
 * showDetailedCardInfo XML attribute. When details are hidden, the name view is re-anchored to the
 * logo through a ConstraintSet on the container. The last-four text is set afterwards through
 * setCardLastFourView, which also builds its accessibility description.
 */
package com.ralvorio.card.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.ViewCompat
import com.ralvorio.card.R
import com.ralvorio.card.databinding.WidgetRalvorioCardBinding

class RalvorioCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

  /**
   * Passing this as the parent attaches the inflated layout to the card, so the binding's views
   * are children of this view from construction onward.
   */
  val binding = WidgetRalvorioCardBinding.inflate(LayoutInflater.from(context), this)

  init {
    // Sizing needs real width and height, which are zero before the first layout and would give a
    // zero-size logo, so the work waits for a layout change unless the view is already laid out
    // with no pending request.
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
      setVisaLogoSize(this)
    } else {
      addOnLayoutChangeListener(object : OnLayoutChangeListener {
        override fun onLayoutChange(
          v: View,
          left: Int,
          top: Int,
          right: Int,
          bottom: Int,
          oldLeft: Int,
          oldTop: Int,
          oldRight: Int,
          oldBottom: Int
        ) {
          // Removing the listener first makes the sizing run only once; later size changes of the
          // card do not rescale the logo.
          v.removeOnLayoutChangeListener(this)
          setVisaLogoSize(this@RalvorioCardView)
        }
      })
    }

    // With no attrs, as when built from code, getBoolean falls back to false, so details are
    // hidden by default.
    val attributes = context.theme.obtainStyledAttributes(
      attrs, R.styleable.CardViewDetails, /* defStyleAttr= */ 0, /* defStyleRes= */ 0
    )
    val showDetailedCardInfo = attributes.getBoolean(
      R.styleable.CardViewDetails_showDetailedCardInfo, false
    )
    // GONE rather than INVISIBLE takes the views out of layout, which is what leaves room to move
    // the name below.
    val visibility = if (showDetailedCardInfo) View.VISIBLE else View.GONE

    binding.apply {
      cardNumberMask1.visibility = visibility
      cardNumberMask2.visibility = visibility
      cardNumberMask3.visibility = visibility
      cardNumberLastFour.visibility = visibility
      expirationTitle.visibility = visibility
      expirationMask.visibility = visibility
      verificationValueTitle.visibility = visibility
      verificationMask.visibility = visibility

    }

    if (!showDetailedCardInfo) {
      // Adjust positioning of the card name if we don't show the expiration date etc.
      with(binding.container) {
        ConstraintSet().also { constraintSet ->
          constraintSet.clone(this)
          // Connecting both the top and the bottom of full_name to those of visa_logo pins the
          // name between the logo's top and bottom edges.
          constraintSet.connect(
            R.id.full_name, BOTTOM, R.id.visa_logo, BOTTOM, /* margin= */ 0
          )
          constraintSet.connect(
            R.id.full_name, TOP, R.id.visa_logo, TOP, /* margin= */ 0
          )
          constraintSet.applyTo(this)
        }
      }
    }

    // Recycled only after every attribute read; the TypedArray must not be touched after this.
    attributes.recycle()
  }

  private fun setCardNumber(cardNumber: String) {
    binding.apply {
      cardNumberLastFour.text = cardNumber
      // The description is the label string followed directly by the number text with no separator
      // added here, so "1234" yields the label immediately followed by 1234.
      cardNumberLastFour.contentDescription = context.getString(R.string.card_last_four) +
        cardNumberLastFour.text
    }
  }

  /**
   * Each call replaces both the visible text and the description with the given value.
   */
  fun setCardLastFourView(cardNumber: String) {
    setCardNumber(cardNumber)
  }

  companion object {
    // Scales the Visa logo to a fifth of the card's width and height.
    private fun setVisaLogoSize(
      cardView: RalvorioCardView
    ) {
      cardView.binding.visaLogo.let {
        val params = it.layoutParams
        // A 500x300 px card gives a 100x60 logo; toInt truncates, so a width of 333 gives 66.6,
        // stored as 66.
        params.width = (cardView.width * 0.2).toInt()
        params.height = (cardView.height * 0.2).toInt()
        // Reassigning layoutParams requests a new layout; changing the fields of the object alone
        // would not.
        it.layoutParams = params
      }
    }
  }
}
