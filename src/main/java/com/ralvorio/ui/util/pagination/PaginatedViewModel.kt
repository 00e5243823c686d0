package com.ralvorio.ui.util.pagination

/**
 * A view model whose paged list and events come from its use case.
 */
interface PaginatedViewModel<T> {
    val paginatedViewModelUseCase: PaginatedViewModelUseCase<T>
}
