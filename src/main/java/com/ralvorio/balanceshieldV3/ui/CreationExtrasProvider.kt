/*
 * Supplies CreationExtras to ViewModelLazy: the producer's result when one is given, otherwise the
 * activity's default extras.
 */
package com.ralvorio.balanceshieldV3.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    
    override fun invoke(): CreationExtras = provideCreationExtras()
    
    private fun provideCreationExtras(): CreationExtras {
        // The activity passes a null producer, so its default extras are what is used.
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
