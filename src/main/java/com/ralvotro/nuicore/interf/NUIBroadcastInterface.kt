/*
 * Sends and receives app-local broadcasts that carry a Bundle of custom data plus an event type
 * and the sending class's name. sendBroadcast packs these into an Intent on one fixed action, and
 * a single receiver, created lazily and cached in mBroadcastReceiver, unpacks them into a
 * BusEventReceive for onBroadcastReceived. Implementers call registerBroadcastReceiver before
 * events can arrive and unregisterBroadcastReceiver when done.
 */
package com.ralvotro.nuicore.interf

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ralvotro.nuicore.data.busevent.BusEventReceive
import com.ralvotro.nuicore.data.busevent.BusEventSend
import com.ralvotro.nuicore.model.NUICarrierData

/**
 * 本地广播接口
 */
interface NUIBroadcastInterface {
    // 广播接收器
    var mBroadcastReceiver: BroadcastReceiver?

    // 一个Context
    fun getContext(): Context

    // 接收广播时会调用这个方法
    fun onBroadcastReceived(event: BusEventReceive)

    // 注册广播接收器
    fun registerBroadcastReceiver() {
        // Reuses the cached receiver, so unregistering later removes the same instance that was
        // registered.
        val broadcastReceiver = getBroadcastReceiver()
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(
            broadcastReceiver,
            IntentFilter(BROADCAST_CHANNEL)
        )
    }

    // 发送广播
    fun sendBroadcast(event: BusEventSend, vararg datas: NUICarrierData) {
        // 数据载体
        val carrier = object : NUICarrierInterface {
            // A new Bundle is made for each send.
            override var carrier = Bundle()
        }
        // 保存所有自定义数据到数据载体中
        datas.forEach {
            // Custom data is saved first, then the event type and sender class name under their
            // own keys.
            carrier.saveToCarrier(it)
        }
        // 保存事件类型到数据载体中
        carrier.saveToCarrier(NUICarrierData(EVENT_TYPE, event.type))
        // 保存事件发起类到数据载体中
        carrier.saveToCarrier(NUICarrierData(EVENT_FROM_CLASS, event.fromClass.name))
        // 定义一个Intent
        val toIntent = Intent(BROADCAST_CHANNEL)
        // 将数据载体包装进Intent
        carrier.setCarrier(toIntent)
        // 发送广播
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(toIntent)
    }

    // 注销广播接收器
    fun unregisterBroadcastReceiver() {
        // Nothing happens if no receiver was ever created; the field is not cleared afterwards, so
        // a later register reuses the same receiver.
        if (mBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mBroadcastReceiver!!)
        }
    }

    // 获取广播接收器
    private fun getBroadcastReceiver(): BroadcastReceiver {
        if (mBroadcastReceiver == null) {
            // Built only once, on first registration, and kept in the field for later register and
            // unregister calls.
            mBroadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // A null intent is ignored, so onBroadcastReceived is not called.
                    intent?.apply {
                        // 数据载体
                        val carrier = NUICarrierInterface.fromIntent(this)
                        // 事件类型
                        val eventType = carrier.getStringFromCarrier(EVENT_TYPE, "") as String
                        // 事件发起类
                        val eventFrom = Class.forName(carrier.getStringFromCarrier(EVENT_FROM_CLASS, "") as String)
                        // 数据包
                        val datas = carrier.carrier
                        // 事件内容
                        val eventReceive = BusEventReceive(
                            type = eventType,
                            fromClass = eventFrom,
                            carrier = datas
                        )
                        // 回调给事件接收者
                        onBroadcastReceived(eventReceive)
                    }
                }
            };
        }
        // Non-null here because the branch above assigns it when it was missing.
        return mBroadcastReceiver!!
    }

    companion object {
        /**
         * Intent action used both by the receiver's filter and by every outgoing intent.
         */
        private const val BROADCAST_CHANNEL = "NUIBroadcastChannel"
        /**
         * Bundle key under which the event type string is stored.
         */
        private const val EVENT_TYPE = "NUIBroadcastEventType"
        /**
         * Bundle key for the sending class's name, resolved back to a Class with Class.forName on
         * receipt.
         */
        private const val EVENT_FROM_CLASS = "NUIBroadcastFromClass"
    }
}
