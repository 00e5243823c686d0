/*
 * Marker type for the events that AHPaginatedFragment passes to onPaginatedEvent.
 */
package com.ralvorio.ui.util.pagination

interface AHPaginatedEvent
