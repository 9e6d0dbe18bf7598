package com.braratra.istudio.iauth.web

import com.braratra.istudio.core.IStudioException

/**
 * Thrown by IAuth when it is set up or called without what it needs (base URL, sign-up token).
 */
class IAuthException(message: String) : IStudioException(message)
