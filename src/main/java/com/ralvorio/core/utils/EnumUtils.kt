package com.ralvorio.core.utils
