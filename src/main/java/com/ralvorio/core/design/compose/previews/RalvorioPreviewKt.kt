package com.ralvorio.core.design.compose.previews
