/*
 * Shows one phonetic symbol: a top list with its animation and sound, a content list of rows, and
 * a horizontal bar of every symbol in its group. onCreate reads the group and place from the
 * intent, then builds either the vowel or the consonant pair of adapters, plus the bar. show later
 * moves both adapters and the bar to another place without restarting the activity. The adapters
 * index the chart with its padding cells, so every place goes through toDataPos first. play keeps
 * at most one MediaPlayer alive.
 */
package com.garsavel.englishsoundmark.Activity;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.garsavel.englishsoundmark.Adapter.FooterAdapter;
import com.garsavel.englishsoundmark.Adapter.ListContentAdapter;
import com.garsavel.englishsoundmark.Adapter.ListImgAdapter;
import com.garsavel.englishsoundmark.Adapter.listConContetnAdapter;
import com.garsavel.englishsoundmark.Adapter.listConImgAdapter;
import com.garsavel.englishsoundmark.Bean.BaseXmlData;
import com.garsavel.englishsoundmark.Bean.Phonetic;
import com.garsavel.englishsoundmark.Bean.PhoneticInfoItem;
import com.garsavel.englishsoundmark.Fragment.GifView;
import com.garsavel.englishsoundmark.Parser.BaseParser;
import com.garsavel.englishsoundmark.Parser.MCallback;
import com.garsavel.englishsoundmark.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one vowel or consonant: the extras "position" (0-19 for vowels, 0-27 for consonants)
 * and "isYuanYin" (true for vowels) choose it. A tap in the symbol bar at the bottom switches to
 * another symbol of the same group.
 */
public class YinbiaoActivity extends Activity implements MCallback {
    /**
     * Set once in onCreate; it decides which adapter pair exists, and show uses only that pair,
     * since the other stays null.
     */
    private boolean isYuanYin;
    private ListImgAdapter mImgAdapter;
    private ListContentAdapter mContentAdapter;
    private listConImgAdapter mConImgAdapter;
    private listConContetnAdapter mConContentAdapter;
    private FooterAdapter mFooterAdapter;
    private MediaPlayer mPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinbiao);
        // Place within the group as the bar counts it, e.g. 5 for /ɪ/, the first short vowel.
        int position = getIntent().getIntExtra("position", 0);
        isYuanYin = getIntent().getBooleanExtra("isYuanYin", true);
        // The intent carries only the two extras, so the data is parsed again here.
        BaseXmlData data = new BaseParser(this).parseXml();
        ListView top = (ListView) findViewById(R.id.list_top);
        ListView content = (ListView) findViewById(R.id.list_content);
        // Filled in the group order toDataPos assumes, long, short and double vowels or voiced
        // then voiceless consonants, so bar index and place agree.
        List<Phonetic> symbols = new ArrayList<Phonetic>();
        int dataPos = toDataPos(position);
        if (isYuanYin) {
            mImgAdapter = new ListImgAdapter(this, dataPos, data);
            mImgAdapter.setcallback(this);
            mContentAdapter = new ListContentAdapter(this, dataPos, data);
            top.setAdapter(mImgAdapter);
            content.setAdapter(mContentAdapter);
            symbols.addAll(data.mVowel.mLongVowel);
            symbols.addAll(data.mVowel.mShortVowel);
            symbols.addAll(data.mVowel.mDoubleVowel);
        } else {
            mConImgAdapter = new listConImgAdapter(this, dataPos, data);
            mConImgAdapter.setcallback(this);
            mConContentAdapter = new listConContetnAdapter(this, dataPos, data);
            top.setAdapter(mConImgAdapter);
            content.setAdapter(mConContentAdapter);
            symbols.addAll(data.mConsonant.mVoicedConsonat);
            symbols.addAll(data.mConsonant.mVoiceLessConsonat);
        }
        // Bar items carry only the symbol text.
        List<PhoneticInfoItem> items = new ArrayList<PhoneticInfoItem>();
        for (Phonetic phonetic : symbols) {
            PhoneticInfoItem item = new PhoneticInfoItem();
            item.setmYinBiao(phonetic.getmPhonetic());
            items.add(item);
        }
        mFooterAdapter = new FooterAdapter(this, items, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is read as the bar position and passed to show as a place.
                show((int) v.getTag());
            }
        });
        // Marks the opening symbol in the bar before the first layout.
        mFooterAdapter.setmCurPosition(position);
        RecyclerView footer = (RecyclerView) findViewById(R.id.footer);
        footer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        footer.setAdapter(mFooterAdapter);
        // Brings the opening symbol into view when it lies past the bar's first screen.
        footer.scrollToPosition(position);
    }

    /**
     * Turns a symbol's place in its group into the adapters' mDataPos, which skips the chart's
     * padding cells: vowels 5-11 add 1 and 12-19 add 6, consonants 17-27 add 1.
     */
    private int toDataPos(int position) {
        // E.g. vowel place 12, the first double vowel, takes position + 6 and gives 18, the chart
        // cell after the five hidden ones; consonant place 17, /p/, gives 18.
        if (isYuanYin) {
            return position < 5 ? position : position < 12 ? position + 1 : position + 6;
        }
        return position < 17 ? position : position + 1;
    }

    /**
     * Setting mDataPos alone changes nothing on screen until notifyDataSetChanged rebinds the
     * rows.
     */
    private void show(int position) {
        int dataPos = toDataPos(position);
        if (isYuanYin) {
            mImgAdapter.setmDataPos(dataPos);
            mContentAdapter.setmDataPos(dataPos);
            mImgAdapter.notifyDataSetChanged();
            mContentAdapter.notifyDataSetChanged();
        } else {
            mConImgAdapter.setmDataPos(dataPos);
            mConContentAdapter.setmDataPos(dataPos);
            mConImgAdapter.notifyDataSetChanged();
            mConContentAdapter.notifyDataSetChanged();
        }
        // Moves the bar highlight; the bar is not scrolled here.
        mFooterAdapter.setmCurPosition(position);
    }

    /**
     * Restarts the mouth animation from its first frame; resId is the GIF that the top row shows.
     */
    @Override
    public void reStart(int resId) {
        ((GifView) findViewById(R.id.gif)).setMovieResource(resId);
    }

    /**
     * Plays a res/raw sound, stopping and releasing the one before.
     */
    public void play(Context context, int rawId) {
        // The previous player is stopped and released before its reference is dropped, so only one
        // is ever alive.
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
        }
        // MediaPlayer.create returns null when the sound can't be prepared; then nothing plays,
        // and the next call has nothing to release.
        mPlayer = MediaPlayer.create(context, rawId);
        if (mPlayer != null) {
            mPlayer.start();
        }
    }
}
