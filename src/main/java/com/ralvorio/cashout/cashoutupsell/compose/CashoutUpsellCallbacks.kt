package com.ralvorio.cashout.cashoutupsell.compose

import android.content.Context
import android.view.View
import com.airbnb.lottie.LottieAnimationView

// Creates the upsell Lottie animation view, scaled up slightly.
class CashoutUpsellCallbacks : (Context) -> View {
		public override fun invoke(context: Context): LottieAnimationView {
					return com.airbnb.lottie.LottieAnimationView(context).apply {
						// A 1.1 scale enlarges the animation by 10% around its center, so it can
						// draw past its bounds.
						this.scaleX = 1.1f
						this.scaleY = 1.1f
					}
		}
}
