/*
 * Holds a single nullable url string, null until assigned.
 */
package com.valtelio.duwit.ui.repay.bean

class PayUrlBean {
    var url: String? = null
}
