package com.garsavel.englishsoundmark.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.garsavel.englishsoundmark.Parser.ExcelParser;
import com.garsavel.englishsoundmark.R;

import java.util.ArrayList;
import java.util.HashMap;

public class BasicKnowFragment extends Fragment {

    private Context mContext;
    private ListView mListView;
    private ArrayList<HashMap<String, String>> mHashMaps = new ArrayList<HashMap<String, String>>();


    public BasicKnowFragment() {
    }

    /**
     * The list is kept by reference and shown as given. The no-argument constructor, which the
     * system uses to rebuild the fragment, leaves mContext null; onCreateView then takes the
     * activity and reads the list again.
     */
    public BasicKnowFragment(Context mContext, ArrayList<HashMap<String, String>> mHashMaps) {
        this.mContext = mContext;
        this.mHashMaps = mHashMaps;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_basickonw, container, false);
        if (mContext == null) {
            mContext = getActivity();
            mHashMaps = new ExcelParser(mContext).getBasicKnow();
        }

        mListView = (ListView) view.findViewById(R.id.listview_basic);
        // Each map supplies keys Row1 and Row2, bound in that order to text_basic and text_konw. A
        // missing key shows as empty text.
        SimpleAdapter mAdapter = new SimpleAdapter(mContext, mHashMaps, R.layout.listview_basicknow, new String[]{"Row1", "Row2"}, new int[]{R.id.text_basic, R.id.text_konw});
        mListView.setAdapter(mAdapter);
        return view;
    }
}
