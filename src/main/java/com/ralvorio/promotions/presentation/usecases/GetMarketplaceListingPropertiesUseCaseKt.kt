package com.ralvorio.promotions.presentation.usecases
