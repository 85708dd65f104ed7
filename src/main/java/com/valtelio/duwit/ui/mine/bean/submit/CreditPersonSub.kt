/*
 * Seven nullable strings, from email to familyAddr, each null until a caller assigns it.
 */
package com.valtelio.duwit.ui.mine.bean.submit

class CreditPersonSub {
    var email: String? = null
    var marital: String? = null
    var education: String? = null
    var liveDetailAddr: String? = null
    var whatsApp: String? = null
    var borrowUse: String? = null
    var familyAddr: String? = null
}
