/*
 * Robolectric tests that open YinbiaoActivity the way a user does, from a chart cell on
 * MainActivity, then check its texts, rows, symbol bar and sounds. Every MediaPlayer the activity
 * creates is recorded. The last one tells which sound is playing, and earlier ones can be checked
 * for release.
 */
package com.garsavel.englishsoundmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.garsavel.englishsoundmark.Activity.MainActivity;
import com.garsavel.englishsoundmark.Activity.YinbiaoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * The tall screen lets the lists and the bar lay out every row the tests read as a child.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class YinbiaoActivityTest {
    private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
    private YinbiaoActivity activity;

    @Before
    public void recordPlayers() {
        // Gives every sound a 100 ms length with no preparation delay, so MediaPlayer.create can
        // prepare it under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Records each player in creation order.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /** Taps a cell of the chart on the given tab of MainActivity and opens the screen it starts. */
    private void open(int tab, int cell) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((LinearLayout) main.findViewById(R.id.tabs)).getChildAt(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) main.findViewById(R.id.gview);
        // The cell tap makes MainActivity start YinbiaoActivity; that intent is taken and used to
        // build the screen directly.
        grid.performItemClick(grid.getChildAt(cell), cell, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        activity = Robolectric.buildActivity(YinbiaoActivity.class, intent).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private ListView rows() {
        return (ListView) activity.findViewById(R.id.list_content);
    }

    private RecyclerView bar() {
        return (RecyclerView) activity.findViewById(R.id.footer);
    }

    private View barItem(int position) {
        // Returns null for a bar item that isn't laid out, so only positions near the opening one
        // are read.
        return bar().findViewHolderForAdapterPosition(position).itemView;
    }

    private int lastSound() {
        MediaPlayer player = players.get(players.size() - 1);
        // The newest player must be playing, not only created.
        assertTrue(player.isPlaying());
        return shadowOf(player).getSourceResId();
    }

    @Test
    public void vowelCellOpensItsSymbolWithRowsBarAndSound() {
        // Cell 6 is /ɪ/, the first short vowel; the bar has no hidden cell, so it sits there at 5.
        open(0, 6);
        assertEquals("/ɪ/", text(R.id.yinbiao));
        assertEquals("舌尖抵下齿，短促放松", text(R.id.yaolin));
        assertEquals(5, rows().getChildCount());
        assertEquals("sit, big, fish", ((TextView) rows().getChildAt(0).findViewById(R.id.text_content)).getText());
        assertEquals(20, bar().getAdapter().getItemCount());
        assertEquals("ɪ", ((TextView) barItem(5)).getText());
        assertTrue(barItem(5).isSelected());
        // Opening the screen already plays the symbol's sound.
        assertEquals(R.raw.voice_i, lastSound());
    }

    @Test
    public void consonantCellOpensItsSymbolWithTheBarOfAllConsonants() {
        // Cell 18 is /p/, the first voiceless consonant after 17 voiced ones and the hidden cell,
        // so its bar position is 17.
        open(1, 18);
        assertEquals("/p/", text(R.id.yinbiao));
        assertEquals("pen, pig, cup", ((TextView) rows().getChildAt(0).findViewById(R.id.text_content)).getText());
        assertEquals(28, bar().getAdapter().getItemCount());
        assertTrue(barItem(17).isSelected());
        assertEquals(R.raw.voice_p, lastSound());
    }

    @Test
    public void tapInTheBarSwitchesTheScreen() {
        open(1, 18);
        // Bar position 18 is /t/; both lists and the highlight follow it, and its sound plays.
        barItem(18).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/t/", text(R.id.yinbiao));
        assertEquals("ten, tea, cat", ((TextView) rows().getChildAt(0).findViewById(R.id.text_content)).getText());
        assertTrue(barItem(18).isSelected());
        assertTrue(!barItem(17).isSelected());
        assertEquals(R.raw.voice_t, lastSound());
    }

    @Test
    public void rowButtonPlaysThatRowsSoundAfterReleasingTheOneBefore() {
        open(0, 6);
        MediaPlayer before = players.get(players.size() - 1);
        rows().getChildAt(2).findViewById(R.id.img_sound).performClick();
        assertEquals(R.raw.voice_i_3, lastSound());
        // END is the released state, reached through play's stop and release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
    }

    @Test
    public void topButtonReplaysTheSoundAndRestartsTheAnimation() {
        open(1, 0);
        View gif = activity.findViewById(R.id.gif);
        int created = players.size();
        shadowOf(gif).clearWasInvalidated();
        activity.findViewById(R.id.img_sound_top).performClick();
        // The top button creates a new player rather than restarting the old one.
        assertEquals(created + 1, players.size());
        assertEquals(R.raw.voice_b, lastSound());
        // setMovieResource invalidates the GifView, which shows that the animation restarted.
        assertTrue(shadowOf(gif).wasInvalidated());
    }

    @Test
    public void lastDoubleVowelShowsFourRows() {
        // Cell 25 is the last double vowel; the parser gives it five items, and the screen shows
        // four rows.
        open(0, 25);
        assertEquals("/ʊə/", text(R.id.yinbiao));
        assertEquals(4, rows().getChildCount());
    }
}
