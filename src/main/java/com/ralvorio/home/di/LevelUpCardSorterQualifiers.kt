package com.ralvorio.home.di

import javax.inject.Qualifier

/** Marks the LevelUpCardSorter bound to LevelUpCardSorterManager. */
@Qualifier
@Retention(value = AnnotationRetention.BINARY)
annotation class ForApplication

/** Marks the LevelUpCardSorter bound to MultiProductLevelUpCardSorter. */
@Qualifier
@Retention(value = AnnotationRetention.BINARY)
annotation class ForMultiProduct
