/*
 * Dagger scope annotation that ties scoped bindings to one BashDataComponent instance.
 */
package com.ralvorio.data.balanceshield.di

import javax.inject.Scope

@Scope
annotation class BashDataScope
