/*
 * A list adapter that joins lock-info entries and questions into one list: lock infos take the
 * first positions and the questions follow them. Each row comes from item_lock_question with a
 * recycled holder. A question row shows a correct or error icon by its state, and a lock-info row
 * hides the icon.
 */
package com.lorririx.locker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorririx.locker.R;
import com.lorririx.locker.domain.LockInfoItem;
import com.lorririx.locker.domain.QuestionItem;

import java.util.ArrayList;

public class QuestionLockAdapter extends BaseAdapter {

    private ArrayList<QuestionItem> questions;

    private ArrayList<LockInfoItem> lockInfos;

    private LayoutInflater inflater;

    private Context context;

    /**
     * Both sizes are read once in the constructor, so items added to or removed from the lists
     * later are not reflected in getCount.
     */
    private int questionCount = 0;

    private int lockInfoCount = 0;

    public QuestionLockAdapter(Context context, ArrayList<QuestionItem> questions,
            ArrayList<LockInfoItem> lockInfos) {
        this.questions = questions;
        this.lockInfos = lockInfos;
        inflater = LayoutInflater.from(context);
        this.context = context;
        if (questions != null) {
            questionCount = questions.size();
        }

        if (lockInfos != null) {
            lockInfoCount = lockInfos.size();
        }
    }

    @Override
    public int getCount() {
        return questionCount + lockInfoCount;
    }

    @Override
    public Object getItem(int position) {
        // Example: with 2 lock infos and 3 questions, positions 0 and 1 are lock infos, position 2
        // is question 0, position 4 is question 2, and position 5 gives null.
        if (lockInfos != null && position < lockInfoCount) {
            return lockInfos.get(position);
        }
        if (questions != null && position - lockInfoCount < questions.size()) {
            return questions.get(position - lockInfoCount);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        // When both lists are null, getCount is 0, so a list view has no rows to ask for.
        if (questions != null || lockInfos != null) {
            QuestionViewHolder viewHolder;
            if (convertView == null) {
                view = inflater.inflate(R.layout.item_lock_question, null);
                viewHolder = new QuestionViewHolder();
                viewHolder.titleView = (TextView) view.findViewById(R.id.question_title);
                viewHolder.iconView = (ImageView) view.findViewById(R.id.question_icon);
                // The holder is stored in the view's tag, so recycled rows skip findViewById.
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (QuestionViewHolder) view.getTag();
            }

            String text = null;
            Object item = getItem(position);
            if (item instanceof QuestionItem) {
                QuestionItem qItem = (QuestionItem) item;
                text = qItem.getQuestion();
                viewHolder.iconView.setVisibility(View.VISIBLE);
                // A state of 1 shows the correct icon; any other value shows the error icon.
                if (qItem.getState() == 1) {
                    viewHolder.iconView.setImageResource(R.drawable.ic_question_state_correct);
                } else {
                    viewHolder.iconView.setImageResource(R.drawable.ic_question_state_error);
                }
            } else if (item instanceof LockInfoItem) {
                LockInfoItem lItem = (LockInfoItem) item;
                text = lItem.getTitle();
                // INVISIBLE keeps the icon's space, so lock-info titles line up with question
                // titles.
                viewHolder.iconView.setVisibility(View.INVISIBLE);
            }
            viewHolder.titleView.setText(text);
        }

        return view;
    }
}
