/*
 * Holds an ordered list of media items and an optional position in that list.
 */
package com.ralvotro.nuivideoplayer.data

import com.ralvotro.nuicore.data.media.NUIMedia

open class NUIMediaCollection {

    var mediaList : ArrayList<NUIMedia> = arrayListOf()

    var currentIndex : Int?=null

    companion object {
        /**
         * Adds the items in argument order and leaves currentIndex null.
         */
        fun mediaCollection(vararg media: NUIMedia): NUIMediaCollection {
            val result = NUIMediaCollection()
            result.mediaList.addAll(media)
            return result
        }

    }
}
