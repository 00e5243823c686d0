package com.ralvorio.data.product.mappers
