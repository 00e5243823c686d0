/*
 * Marks bindings held once per EarlyPayComponent instance.
 */
package com.ralvorio.earlypay.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EarlyPayScope
