/*
 * Top-level string constants shared by the module: key names such as TOKEN, KEY_PAY, KF_QQ and
 * KEY_AD_FLAG, plus request, app and WeChat configuration values.
 */
package com.jalvivan.libbasecoreui.constants

const val TOKEN = "token"
const val USER_PWD = "user_pwd"

const val KEY_FREE_TIME = "KEY_FREE_TIME"
const val KEY_FREE_TIME_YS = "KEY_FREE_TIME_YS"
const val KEY_PAY = "key_pay" //支付方式

//给用户的默认分配的reqwx的account

const val REQ_URL = ""
const val REQ_APP_ID = ""
const val REQ_CORP_ID = ""
/**
 * Key name for the token's expiry time, a separate key from TOKEN, which holds the token itself.
 */
const val TOKEN_EXPIRATION_TIME = "TOKEN_EXPIRATION_TIME"
const val APP_ID = "YOUR_APP_ID" // U+ 的appid

const val KEY_PRIVACY = "KEY_PRIVACY"
const val ALREADY_USE_COUNT = "ALREADY_USE_COUNT"//已经使用次数

/******************微信支付相关*******************/

const val WECHAT_APP_ID = ""
const val WECHAT_APP_SECRET = ""

//客服工作号持久化存储
const val WX_REC_ACCOUNT = "" // + U+ 的 微信号
/**
 * Stores the customer-service WeChat number under its own key, apart from WX_REC_ACCOUNT.
 */
const val KF_WX = "kf_wx"//微信客服号码

//客服QQ持久化存储
const val ALI_REC_ACCOUNT = ""
const val KF_QQ = "kf_qq"// QQ客服号码
//客服电话拨打显示提示语
const val KEY_KEFU = "KEY_KEFU"


//激励视频开关状态
const val KEY_AD_FLAG = "KEY_AD_FLAG"
