/*
 * An adapter that shows each string of its list as one row of item_update_dialog, reusing recycled
 * rows through a holder. A null list gives a count of 0, and getView then logs a warning.
 */
package com.lorririx.locker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorririx.locker.R;
import com.lorririx.locker.util.LogHelper;

import java.util.ArrayList;

public class UpdateDialogAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private ArrayList<String> items;

    public UpdateDialogAdapter(Context context, ArrayList<String> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list yields 0 rows, so a list view has no position to ask getView for.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        if (items != null) {
            String itemString = null;
            UpdateViewHolder viewHolder;
            if (items != null) {
                itemString = items.get(position);
            }
            if (convertView == null) {
                view = inflater.inflate(R.layout.item_update_dialog, null);
                viewHolder = new UpdateViewHolder();
                viewHolder.titleView = (TextView) view.findViewById(R.id.tv_update_title);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (UpdateViewHolder) view.getTag();
            }
            // A null entry leaves the title untouched, so a recycled row keeps the text it had
            // before.
            if (itemString != null) {
                viewHolder.titleView.setText(itemString);
            }
        } else {
            // With no list, nothing is inflated and null is returned after the warning.
            LogHelper.warn("UpdateDialogAdapter", "items is null");
        }

        return view;
    }
}
