package com.jalvivan.libbasecoreui.utils

import com.blankj.utilcode.util.ToastUtils
import com.jalvivan.libbasecoreui.constants.KEY_KEFU
import com.jalvivan.libbasecoreui.constants.KF_QQ
import com.jalvivan.libbasecoreui.constants.KF_WX

object AppUtil {
    /**
     * Shows the stored customer-service contacts (WeChat, QQ and the service note), or says that
     * none are stored.
     */
    fun openCustomerService() {
        val contacts = listOf("客服微信：" to KF_WX, "客服QQ：" to KF_QQ, "" to KEY_KEFU)
            .mapNotNull { (label, key) -> MmkvUtils.get(key, "")?.takeIf { it.isNotEmpty() }?.let { label + it } }
        ToastUtils.showLong(if (contacts.isEmpty()) "暂无客服联系方式" else contacts.joinToString("\n"))
    }
}
