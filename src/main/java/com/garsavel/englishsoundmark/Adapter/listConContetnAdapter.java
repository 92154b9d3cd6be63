/*
 * BaseAdapter that lists five example rows for one consonant symbol. An mDataPos below 17 reads
 * mConsonant.mVoicedConsonat at that index. An mDataPos above 17 reads mVoiceLessConsonat at
 * mDataPos minus 18. Each row shows the title and details of item position+1, so item 0 is
 * skipped. The row's sound icon plays the item's raw audio through the YinbiaoActivity that the
 * Context must be.
 */
package com.garsavel.englishsoundmark.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsavel.englishsoundmark.Activity.YinbiaoActivity;
import com.garsavel.englishsoundmark.Bean.BaseXmlData;
import com.garsavel.englishsoundmark.R;

/**
 * 辅音的listview的adapter
 */
public class listConContetnAdapter extends BaseAdapter {

    private Context mContext;
    private BaseXmlData mData;
    int index;
    private int mDataPos = -1;

    public listConContetnAdapter(Context mContext, int pos, BaseXmlData data) {
        this.mContext = mContext;
        this.mDataPos = pos;
        this.mData = data;
    }

    public int getmDataPos() {
        return mDataPos;
    }

    /**
     * This only stores the index; rows change after the adapter is notified.
     */
    public void setmDataPos(int mDataPos) {
        this.mDataPos = mDataPos;
    }

    @Override
    public int getCount() {
        // The count is always five whatever the index, so each group's mItems needs at least six
        // entries, because rows read items 1 to 5.
        return 5;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The views are looked up once, when the row is first inflated, and stored in its tag.
        // Recycled rows reuse that holder.
        ViewHold hold = null;
        if (convertView == null) {
            hold = new ViewHold();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_item_top, null);
            hold.item = (TextView) convertView.findViewById(R.id.text_item);
            hold.img_sound = (ImageView) convertView.findViewById(R.id.img_sound);
            hold.content = (TextView) convertView.findViewById(R.id.text_content);
            convertView.setTag(hold);
        } else {
            hold = (ViewHold) convertView.getTag();
        }
        // For example, mDataPos 4 reads mVoicedConsonat.get(4).mItems.get(position+1). An index of
        // exactly 17 matches neither branch, so the row keeps its earlier texts and listener.
        if (mDataPos < 17) {
            hold.item.setText(mData.mConsonant.mVoicedConsonat.get(mDataPos).mItems.get(position + 1).mTitle);
            hold.content.setText(mData.mConsonant.mVoicedConsonat.get(mDataPos).mItems.get(position + 1).mDetails);
            // The extension is cut off at the last dot, so "s1.mp3" becomes "s1". A name with no
            // dot makes substring throw.
            String str = mData.mConsonant.mVoicedConsonat.get(mDataPos).mItems.get(position + 1).mVoice.substring(0, mData.mConsonant.mVoicedConsonat.get(mDataPos).mItems.get(position + 1).mVoice.lastIndexOf("."));
            // getIdentifier returns 0 when no raw resource has that name. The value is final so
            // the listener can capture it.
            final int rawId = mContext.getResources().getIdentifier(str, "raw", mContext.getPackageName());
            // The listener is replaced on every bind so that a recycled row plays its current
            // item's sound.
            hold.img_sound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((YinbiaoActivity) mContext).play(mContext, rawId);
                }
            });
        } else if (mDataPos > 17) {
            // For example, mDataPos 20 reads mVoiceLessConsonat.get(2).
            hold.item.setText(mData.mConsonant.mVoiceLessConsonat.get(mDataPos - 18).mItems.get(position + 1).mTitle);
            hold.content.setText(mData.mConsonant.mVoiceLessConsonat.get(mDataPos - 18).mItems.get(position + 1).mDetails);
            String str = mData.mConsonant.mVoiceLessConsonat.get(mDataPos - 18).mItems.get(position + 1).mVoice.substring(0, mData.mConsonant.mVoiceLessConsonat.get(mDataPos - 18).mItems.get(position + 1).mVoice.lastIndexOf("."));
            final int rawId = mContext.getResources().getIdentifier(str, "raw", mContext.getPackageName());
            hold.img_sound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((YinbiaoActivity) mContext).play(mContext, rawId);
                }
            });
        }

        return convertView;
    }

    private class ViewHold {
        TextView item;
        TextView content;
        ImageView img_sound;
    }
}
