/*
 * banks stays the full list and shown holds the current matches. The Filter computes matches with
 * match, and publishResults stores the query, replaces shown and refreshes the view. An outside
 * notifyDataSetChanged instead reruns match with lastQuery, so edits to banks appear under the
 * current filter.
 */
package com.valtelio.duwit.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.valtelio.duwit.R
import com.valtelio.duwit.ui.mine.bean.recive.BankNameRec
import java.util.ArrayList

/**
 * Bank names filtered by what the user types; after each filtering the shown list is handed to onFiltered.
 */
class ShowSearchBankListAdapter(private val banks: ArrayList<BankNameRec>, private val context: Context,
                                private val onFiltered: (ArrayList<BankNameRec>) -> Unit) : BaseAdapter(), Filterable {

    private var shown = ArrayList<BankNameRec>(banks)
    private var lastQuery: CharSequence = ""

    override fun getCount(): Int = shown.size

    override fun getItem(position: Int): Any = shown[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_search_bank, parent, false)
        (view.findViewById<View>(R.id.tv_bank_name) as TextView).text = shown[position].bank
        return view
    }

    override fun notifyDataSetChanged() {
        shown = match(lastQuery)
        onFiltered(shown)
        super.notifyDataSetChanged()
    }

    private fun match(query: CharSequence?): ArrayList<BankNameRec> {
        val q = query?.toString()?.trim()?.toLowerCase() ?: ""
        val result = ArrayList<BankNameRec>()
        for (bank in banks) {
            // A blank query keeps every bank. Otherwise names are lower-cased and searched for the
            // trimmed query: " BC " becomes "bc" and matches "Bank BCA", and a null name matches
            // only a blank query.
            if (q.isEmpty() || (bank.bank ?: "").toLowerCase().contains(q)) {
                result.add(bank)
            }
        }
        return result
    }

    override fun getFilter(): Filter = object : Filter() {
        // Filter runs this off the main thread, so it only builds a new list and leaves shown to
        // publishResults, which runs on the main thread.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            val list = match(constraint)
            results.values = list
            results.count = list.size
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            lastQuery = constraint ?: ""
            shown = results.values as ArrayList<BankNameRec>
            onFiltered(shown)
            // Calls BaseAdapter directly, because this class's override would rerun match and call
            // onFiltered a second time.
            super@ShowSearchBankListAdapter.notifyDataSetChanged()
        }
    }
}
