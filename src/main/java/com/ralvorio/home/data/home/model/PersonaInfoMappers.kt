package com.ralvorio.home.data.home.model
