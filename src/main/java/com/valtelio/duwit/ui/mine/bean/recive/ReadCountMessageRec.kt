package com.valtelio.duwit.ui.mine.bean.recive

/** Number of unread messages. */
class ReadCountMessageRec {
    var count: Int? = null
}
