/*
 * Exception for the push module that carries only a message and extends the shared
 * IStudioException.
 */
package com.braratra.istudio.ipush

import com.braratra.istudio.core.IStudioException

class IPushException(message: String) : IStudioException(message)
