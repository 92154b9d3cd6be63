/*
 * Lays out the consonant symbols in a 29-cell grid and opens YinbiaoActivity for the tapped one.
 * Cells 0 to 16 show the voiced list and cells 18 to 28 the voiceless list, with cell 17 hidden as
 * a gap. A tap turns the cell position back into one running index, voiced first, and sends it
 * with isYuanYin false. The data comes from the constructor or, after the system rebuilds the
 * fragment, from BaseParser.
 */
package com.garsavel.englishsoundmark.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.garsavel.englishsoundmark.Activity.YinbiaoActivity;
import com.garsavel.englishsoundmark.Bean.BaseXmlData;
import com.garsavel.englishsoundmark.Parser.BaseParser;
import com.garsavel.englishsoundmark.R;

public class ConsonantFragment extends Fragment {
    private GridView gView;

    private Context mContext;
    private BaseXmlData mData;

    /**
     * Keeps both references as given; the adapter reads mData each time the grid draws a cell.
     */
    public ConsonantFragment(Context mContext, BaseXmlData mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    public ConsonantFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vowel, container, false);
        // Rebuilt by the system through the no-argument constructor: take the activity and read
        // the data again.
        if (mData == null) {
            mContext = getActivity();
            mData = new BaseParser(mContext).parseXml();
        }

        gView = (GridView) view.findViewById(R.id.gview);
        // The adapter inflates cells with mContext, so mContext must be set by this point.
        TextAdapter mAdapter = new TextAdapter(mContext);
        gView.setAdapter(mAdapter);
        //添加点击事件
        gView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Bundle mBundle = new Bundle();
                // 第17格为空位，其后的清辅音下标需减一
                int index;
                // Skips the gap: position 20, the third voiceless cell, becomes 19, which is 17
                // voiced entries plus index 2. Positions up to 17 pass through unchanged.
                if (position > 17) {
                    index = position - 1;
                } else {
                    index = position;
                }
                mBundle.putInt("position", index);
                mBundle.putBoolean("isYuanYin", false);
                Intent intent = new Intent(getActivity(), YinbiaoActivity.class);
                intent.putExtras(mBundle);
                startActivity(intent);
            }

        });

        return view;
    }

    private void selectText(int postion) {

    }

    private class ViewHold {
        TextView tv;
    }

    //适配器
    private class TextAdapter extends BaseAdapter {
        private Context tContext;
        private int index = 0;

        public TextAdapter(Context mContext) {
            this.tContext = mContext;
        }

        //当前选中的position
        public void selectpositon(int p) {
            index = p;
        }

        @Override
        public int getCount() {
            // Fixed at 17 voiced cells, one gap and 11 voiceless cells, so the voiced list needs
            // at least 17 entries and the voiceless list at least 11, or get throws
            // IndexOutOfBoundsException.
            return 29;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHold viewHold = null;
            // Reuses a recycled cell and its ViewHold from the tag instead of inflating a new one.
            if (convertView == null) {
                viewHold = new ViewHold();
                convertView = LayoutInflater.from(tContext).inflate(R.layout.grid_text, null);
                viewHold.tv = (TextView) convertView.findViewById(R.id.grid_text);
                convertView.setTag(viewHold);
            } else {
                viewHold = (ViewHold) convertView.getTag();
            }
            // The gap cell is hidden but keeps whatever text a recycled view last held.
            if (position == 17) {
                convertView.setVisibility(View.GONE);
            } else {
                if (position < 17) {
                    viewHold.tv.setText(mData.getmConsonant().mVoicedConsonat.get(position).getmPhonetic());
                    convertView.setBackgroundResource(R.drawable.selector_blue);
                } else if (position > 17) {
                    // Subtracts 18 so the first voiceless cell reads entry 0; position 28 reads
                    // entry 10.
                    viewHold.tv.setText(mData.getmConsonant().mVoiceLessConsonat.get(position - 18).getmPhonetic());
                    convertView.setBackgroundResource(R.drawable.selector_pink);
                }

                // Needed because a recycled view may be the hidden gap cell; without this line it
                // would stay GONE at its new position.
                convertView.setVisibility(View.VISIBLE);

            }

            return convertView;
        }

    }

}
