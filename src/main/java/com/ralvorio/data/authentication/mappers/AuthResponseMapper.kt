package com.ralvorio.data.authentication.mappers
