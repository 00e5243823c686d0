/*
 * Holds a name constant for the credit monitoring coroutine scope, and JvmName fixes this file's
 * generated Java class name.
 */
@file:JvmName("CreditMonitoringDataModuleKt")

package com.ralvorio.data.creditmonitoring.di

const val CREDIT_MONITORING_DATA_COROUTINE_SCOPE = "CreditMonitoringDataCoroutineScope"
