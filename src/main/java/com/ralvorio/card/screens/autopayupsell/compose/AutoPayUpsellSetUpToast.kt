package com.ralvorio.card.screens.autopayupsell.compose
