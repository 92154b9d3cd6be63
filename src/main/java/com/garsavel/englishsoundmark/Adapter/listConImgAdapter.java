/*
 * Single-row BaseAdapter that shows the heading for one consonant symbol: its title, its details
 * text, an animated GIF and a replay icon. An mDataPos below 17 reads mVoicedConsonat, and one
 * above 17 reads mVoiceLessConsonat at minus 18. The row uses item 0 of the group. Binding plays
 * the sound once per index, tracked through mPlayedPos. The icon plays the sound through
 * YinbiaoActivity and then passes the GIF drawable id to MCallback.reStart, so the Context must be
 * that activity.
 */
package com.garsavel.englishsoundmark.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsavel.englishsoundmark.Activity.YinbiaoActivity;
import com.garsavel.englishsoundmark.Bean.BaseXmlData;
import com.garsavel.englishsoundmark.Fragment.GifView;
import com.garsavel.englishsoundmark.Parser.MCallback;
import com.garsavel.englishsoundmark.R;

/**
 * ListView的adapter
 */
public class listConImgAdapter extends BaseAdapter {

    private Context mContext;
    private BaseXmlData mData;
    int index = 0;
    int gifindex = 0;
    MCallback callback;

    /**
     * Set this before the replay icon is first clicked, because the listener calls callback
     * directly.
     */
    public void setcallback(MCallback callback) {
        this.callback = callback;
    }

    public int getmDataPos() {
        return mDataPos;
    }

    /**
     * A new index makes the next bind play a sound, because mPlayedPos no longer matches it. Rows
     * change only after notifyDataSetChanged.
     */
    public void setmDataPos(int mDataPos) {
        this.mDataPos = mDataPos;
    }

    public int mDataPos = -1;
    /**
     * Holds the index whose sound was last played automatically. It starts at -1, so the first
     * bind always plays.
     */
    private int mPlayedPos = -1;

    public listConImgAdapter(Context mContext, int pos, BaseXmlData data) {
        this.mContext = mContext;
        this.mDataPos = pos;
        this.mData = data;
    }


    @Override
    public int getCount() {
        // The adapter always has one row, and it reads item 0. listConContetnAdapter starts from
        // item 1.
        return 1;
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        viewHold hold = null;
        if (convertView == null) {
            hold = new viewHold();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_yinbiao, null);
            hold.gif = (GifView) convertView.findViewById(R.id.gif);
            hold.yinbiao = (TextView) convertView.findViewById(R.id.yinbiao);
            hold.yaolin = (TextView) convertView.findViewById(R.id.yaolin);
            hold.sound_top = (ImageView) convertView.findViewById(R.id.img_sound_top);
            // While a finger is on the details text, the ListView is asked not to intercept its
            // drag. Returning false lets the text view handle the touch itself.
            hold.yaolin.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // The parent may intercept again after the finger lifts.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    return false;
                }
            });
            convertView.setTag(hold);
        } else {
            hold = (viewHold) convertView.getTag();
        }
        // For example, mDataPos 4 reads mVoicedConsonat.get(4).mItems.get(0). An index of exactly
        // 17 matches neither branch, so no sound plays and the row keeps its earlier content.
        if (mDataPos < 17) {
            hold.yinbiao.setText(mData.mConsonant.mVoicedConsonat.get(mDataPos).mItems.get(position).mTitle);
            hold.yaolin.setText(mData.mConsonant.mVoicedConsonat.get(mDataPos).mItems.get(position).mDetails);
            // The extension is cut off at the last dot, so "s1.mp3" becomes "s1". A name with no
            // dot makes substring throw.
            String str = mData.mConsonant.mVoicedConsonat.get(mDataPos).mItems.get(position).mVoice.substring(0, mData.mConsonant.mVoicedConsonat.get(mDataPos).mItems.get(position).mVoice.lastIndexOf("."));
            // getIdentifier returns 0 for an unmatched name. The sound plays when the row first
            // binds this symbol, not on every getView call.
            final int rawId = mContext.getResources().getIdentifier(str, "raw", mContext.getPackageName());
            if (mPlayedPos != mDataPos) {
                mPlayedPos = mDataPos;
                ((YinbiaoActivity) mContext).play(mContext, rawId);
            }
            String strGif = mData.mConsonant.mVoicedConsonat.get(mDataPos).mItems.get(position).mAnimation.substring(0, mData.mConsonant.mVoicedConsonat.get(mDataPos).mItems.get(position).mAnimation.lastIndexOf("."));
            // The animation name resolves to a drawable id, and an unmatched name gives 0.
            final int resId = mContext.getResources().getIdentifier(strGif, "drawable", mContext.getPackageName());
            hold.gif.setMovieResource(resId);
            hold.gif.setPaused(false);
            // This click plays the sound first and then calls reStart. The vowel heading adapter
            // uses the reverse order.
            hold.sound_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((YinbiaoActivity) mContext).play(mContext, rawId);
                    callback.reStart(resId);
                }
            });
        } else if (mDataPos > 17) {
            hold.yinbiao.setText(mData.mConsonant.mVoiceLessConsonat.get(mDataPos - 18).mItems.get(position).mTitle);
            hold.yaolin.setText(mData.mConsonant.mVoiceLessConsonat.get(mDataPos - 18).mItems.get(position).mDetails);
            String str = mData.mConsonant.mVoiceLessConsonat.get(mDataPos - 18).mItems.get(position).mVoice.substring(0, mData.mConsonant.mVoiceLessConsonat.get(mDataPos - 18).mItems.get(position).mVoice.lastIndexOf("."));
            final int rawId = mContext.getResources().getIdentifier(str, "raw", mContext.getPackageName());
            // mPlayedPos is recorded before playing, so rebinding the same index plays nothing.
            if (mPlayedPos != mDataPos) {
                mPlayedPos = mDataPos;
                ((YinbiaoActivity) mContext).play(mContext, rawId);
            }
            String strGif = mData.mConsonant.mVoiceLessConsonat.get(mDataPos - 18).mItems.get(position).mAnimation.substring(0, mData.mConsonant.mVoiceLessConsonat.get(mDataPos - 18).mItems.get(position).mAnimation.lastIndexOf("."));
            final int resId = mContext.getResources().getIdentifier(strGif, "drawable", mContext.getPackageName());
            hold.gif.setMovieResource(resId);
            hold.gif.setPaused(false);
            hold.sound_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((YinbiaoActivity) mContext).play(mContext, rawId);
                    callback.reStart(resId);
                }
            });
        }
        return convertView;
    }

    private class viewHold {
        GifView gif;
        TextView yinbiao;
        TextView yaolin;
        ImageView sound_top;
    }
}
