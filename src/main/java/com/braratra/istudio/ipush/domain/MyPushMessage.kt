package com.braratra.istudio.ipush.domain

/**
 * One of the user's push messages as the iStudio server lists it; id is the recipient id.
 */
class MyPushMessage(
    var id: Long = 0,
    var title: String? = null,
    var message: String? = null,
    var readAt: String? = null,
    var receivedAt: String? = null,
    var createdAt: String? = null
)
