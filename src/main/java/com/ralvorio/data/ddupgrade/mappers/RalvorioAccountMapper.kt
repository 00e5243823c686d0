package com.ralvorio.data.ddupgrade.mappers
