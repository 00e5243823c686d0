package com.ralvorio.experimentationservice.di

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

/**
 * Applied to the component and to every provider in ExperimentationServiceModule.
 */
@Retention(RetentionPolicy.RUNTIME)
annotation class LibExperimentationServiceScope
