/*
 * Work-data step actions: workInfoSaveOrUpdate with headers and RequestBody parts, reqDic and
 * reqData.
 */
package unnamed

import android.view.View
import okhttp3.RequestBody

interface CreditWorkPresenter {
    fun workInfoSaveOrUpdate(head: Map<String, String>, params: Map<String, RequestBody>)
    fun reqDic(view: View)
    fun reqData()
}
