package com.ralvorio.tools.logger.util
