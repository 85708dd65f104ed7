/*
 * A mutable row holder; every field is null until it is set.
 */
package com.valtelio.duwit.ui.mine.bean

/**
 * 反馈记录列表的一行
 */
class InformationItemBean {
    var id: String? = null
    var createTime: String? = null
    var opinion: String? = null
    var state: String? = null
}
