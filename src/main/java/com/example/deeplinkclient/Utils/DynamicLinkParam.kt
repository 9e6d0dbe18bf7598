/*
 * Holds the two plain values that get encrypted into a link's query.
 */
package com.example.deeplinkclient.Utils

class DynamicLinkParam(
    val chassisNo: String,
    val identityNo: String
)
