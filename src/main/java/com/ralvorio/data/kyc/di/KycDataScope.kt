package com.ralvorio.data.kyc.di

/**
 * Marks bindings that live once per KycDataComponent instance.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class KycDataScope
