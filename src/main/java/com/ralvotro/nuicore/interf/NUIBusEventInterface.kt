package com.ralvotro.nuicore.interf

import android.os.Bundle

import com.ralvotro.nuicore.data.busevent.BusEventReceive
import com.ralvotro.nuicore.data.busevent.BusEventSend
import com.ralvotro.nuicore.model.NUICarrierData

import org.greenrobot.eventbus.EventBus

/**
 * 总线事件接口（需要在控件文件中手动配置EventBus的事件接收方法，否则无法接收总线事件）
 */
interface NUIBusEventInterface {
    // 发送总线事件
    fun sendBusEvent(event: BusEventSend, vararg datas: NUICarrierData) {
        // 数据载体
        val carrier = object : NUICarrierInterface { override var carrier = Bundle() }
        // 保存所有自定义数据到数据载体中
        datas.forEach { carrier.saveToCarrier(it) }
        // 创建接收事件
        val toEvent = BusEventReceive(
            type = event.type,
            fromClass = event.fromClass,
            carrier = carrier.carrier
        )
        // 发送事件
        EventBus.getDefault().post(toEvent)
    }

    // 接收总线事件
    fun onBusEventReceived(event: BusEventReceive) {

    }
}
