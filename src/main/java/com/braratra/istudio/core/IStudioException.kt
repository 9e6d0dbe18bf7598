/*
 * Unchecked exception base type that carries only a message string.
 */
package com.braratra.istudio.core

open class IStudioException(message: String): RuntimeException(message)
