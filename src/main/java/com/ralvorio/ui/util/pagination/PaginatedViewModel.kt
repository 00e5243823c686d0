package com.ralvorio.ui.util.pagination

/**
 * Declares no members, so implementing it adds no obligations.
 */
interface PaginatedViewModel<T>
