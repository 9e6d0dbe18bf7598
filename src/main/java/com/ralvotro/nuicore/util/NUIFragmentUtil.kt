/*
 * Adds or reveals a fragment in a container and hides it again, each through one fading
 * FragmentTransaction that is committed at once. The fragment manager's tag lookup decides whether
 * a new instance is added or an existing one is shown. The tag is therefore what ties later calls
 * to the same fragment. The top-level functions forward to the object unchanged.
 */
package com.ralvotro.nuicore.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralvotro.nuicore.R

object NUIFragmentUtil {

    fun loadFragmentToView(frag: Fragment, fragmentManager: FragmentManager, tag: String, container: Int, addToBackStack: Boolean = false) {
        val fragmentTransaction = fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast)
        // When a fragment already holds this tag, it is shown and the frag argument is ignored: a
        // second call with tag "list" and a fresh instance just reveals the first one.
        val fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            fragmentTransaction.add(container, frag, tag)
        } else {
            fragmentTransaction.show(fragment)
        }
        // commit throws IllegalStateException once the activity has saved its state; the catch
        // only logs it, and the transaction is dropped.
        try {
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(null)
            }
            fragmentTransaction.commit()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun hideFragmentFromView(frag: Fragment, fragmentManager: FragmentManager, tag: String) {
        val fragmentTransaction = fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in_fast,R.anim.fade_out_fast)
        // A fragment that is not added is left alone, so the empty transaction still commits but
        // changes nothing visible.
        if (frag.isAdded) {
            fragmentTransaction.hide(frag)
        }
        try {
            fragmentTransaction.commit()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}

fun loadFragmentToView(frag: Fragment, fragmentManager: FragmentManager, tag: String, container: Int, addToBackStack: Boolean = false) {
    NUIFragmentUtil.loadFragmentToView(frag, fragmentManager, tag, container, addToBackStack)
}

fun hideFragmentFromView(frag: Fragment, fragmentManager: FragmentManager, tag: String) {
    NUIFragmentUtil.hideFragmentFromView(frag, fragmentManager, tag)
}
