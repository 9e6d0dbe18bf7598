package com.braratra.istudio.core.web.response

/**
 * The envelope the iStudio server wraps its answers in: {"success": true, "message": "...", "data": {...}}.
 */
class StandardResponse<T>(var success: Boolean = false, var message: String? = null, var data: T? = null)
