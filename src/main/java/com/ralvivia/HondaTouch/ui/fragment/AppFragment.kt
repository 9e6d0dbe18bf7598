/*
 * Common base for app fragments, joining NUIBaseFragment with AppBaseInterface.
 */
package com.ralvivia.HondaTouch.ui.fragment

import com.ralvivia.HondaTouch.interf.AppBaseInterface
import com.ralvotro.nuicore.fragment.NUIBaseFragment

abstract class AppFragment : NUIBaseFragment(), AppBaseInterface
