/*
 * BaseAdapter that lists example rows for one vowel symbol, chosen by mDataPos within the
 * BaseXmlData. An index below 5 reads mLongVowel. An index from 6 to 12 reads mShortVowel at index
 * minus 6. An index above 17 reads mDoubleVowel at index minus 18. Each row shows the title and
 * details of the group's item at position+1, so item 0 is skipped. The row's sound icon plays that
 * item's raw audio through the hosting YinbiaoActivity, so the Context must be that activity.
 */
package com.garsavel.englishsoundmark.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsavel.englishsoundmark.Activity.YinbiaoActivity;
import com.garsavel.englishsoundmark.Bean.BaseXmlData;
import com.garsavel.englishsoundmark.Bean.PhoneticInfoItem;
import com.garsavel.englishsoundmark.R;

/**
 * 元音对应的listview的adapter
 */
public class ListContentAdapter extends BaseAdapter {

    private static final String TAG = "ListContentAdapter";
    private Context mContext;
    private BaseXmlData mData;
    int index;
    private int mDataPos = -1;

    public ListContentAdapter(Context mContext, int pos, BaseXmlData data) {
        this.mContext = mContext;
        this.mDataPos = pos;
        this.mData = data;
    }

    public int getmDataPos() {
        return mDataPos;
    }

    public void setmDataPos(int mDataPos) {
        this.mDataPos = mDataPos;
    }

    @Override
    public int getCount() {
        // Index 25 gets four rows and every other index gets five. Because rows read item
        // position+1, the group's mItems must hold at least count+1 entries; five rows read items
        // 1 to 5.
        if (mDataPos == 25) {
            return 4;
        } else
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
        PhoneticInfoItem phoneticInfoItem = null;
        // For example, mDataPos 8 reads mShortVowel.get(2). An index of 5, or from 13 to 17,
        // matches no branch. phoneticInfoItem then stays null, and the recycled row is returned
        // without rebinding.
        if (mDataPos < 5) {
            phoneticInfoItem = mData.mVowel.mLongVowel.get(mDataPos).mItems.get(position + 1);
        } else if (mDataPos > 5 && mDataPos < 13) {
            phoneticInfoItem = mData.mVowel.mShortVowel.get(mDataPos - 6).mItems.get(position + 1);
        } else if (mDataPos > 17) {
            phoneticInfoItem = mData.mVowel.mDoubleVowel.get(mDataPos - 18).mItems.get(position + 1);
        }

        if (phoneticInfoItem != null) {
            hold.item.setText(phoneticInfoItem.mTitle);
            hold.content.setText(phoneticInfoItem.mDetails);
            Log.i(TAG, "title:" + phoneticInfoItem.mTitle + ",mDetails=" + phoneticInfoItem.mDetails);
            // The file extension is cut off at the last dot, so "s1.mp3" becomes "s1", which is
            // the form getIdentifier matches. A name with no dot makes lastIndexOf return -1, and
            // then substring throws.
            String str = phoneticInfoItem.mVoice.substring(0, phoneticInfoItem.mVoice.lastIndexOf("."));
            // getIdentifier returns 0 when no raw resource has that name.
            final int rawId = mContext.getResources().getIdentifier(str, "raw", mContext.getPackageName());
            // The listener is replaced on every bind so that a recycled row plays the sound of the
            // item it now shows.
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
