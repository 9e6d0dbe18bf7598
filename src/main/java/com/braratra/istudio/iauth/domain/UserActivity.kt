/*
 * Holds one user activity record with module, action, extra parameters, status and timestamp.
 */
package com.braratra.istudio.iauth.domain

import java.util.Date

/**
 * 用户活动记录类
 */
class UserActivity(
    var module: String? = null,
    var action: String? = null,
    /**
     * 活动参数
     */
    var extras: HashMap<String, Any>? = HashMap<String, Any>(),
    var status: Int = STATUS_SUCCESS,
    var time: Date = Date()
) {

    /**
     * 活动模块定义
     * @property value String key-value操作中的value值
     */
    enum class Module constructor(val value: String) {
        Auth("Authentication"),
        Push("Push Notification"),
        IForm("IForm")
    }

    /**
     * New records default to success; setActive and setInactive return the same instance, so calls
     * can chain.
     */
    companion object {
        const val STATUS_SUCCESS = 1
        const val STATUS_ERROR = 0
    }

    /**
     * 设置为成功事件
     */
    fun setActive() = this.apply { status = STATUS_SUCCESS }

    /**
     * 设置为失败事件
     */
    fun setInactive() = this.apply { status = STATUS_ERROR }
}
