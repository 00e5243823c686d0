package com.ralvorio.bashwithach.landing.compose
