/*
 * Inflates pop_show_list into a full-width popup sized to its content and puts title above a
 * ListView. The list is filled from items through an ArrayAdapter with the platform's one-line row
 * layout. A white background is set and outside touches are enabled, so tapping outside the popup
 * dismisses it.
 */
package com.valtelio.duwit.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valtelio.duwit.R;

import java.util.ArrayList;

/**
 * A titled pick list; picking an entry hands its text to the listener and closes the list.
 */
public class ShowListPopView extends PopupWindow {

    public interface OnPhoneSelectListener {
        void onSelect(String str);
    }

    public ShowListPopView(Context context, OnPhoneSelectListener listener, String title, ArrayList<String> items) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_show_list, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View root = getContentView();
        ((TextView) root.findViewById(R.id.tv_pop_title)).setText(title);
        ListView listView = (ListView) root.findViewById(R.id.lv_pop_list);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        // position indexes the same items list the adapter was given, so the listener receives
        // exactly the string shown in the tapped row, and dismiss follows the callback.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            listener.onSelect(items.get(position));
            dismiss();
        });
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setOutsideTouchable(true);
    }
}
