package com.braratra.istudio.ilog.web

/**
 * This object class use to define all API paths.
 * */
object ILogServicePaths {
    /**
     * These paths start with a slash, which Retrofit resolves against the host root, not the
     * baseUrl path.
     */
    const val CHECK_SETTING = "/logging/setting"
    const val SAVE_LOG = "/logging/save"
}
