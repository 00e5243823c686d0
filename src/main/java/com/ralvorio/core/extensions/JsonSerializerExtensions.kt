package com.ralvorio.core.extensions
