/*
 * RecyclerView adapter that shows one text cell for each PhoneticInfoItem, labelled with its
 * getmYinBiao value. The click listener passed to the constructor is attached to every cell's
 * TextView, and each cell's tag holds its adapter position so the listener can tell which cell was
 * tapped. Calling setmCurPosition stores the highlighted position and rebinds every cell. During
 * binding, a cell is marked selected exactly when its position matches that stored value.
 */
package com.garsavel.englishsoundmark.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsavel.englishsoundmark.Bean.PhoneticInfoItem;
import com.garsavel.englishsoundmark.R;

import java.util.ArrayList;
import java.util.List;

public class FooterAdapter extends RecyclerView.Adapter<FooterAdapter.Holder> {
    private Context mContext;
    /**
     * The constructor overwrites this empty list with the caller's list, so the adapter reads the
     * caller's list directly. The item count and the contents come from that list each time a cell
     * is bound.
     */
    public List<PhoneticInfoItem> mDatas = new ArrayList<>();
    private View.OnClickListener mOnClickListener;
    /**
     * 每次有事件设置当前的click位置
     */
    private int mCurPosition = -1;

    /**
     * A full notifyDataSetChanged rebinds every visible cell, so the cell that was selected before
     * also loses its selected state. A value of -1 matches no position and clears the highlight.
     */
    public void setmCurPosition(int mCurPosition) {
        this.mCurPosition = mCurPosition;
        notifyDataSetChanged();
    }

    public FooterAdapter(Context context, List<PhoneticInfoItem> list, View.OnClickListener clickListener) {
        mContext = context;
        mDatas = list;
        mOnClickListener = clickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder = new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_footer, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.updateData(position, mDatas.get(position));

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public Holder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            // The listener is attached once, when the holder is created, and not on every bind. It
            // can still find the current position because updateData rewrites the tag.
            tv_name.setOnClickListener(mOnClickListener);
        }

        public void updateData(int position, PhoneticInfoItem phoneticInfoItem) {
            // The tag is rewritten on every bind because a recycled holder may now stand at a
            // different position.
            tv_name.setTag(position);
            tv_name.setText(phoneticInfoItem.getmYinBiao());
            tv_name.setSelected(position == mCurPosition);
        }
    }
}
