/*
 * Abstract fragment holding an optional callback that can request a swipe dismissal.
 */
package com.ralvotro.nuicore.fragment

abstract class NUISwipeDismissableBaseFragment: NUIBaseFragment() {
    var dismissAction: DismissAction? = null

    interface DismissAction {
        fun swipeDismiss()
    }
}
