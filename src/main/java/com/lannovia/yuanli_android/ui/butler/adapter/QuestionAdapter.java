/*
 * Displays a list of plain strings, one per row, each set as the text of the row's title view.
 * onCreateViewHolder creates a QuestionHolder whatever the view type, so unlike ProblemAdapter
 * there is no empty-view row. The holder binds its views in its constructor.
 */
package com.lannovia.yuanli_android.ui.butler.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;

import java.util.List;

public class QuestionAdapter extends BaseRecyclerAdapter<String> {

    public QuestionAdapter(List<String> questions) {
        super(questions);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns a QuestionHolder for every view type.
        QuestionHolder holder = (QuestionHolder) viewHolder;
        holder.tvTitle.setText(data.get(position));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_question, viewGroup, false);
        return new QuestionHolder(view);
    }

    class QuestionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public QuestionHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
