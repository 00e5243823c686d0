/*
 * Persistence contract for cached notification models and the set of locally viewed card ids.
 */
package com.ralvorio.notificationcenter.data

interface BrazeContentCardsStorage {
    fun saveContentCards(list: ArrayList<NotificationCacheModel>)
    fun saveViewedCardIds(set: Set<String>)
    fun getContentCards(): List<NotificationCacheModel>
    fun getViewedCardIds(): Set<String>
}
