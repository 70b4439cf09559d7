/*
 * An adapter that shows each question-offer item as its question text and a "correct/total" count.
 * setItems swaps in a new list and makes the list view rebind.
 */
package com.lorririx.locker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorririx.locker.R;
import com.lorririx.locker.domain.QuestionOfferItem;

import java.util.ArrayList;

public class QuestionOfferAdapter extends BaseAdapter {

    private ArrayList<QuestionOfferItem> items;

    private LayoutInflater inflater;

    private Context context;

    public QuestionOfferAdapter(Context context, ArrayList<QuestionOfferItem> items) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // getCount and getItem read items directly, so the list must not be null while a view is
        // using this adapter.
        return items.size();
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
            OfferViewHolder viewHolder;
            if (convertView == null) {
                view = inflater.inflate(R.layout.item_answer_offer, null);
                viewHolder = new OfferViewHolder();
                viewHolder.titleView = (TextView) view.findViewById(R.id.tv_offer_title);
                viewHolder.countView = (TextView) view.findViewById(R.id.tv_correct_count);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (OfferViewHolder) view.getTag();
            }
            QuestionOfferItem item = items.get(position);
            viewHolder.titleView.setText(item.getQuestion());
            // Example: 3 correct out of 5 gives the text "3/5".
            viewHolder.countView.setText(new StringBuilder().append(item.getCorrectCount())
                    .append("/").append(item.getTotalCount()).toString());
        }

        return view;
    }

    /**
     * Only the reference is replaced. notifyDataSetChanged makes the attached list view ask for
     * the count again and rebind its rows.
     */
    public void setItems(ArrayList<QuestionOfferItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
