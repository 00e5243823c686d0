package com.ralvorio.card.screens.intercept.compose
