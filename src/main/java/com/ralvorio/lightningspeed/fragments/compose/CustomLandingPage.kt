package com.ralvorio.lightningspeed.fragments.compose
