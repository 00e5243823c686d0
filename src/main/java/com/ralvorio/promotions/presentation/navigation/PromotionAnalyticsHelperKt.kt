package com.ralvorio.promotions.presentation.navigation
