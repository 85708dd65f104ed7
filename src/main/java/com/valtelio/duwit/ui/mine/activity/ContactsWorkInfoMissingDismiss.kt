/*
 * Dismiss-only tap handler for the dialog shown when work info is missing.
 */
package com.valtelio.duwit.ui.mine.activity

import cn.pedant.SweetAlert.SweetAlertDialog

internal object ContactsWorkInfoMissingDismiss : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(dialog: SweetAlertDialog) {
        dialog.dismiss()
    }
}
