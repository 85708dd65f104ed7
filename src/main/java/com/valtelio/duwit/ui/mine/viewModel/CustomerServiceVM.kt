/*
 * Holds a phone and an email string, both null until assigned.
 */
package com.valtelio.duwit.ui.mine.viewModel

/**
 * 客服联系方式
 */
class CustomerServiceVM {
    var phone: String? = null
    var email: String? = null
}
