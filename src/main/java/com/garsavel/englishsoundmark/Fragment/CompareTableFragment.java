/*
 * Shows one comparison-table image and swaps it between a portrait and a landscape picture.
 * onCreateView picks the picture from the current orientation, and onConfigurationChanged makes
 * the same choice again when the host reports a change. Both use the img view that onCreateView
 * stores, so onCreateView must run first.
 */
package com.garsavel.englishsoundmark.Fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garsavel.englishsoundmark.R;

public class CompareTableFragment extends Fragment {
    ImageView img;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than portrait, including undefined, takes the landscape picture.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            img.setImageResource(R.drawable.pic_cmprtable_v);
        } else {
            img.setImageResource(R.drawable.pic_cmprtable_l);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_compare_table, container, false);
        img = (ImageView) mView.findViewById(R.id.img);

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            img.setImageResource(R.drawable.pic_cmprtable_v);
        } else {
            img.setImageResource(R.drawable.pic_cmprtable_l);
        }
        return mView;
    }
}
