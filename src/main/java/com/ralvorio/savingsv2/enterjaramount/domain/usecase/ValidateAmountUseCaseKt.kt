package com.ralvorio.savingsv2.enterjaramount.domain.usecase
