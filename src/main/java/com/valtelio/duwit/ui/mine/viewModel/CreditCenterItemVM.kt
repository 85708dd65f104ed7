/*
 * Display data for one item: texts, a required flag, and an icon given either as an int or as a
 * Drawable.
 */
package com.valtelio.duwit.ui.mine.viewModel

import android.graphics.drawable.Drawable

class CreditCenterItemVM {
    var title: String? = null
    var tips: String? = null
    var action: String? = null
    var complete: String? = null
    var isMust: Boolean = false
    var iconFont: Int = 0
    var icon: Drawable? = null
}
