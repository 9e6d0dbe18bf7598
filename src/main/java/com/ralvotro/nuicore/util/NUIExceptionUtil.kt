/*
 * Runs a block and prints any Exception it throws instead of passing it on. Errors and other
 * Throwables not derived from Exception still propagate. The object and top-level names all reach
 * catch_.
 */
package com.ralvotro.nuicore.util

/**
 * Runs a block and prints whatever it throws instead of passing it on.
 */
object NUIExceptionUtil {

    fun catch_(action: () -> Unit) {
        try {
            action()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The backtick name lets callers write `catch` { … }, which is otherwise a keyword.
     */
    fun `catch`(action: () -> Unit) = catch_(action)
}

fun catch_(action: () -> Unit) = NUIExceptionUtil.catch_(action)

fun `catch`(action: () -> Unit) = NUIExceptionUtil.catch_(action)
