package com.ralvorio.kyc

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/* Supplies the given creation extras, falling back to the activity's defaults. */
internal class CreationExtrasLambda(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val activity: ComponentActivity
) : Function0<CreationExtras> {
  /**
   * A null producer, or a producer that returns null, falls back to the activity's default extras.
   */
  override operator fun invoke(): CreationExtras = extrasProducer?.invoke()
    ?: activity.defaultViewModelCreationExtras
}
