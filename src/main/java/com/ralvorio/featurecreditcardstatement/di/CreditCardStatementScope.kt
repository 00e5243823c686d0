package com.ralvorio.featurecreditcardstatement.di

/**
 * Scope of CreditCardStatementComponent; bindings carrying it live as long as that component.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class CreditCardStatementScope
