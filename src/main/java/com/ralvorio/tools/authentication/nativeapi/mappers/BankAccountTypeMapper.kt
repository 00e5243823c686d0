package com.ralvorio.tools.authentication.nativeapi.mappers
