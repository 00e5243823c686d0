package com.ralvorio.data.home

import com.ralvorio.data.home.state.HomeApiDto

/**
 * This is the receiver and other is the argument; keep that order, because merge may prefer
 * one side.
 */
private fun HomeApiDto.mergeHomeApiDto(other: HomeApiDto): HomeApiDto {
    return merge(other)
}
