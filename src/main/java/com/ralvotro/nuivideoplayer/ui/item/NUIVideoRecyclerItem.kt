/*
 * Gives list items that play video a shared base type, with the same two constructors as the
 * parent.
 */
package com.ralvotro.nuivideoplayer.ui.item

import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem

abstract class NUIVideoRecyclerItem : NUIRecyclerItem {

    constructor(dataClass: Class<*>, viewLayoutId: Int) : super(dataClass, viewLayoutId)
    constructor(dataClassName: String, viewLayoutId: Int) : super(dataClassName, viewLayoutId)

}
