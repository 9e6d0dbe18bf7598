/*
 * Fluent setup contract that holds a base URL and finishes with build.
 */
package com.braratra.istudio.core

interface IStudioBuilder {
    fun setBaseUrl(url: String): IStudioBuilder
    fun build()

    fun getBaseUrl(): String
}
