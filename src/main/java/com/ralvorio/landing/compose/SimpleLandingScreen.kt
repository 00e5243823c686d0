package com.ralvorio.landing.compose
