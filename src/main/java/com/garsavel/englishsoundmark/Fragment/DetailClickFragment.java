/*
 * Shows the phonetic detail text from BaseXmlData in a single TextView, taking the data from the
 * constructor or parsing it again when the system rebuilds the fragment.
 */
package com.garsavel.englishsoundmark.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsavel.englishsoundmark.Bean.BaseXmlData;
import com.garsavel.englishsoundmark.Parser.BaseParser;
import com.garsavel.englishsoundmark.R;

/**
 * 功能描述：显示详细解释
 */

public class DetailClickFragment extends Fragment {
    private Context mContext;
    private BaseXmlData mData;

    /**
     * Stores the data by reference; mContext is kept, but onCreateView does not read it.
     */
    public DetailClickFragment(Context mContext, BaseXmlData mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    public DetailClickFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_detail_click, container, false);
        // Rebuilt by the system through the no-argument constructor: read the data again.
        if (mData == null) {
            mData = new BaseParser(getActivity()).parseXml();
        }
        TextView mTextView = (TextView) mView.findViewById(R.id.detail);
        // Six leading spaces indent the first line of the text. getmDetails must not return null
        // here, or the call throws NullPointerException.
        mTextView.setText("      " + mData.getmDetails().getmDetail());

        return mView;
    }
}
