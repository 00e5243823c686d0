package com.ralvorio.settings.legal.compose
