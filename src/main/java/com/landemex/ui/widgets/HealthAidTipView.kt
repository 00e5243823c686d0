package com.landemex.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.landemex.R

class HealthAidTipView : CardView{

  // TextView that displays the amount value
  private lateinit var tipValueTextView: TextView

  /**
   * Every constructor must call initView, because setSelected and setAmountValue use the lateinit
   * text view.
   */
  constructor(context: Context) : super(context) {
    initView(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initView(context)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr) {
    initView(context)
  }

  private fun initView(context: Context) {
    // inflate the layout and keep a reference to the tip text view

    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // With attachToRoot true, inflate returns this view, so the lookup searches the attached
    // children.
    val view = inflater.inflate(R.layout.view_health_aid_tip, this, true)
    tipValueTextView = view.findViewById(R.id.tipCardText)
  }

  /**
   * Override the setSelected method to be able to change the CardView selection appearance
   */
  override fun setSelected(selected: Boolean) {
    // The card's own state updates first, then it is mirrored to the text view.
    super.setSelected(selected)
    // keep the tip text view's selected state in sync with the CardView
    tipValueTextView.setSelected(selected)
  }

  /**
   * setter of the custom view amount value
   */
  fun setAmountValue(value: String){
    tipValueTextView.text = value
  }

}
