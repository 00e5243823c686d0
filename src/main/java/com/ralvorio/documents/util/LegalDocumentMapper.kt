package com.ralvorio.documents.util
