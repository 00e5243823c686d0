package com.ralvorio.data.home.ext
