package com.ralvorio.layoffprotection.di
