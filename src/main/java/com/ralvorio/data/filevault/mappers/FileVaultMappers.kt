package com.ralvorio.data.filevault.mappers
