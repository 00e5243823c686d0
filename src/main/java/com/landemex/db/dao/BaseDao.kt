package com.landemex.db.dao

/**
 * Generic over the entity type T and declares no members.
 */
interface BaseDao<T>
