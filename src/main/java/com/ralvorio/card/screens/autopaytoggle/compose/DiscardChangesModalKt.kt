package com.ralvorio.card.screens.autopaytoggle.compose
