package io.privonor.sdk

class PlaytimeParams
