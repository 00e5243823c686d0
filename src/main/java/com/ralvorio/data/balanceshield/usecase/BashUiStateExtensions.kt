package com.ralvorio.data.balanceshield.usecase
