/*
 * Row cap for both contacts queries in ContactsChangeRepositoryImpl.
 */
@file:JvmName("ContactsChangeRepositoryImplKt")

package com.ralvorio.data.referrals.repo

internal const val FETCH_ROW_LIMIT = 1
