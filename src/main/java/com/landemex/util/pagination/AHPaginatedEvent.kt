/*
 * Empty marker interface; implementers take on no members.
 */
package com.landemex.util.pagination

interface AHPaginatedEvent {
}
