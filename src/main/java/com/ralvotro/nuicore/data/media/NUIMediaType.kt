/*
 * Names the two media kinds; value is the string stored in NUIMedia.type.
 */
package com.ralvotro.nuicore.data.media

enum class NUIMediaType(val value: String) {

    PHOTO("photo"),
    VIDEO("video")

}
