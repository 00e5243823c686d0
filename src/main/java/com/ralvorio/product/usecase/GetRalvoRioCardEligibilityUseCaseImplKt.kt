package com.ralvorio.product.usecase
