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

/**
 * Grid of vowel symbols. Tapping a cell opens YinbiaoActivity with the vowel index flattened
 * across the long, short and double lists.
 */
public class VowelFragment extends Fragment{
    private class ViewHold {
        TextView tv;
    }

    private BaseXmlData mData = null;
    private GridView gView;
    private Context mContext;

    public VowelFragment(){

    }

    /**
     * The no-arg constructor, which the system uses to rebuild the fragment, leaves mContext and
     * mData null; onCreateView then takes the activity and reads the data again.
     */
    public VowelFragment(Context context, BaseXmlData data){
        mContext = context;
        mData = data;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_vowel, container,false);
        if (mData == null) {
            mContext = getActivity();
            mData = new BaseParser(mContext).parseXml();
        }
        gView = (GridView)mView.findViewById(R.id.gview);
        TextAdapter tAdapter = new TextAdapter(mContext);

        gView.setAdapter(tAdapter);

        gView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, int position, final long id) {
                Bundle mBundle = new Bundle();
                // Map grid cells (with the hidden gap cells) to the vowel index
                if(position >= 6 && position <= 12){
                    // Short vowels sit after the hidden cell 5, so cell 6 becomes index 5 and cell
                    // 12 becomes index 11.
                    position --;
                } else if (position >= 18){
                    // Double vowels follow the 5 long and 7 short vowels, so cell 18 becomes index
                    // 12 and cell 25 becomes index 19.
                    position -= 6;
                }
                mBundle.putInt("position", position);
                // isYuanYin is true for every launch from this fragment.
                mBundle.putBoolean("isYuanYin", true);
                Intent mIntent = new Intent(getActivity(), YinbiaoActivity.class);
                mIntent.putExtras(mBundle);
                startActivity(mIntent);
            }
        });
        return mView;
    }

    private class TextAdapter extends BaseAdapter {
        private Context tContext;

        private int index = 0;

        public TextAdapter(Context context){
            tContext = context;
        }

        public void selectpositon(int postion){
            index = postion;
        }

        @Override
        public int getCount() {
            // 26 cells: 0-4 long vowels, 5 a hidden gap, 6-12 short vowels, 13-17 hidden gaps,
            // 18-25 double vowels.
            // The lists must hold at least 5, 7 and 8 entries, or List.get throws.
            return 26;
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
            ViewHold vh;
            if(convertView == null) {
                vh = new ViewHold();
                LayoutInflater inflater = LayoutInflater.from(tContext);
                convertView = inflater.inflate(R.layout.grid_text, null);
                vh.tv = (TextView) convertView.findViewById(R.id.grid_text);
                convertView.setTag(vh);
            }
            else{
                // Recycled cells keep their ViewHold in the tag, so no second findViewById is
                // needed.
                vh = (ViewHold) convertView.getTag();
            }

            // Cell 5 pads the first row so that the short vowels start on a new row, and cells
            // 13-17 pad the third row so that the double vowels do too.
            if(position == 5 || (position > 12 && position < 18)){
                convertView.setVisibility(View.GONE);
            } else {
                if(position < 5){
                    vh.tv.setText(mData.mVowel.mLongVowel.get(position).mPhonetic);
                    convertView.setBackgroundResource(R.drawable.selector_blue);
                } else if (position > 5 && position < 13){
                    vh.tv.setText(mData.mVowel.mShortVowel.get(position - 6).mPhonetic);
                    convertView.setBackgroundResource(R.drawable.selector_pink);
                } else if (position > 17){
                    vh.tv.setText(mData.mVowel.mDoubleVowel.get(position - 18).mPhonetic);
                    convertView.setBackgroundResource(R.drawable.selector_yellow);
                }
                // A recycled view may come from a padding cell and still be GONE, so visibility
                // is reset on every bind.
                convertView.setVisibility(View.VISIBLE);
            }
            return convertView;
        }
    }

    private void selectText (int position){

    }

}
