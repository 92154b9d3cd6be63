/*
 * Builds the main screen. onCreate parses the shared data once, creates all six fragments up
 * front, and adds one equally wide tab for each label of R.array.tabs. Tapping tab i calls
 * showTab(i), which marks that tab and swaps fragment i into the content area. The same fragment
 * instances are reused on every switch.
 */
package com.garsavel.englishsoundmark.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsavel.englishsoundmark.Bean.BaseXmlData;
import com.garsavel.englishsoundmark.Fragment.BasicKnowFragment;
import com.garsavel.englishsoundmark.Fragment.CompareTableFragment;
import com.garsavel.englishsoundmark.Fragment.ConsonantFragment;
import com.garsavel.englishsoundmark.Fragment.DetailClickFragment;
import com.garsavel.englishsoundmark.Fragment.SoundOrganFragment;
import com.garsavel.englishsoundmark.Fragment.VowelFragment;
import com.garsavel.englishsoundmark.Parser.BaseParser;
import com.garsavel.englishsoundmark.Parser.ExcelParser;
import com.garsavel.englishsoundmark.R;

/**
 * The launcher: parses the data once and shows one of the six screens, chosen from a row of tabs.
 * The manifest lets it handle rotation itself, so the fragments keep the data of their
 * constructors.
 */
public class MainActivity extends FragmentActivity {
    private Fragment[] mFragments;
    private LinearLayout mTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // One parse feeds the vowel, consonant and detail fragments; the basic-knowledge fragment
        // takes its rows from ExcelParser instead.
        BaseXmlData data = new BaseParser(this).parseXml();
        // Tab i shows mFragments[i], so this order must follow the labels of R.array.tabs.
        mFragments = new Fragment[]{new VowelFragment(this, data), new ConsonantFragment(this, data),
                new BasicKnowFragment(this, new ExcelParser(this).getBasicKnow()), new CompareTableFragment(),
                new SoundOrganFragment(this), new DetailClickFragment(this, data)};
        mTabs = (LinearLayout) findViewById(R.id.tabs);
        String[] labels = getResources().getStringArray(R.array.tabs);
        for (int i = 0; i < labels.length; i++) {
            // A final copy of i for the listener, so each tab keeps its own index.
            final int index = i;
            TextView tab = new TextView(this);
            tab.setText(labels[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setBackgroundResource(R.drawable.selector_tab);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
            // Zero width with weight 1 gives every tab the same share of the row.
            mTabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // Starts on the vowel chart, also each time the activity is created anew.
        showTab(0);
    }

    private void showTab(int index) {
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            // Only the chosen tab is selected, which is the state selector_tab draws.
            mTabs.getChildAt(i).setSelected(i == index);
        }
        // The commit runs later on the main thread, which is why the tests idle the main looper
        // after a tap.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, mFragments[index]).commit();
    }
}
