/*
 * Bus event carrying a type, the sending class and a Bundle, which init passes to getCarrier.
 */
package com.ralvotro.nuicore.data.busevent

import android.os.Bundle
import com.ralvotro.nuicore.interf.NUICarrierInterface

class BusEventReceive(val type: String, val fromClass: Class<*>, carrier: Bundle) : NUICarrierInterface {
    val data: Bundle = carrier
    override var carrier: Bundle = data

    init {
        getCarrier(data)
    }
}
