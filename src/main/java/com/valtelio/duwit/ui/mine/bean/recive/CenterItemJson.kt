/*
 * Holds one item's name, tip, action and isNeed strings, all null until set.
 */
package com.valtelio.duwit.ui.mine.bean.recive

class CenterItemJson {
    var itemName: String? = null
    var tip: String? = null
    var action: String? = null
    var isNeed: String? = null
}
