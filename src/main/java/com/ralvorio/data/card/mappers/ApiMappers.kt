package com.ralvorio.data.card.mappers
