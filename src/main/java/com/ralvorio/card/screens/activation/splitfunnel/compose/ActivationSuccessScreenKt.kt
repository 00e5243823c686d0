package com.ralvorio.card.screens.activation.splitfunnel.compose
