/*
 * Holds an id number and a name as nullable strings, both starting null.
 */
package com.valtelio.duwit.ui.mine.bean.recive

class OrcRec {
    var idNumber: String? = null
    var name: String? = null
}
