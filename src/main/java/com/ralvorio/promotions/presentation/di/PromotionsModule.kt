/*
 * Empty Dagger module that contributes no bindings and is listed among the component's modules.
 */
package com.ralvorio.promotions.presentation.di

import dagger.Module

@Module
class PromotionsModule
