package com.ralvorio.home.data.home.state
