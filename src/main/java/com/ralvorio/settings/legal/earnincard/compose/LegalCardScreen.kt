package com.ralvorio.settings.legal.earnincard.compose
