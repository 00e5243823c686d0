package com.ralvorio.statements.di
