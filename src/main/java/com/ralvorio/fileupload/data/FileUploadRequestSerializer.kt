package com.ralvorio.fileupload.data
