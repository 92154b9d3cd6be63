/*
 * Lists sixteen speech-organ labels, each numbered from 1, in two grids that share one adapter, so
 * both grids show the same sixteen cells. The adapter inflates cells with mContext, which comes
 * from the constructor or, when the system rebuilds the fragment, from the activity in
 * onCreateView.
 */
package com.garsavel.englishsoundmark.Fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.garsavel.englishsoundmark.R;

/**
 * 功能描述：发音器官
 */

public class SoundOrganFragment extends Fragment {

    private Context mContext;
    View view;
    private GridView gridView;
    private GridView gridView2;

    public SoundOrganFragment(Context mContext) {
        this.mContext = mContext;
    }

    public SoundOrganFragment() {
    }



    /**
     * The order sets each label's number: index 0 is shown as 1 and the last, index 15, as 16.
     */
    private String[] textList = {
            "上唇",
            "下唇",
            "上齿",
            "下齿",
            "上齿龈",
            "下齿龈",
            "硬腭",
            "软腭",
            "舌尖",
            "舌前",
            "舌中",
            "舌后",

            "声带",
            "气管",
            "声门",
            "鼻腔"};


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only passes the change to the base class; nothing here redraws the grids.
        super.onConfigurationChanged(newConfig);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_soundorgan, container, false);
        // Rebuilt by the system through the no-argument constructor: take the activity.
        if (mContext == null) {
            mContext = getActivity();
        }
        gridView = (GridView) view.findViewById(R.id.gridview);
        gridView2= (GridView) view.findViewById(R.id.gridview2);
        // One adapter serves both grids; it keeps no state of its own and only reads textList.
        soundAdapter mAdapter = new soundAdapter();
        gridView.setAdapter(mAdapter);
        gridView2.setAdapter(mAdapter);
        return view;
    }


    private class soundAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            return textList.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            viewHold vh = null;
            View view;
            // Inflates and tags a new cell only when none is recycled; otherwise the holder comes
            // from the tag.
            if (convertView == null) {
                vh = new viewHold();
                view = LayoutInflater.from(mContext).inflate(R.layout.sound_view, null);
                vh.img = (TextView) view.findViewById(R.id.img_view);
                vh.tv = (TextView) view.findViewById(R.id.text_view);

                view.setTag(vh);
            } else {
                view = convertView;
                vh = (viewHold) view.getTag();
            }
            // The number is turned into a string before setText, because setText with an int looks
            // up a string resource id instead of printing the number; position 4 shows "5".
            int number = position + 1;
            vh.img.setText(number + "");
            vh.tv.setText(textList[position]);
            return view;
        }

    }

    private class viewHold {
        TextView img;
        TextView tv;
    }
}
