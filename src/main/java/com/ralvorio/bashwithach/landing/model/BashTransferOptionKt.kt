package com.ralvorio.bashwithach.landing.model
