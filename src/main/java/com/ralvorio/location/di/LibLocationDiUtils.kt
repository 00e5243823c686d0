package com.ralvorio.location.di
