/*
 * Single-row BaseAdapter that shows the heading for one vowel symbol: its title, its details text,
 * an animated GIF and a replay icon. mDataPos selects the group: below 5 reads mLongVowel, 6 to 12
 * reads mShortVowel at minus 6, and above 17 reads mDoubleVowel at minus 18. The row uses item 0
 * of the group. Binding plays the symbol's sound once per mDataPos, tracked through mPlayedPos.
 * The icon replays the sound through YinbiaoActivity and restarts the animation through the
 * MCallback.
 */
package com.garsavel.englishsoundmark.Adapter;

import android.content.Context;
import android.util.Log;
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
public class ListImgAdapter extends BaseAdapter {

    private Context mContext;
    private BaseXmlData mData;
    int index = 0;
    MCallback callback;
    boolean flag = false;

    /**
     * Set this before the replay icon is first clicked, because the icon's listener calls callback
     * directly.
     */
    public void setcallback(MCallback callback) {
        this.callback = callback;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getmDataPos() {
        return mDataPos;
    }

    /**
     * This only stores the index; the ListView redraws after notifyDataSetChanged. Because
     * mPlayedPos still holds the old index, the next bind plays the new symbol's sound.
     */
    public void setmDataPos(int mDataPos) {
        this.mDataPos = mDataPos;
    }

    public int mDataPos = -1;
    /**
     * Holds the mDataPos whose sound was last played automatically. It starts at -1, which no
     * valid index equals, so the first bind always plays.
     */
    private int mPlayedPos = -1;

    public ListImgAdapter(Context mContext, int pos, BaseXmlData data) {
        this.mContext = mContext;
        mDataPos = pos;
        this.mData = data;
    }


    @Override
    public int getCount() {
        // The adapter always has one row, and that row reads item 0 of the chosen group.
        // ListContentAdapter starts from item 1.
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
            // While a finger is on the details text, the ListView is asked not to intercept, so
            // the text view receives the whole drag. Returning false leaves the event to the text
            // view's own handling.
            hold.yaolin.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // Once the finger lifts, the parent may intercept touches again.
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
        // These are final so that the click listener created in each branch can capture them.
        final int rawId;
        final int resId;
        // Each branch starts the sound when the row first binds this symbol, not on every getView
        // call.
        if (mDataPos < 5) {
            // For example, mDataPos 3 reads mLongVowel.get(3).mItems.get(position), which is item
            // 0.
            hold.yinbiao.setText(mData.mVowel.mLongVowel.get(mDataPos).mItems.get(position).mTitle);
            Log.e(">>>>>>>>>>", mData.mVowel.mLongVowel.get(mDataPos).mItems.get(position).mDetails);
            hold.yaolin.setText(mData.mVowel.mLongVowel.get(mDataPos).mItems.get(position).mDetails);
            // The extension is cut off at the last dot, for both the sound name here and the
            // animation name below. A name with no dot makes substring throw, and an unmatched
            // name resolves to 0.
            String str = mData.mVowel.mLongVowel.get(mDataPos).mItems.get(position).mVoice.substring(0, mData.mVowel.mLongVowel.get(mDataPos).mItems.get(position).mVoice.lastIndexOf("."));
            rawId = mContext.getResources().getIdentifier(str, "raw", mContext.getPackageName());
            String strGif = mData.mVowel.mLongVowel.get(mDataPos).mItems.get(position).mAnimation.substring(0, mData.mVowel.mLongVowel.get(mDataPos).mItems.get(position).mAnimation.lastIndexOf("."));
            resId = mContext.getResources().getIdentifier(strGif, "drawable", mContext.getPackageName());
            // mPlayedPos is updated before playing. Rebinding the same index later, for example on
            // a layout pass, therefore plays nothing.
            if (mPlayedPos != mDataPos) {
                mPlayedPos = mDataPos;
                ((YinbiaoActivity) mContext).play(mContext, rawId);
            }
            hold.gif.setMovieResource(resId);
            hold.gif.setPaused(false);
            hold.sound_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click hands the GIF drawable id to the callback first and then replays
                    // the sound.
                    callback.reStart(resId);
                    ((YinbiaoActivity) mContext).play(mContext, rawId);
                }
            });
        } else if (mDataPos > 5 && mDataPos < 13) {
            hold.yinbiao.setText(mData.mVowel.mShortVowel.get(mDataPos - 6).mItems.get(position).mTitle);
            hold.yaolin.setText(mData.mVowel.mShortVowel.get(mDataPos - 6).mItems.get(position).mDetails);
            String str = mData.mVowel.mShortVowel.get(mDataPos - 6).mItems.get(position).mVoice.substring(0, mData.mVowel.mShortVowel.get(mDataPos - 6).mItems.get(position).mVoice.lastIndexOf("."));
            rawId = mContext.getResources().getIdentifier(str, "raw", mContext.getPackageName());
            if (mPlayedPos != mDataPos) {
                mPlayedPos = mDataPos;
                ((YinbiaoActivity) mContext).play(mContext, rawId);
            }
            String strGif = mData.mVowel.mShortVowel.get(mDataPos - 6).mItems.get(position).mAnimation.substring(0, mData.mVowel.mShortVowel.get(mDataPos - 6).mItems.get(position).mAnimation.lastIndexOf("."));
            resId = mContext.getResources().getIdentifier(strGif, "drawable", mContext.getPackageName());
            hold.gif.setMovieResource(resId);
            hold.gif.setPaused(false);
            hold.sound_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.reStart(resId);
                    ((YinbiaoActivity) mContext).play(mContext, rawId);
                }
            });
        } else if (mDataPos > 17) {
            hold.yinbiao.setText(mData.mVowel.mDoubleVowel.get(mDataPos - 18).mItems.get(position).mTitle);
            hold.yaolin.setText(mData.mVowel.mDoubleVowel.get(mDataPos - 18).mItems.get(position).mDetails);
            String str = mData.mVowel.mDoubleVowel.get(mDataPos - 18).mItems.get(position).mVoice.substring(0, mData.mVowel.mDoubleVowel.get(mDataPos - 18).mItems.get(position).mVoice.lastIndexOf("."));
            rawId = mContext.getResources().getIdentifier(str, "raw", mContext.getPackageName());
            if (mPlayedPos != mDataPos) {
                mPlayedPos = mDataPos;
                ((YinbiaoActivity) mContext).play(mContext, rawId);
            }
            String strGif = mData.mVowel.mDoubleVowel.get(mDataPos - 18).mItems.get(position).mAnimation.substring(0, mData.mVowel.mDoubleVowel.get(mDataPos - 18).mItems.get(position).mAnimation.lastIndexOf("."));
            resId = mContext.getResources().getIdentifier(strGif, "drawable", mContext.getPackageName());
            hold.gif.setMovieResource(resId);
            hold.gif.setPaused(false);
            hold.sound_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.reStart(resId);
                    ((YinbiaoActivity) mContext).play(mContext, rawId);
                }
            });
        }
        return convertView;
    }

    /**
     * Caches the row's views, so that findViewById runs only when a row is first inflated.
     */
    private class viewHold {
        GifView gif;
        TextView yinbiao;
        TextView yaolin;
        ImageView sound_top;
    }
}
