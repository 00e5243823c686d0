package com.ralvorio.data.authentication.di

/**
 * Applied to the component and to nearly every binding in BindingModule.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthenticationDataScope
