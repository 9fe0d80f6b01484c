package com.bravanix.ad.mds.ben

/** The SDK settings initsdk starts with: debug mode and the GroMore app id. */
class Cfs(val debug: Boolean, val gromoreAppId: String)
