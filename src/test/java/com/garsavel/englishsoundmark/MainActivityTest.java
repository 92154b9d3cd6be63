/*
 * Robolectric tests of MainActivity that drive it through its tabs, read the views each fragment
 * shows, and check the parsed data behind them. The activity is built and shown once per test.
 * Each tab click is followed by idling the main looper, so the fragment transaction has run before
 * any view is read.
 */
package com.garsavel.englishsoundmark;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.garsavel.englishsoundmark.Activity.MainActivity;
import com.garsavel.englishsoundmark.Bean.BaseXmlData;
import com.garsavel.englishsoundmark.Bean.CellBean;
import com.garsavel.englishsoundmark.Parser.BaseParser;
import com.garsavel.englishsoundmark.Parser.ExcelParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup runs create, start and resume and makes the activity visible, so the tab row and the
     * first fragment are laid out.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    private void tab(int index) {
        ((LinearLayout) controller.get().findViewById(R.id.tabs)).getChildAt(index).performClick();
        // Runs the fragment commit that showTab left pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible cells' texts, with "-" for each hidden cell. */
    private String chart() {
        GridView grid = (GridView) activity.findViewById(R.id.gview);
        StringBuilder cells = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            // Hidden padding cells still count as children, so they appear as "-" in their places.
            cells.append(cell.getVisibility() == View.VISIBLE ? ((TextView) cell).getText() : "-").append(' ');
        }
        return cells.toString().trim();
    }

    @Test
    public void opensOnTheVowelChartWithItsPaddingCellsHidden() {
        // Five long vowels, one hidden cell, seven short vowels, five hidden cells, then eight
        // double vowels: 26 cells.
        assertEquals("iː ɑː ɔː uː ɜː - ɪ e æ ʌ ɒ ʊ ə - - - - - eɪ aɪ ɔɪ aʊ əʊ ɪə eə ʊə", chart());
    }

    @Test
    public void recreatedWithAnyScreenShownItOpensOnTheVowelChartAgain() {
        for (int i = 0; i < 6; i++) {
            tab(i);
            // recreate makes a new activity, so the controller is asked for it again instead of
            // using the activity field.
            controller.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            GridView grid = (GridView) controller.get().findViewById(R.id.gview);
            assertEquals("iː", ((TextView) grid.getChildAt(0)).getText());
        }
    }

    @Test
    public void consonantTabShowsVoicedThenVoicelessAfterTheHiddenCell() {
        tab(1);
        // 17 voiced consonants, one hidden cell, then 11 voiceless ones.
        assertEquals("b d g v ð z ʒ dʒ dr dz m n ŋ l r w j - p t k f θ s ʃ tʃ tr ts h", chart());
    }

    @Test
    public void basicKnowledgeShowsTheFiveRowsOfDataXls() {
        tab(2);
        ListView list = (ListView) activity.findViewById(R.id.listview_basic);
        // getCount covers all five rows, while getChildAt reads only laid-out ones; item 4, the
        // last row, is a map whose Row2 entry is checked.
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("音标", ((TextView) list.getChildAt(0).findViewById(R.id.text_basic)).getText());
        assertEquals("音标是记录音素的符号，英语国际音标共 48 个。", ((TextView) list.getChildAt(0).findViewById(R.id.text_konw)).getText());
        assertEquals("重读音节前标 ˈ，次重读音节前标 ˌ。", ((Map<?, ?>) list.getAdapter().getItem(4)).get("Row2"));
    }

    @Test
    public void compareTableSwapsItsPictureOnRotation() {
        tab(3);
        ImageView img = (ImageView) activity.findViewById(R.id.img);
        assertEquals(R.drawable.pic_cmprtable_v, shadowOf(img.getDrawable()).getCreatedFromResId());
        // Adds the land qualifier. configurationChange then hands it to the running activity
        // without recreating it, since the manifest lets MainActivity handle rotation itself.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        // The same ImageView must survive, now showing the landscape picture.
        assertEquals(img, activity.findViewById(R.id.img));
        assertEquals(R.drawable.pic_cmprtable_l, shadowOf(img.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void soundOrgansAreNumberedOneToSixteen() {
        tab(4);
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        // All 16 cells are laid out as children; the first and the last are checked for their
        // number and name.
        assertEquals(16, grid.getChildCount());
        assertEquals("1", ((TextView) grid.getChildAt(0).findViewById(R.id.img_view)).getText());
        assertEquals("上唇", ((TextView) grid.getChildAt(0).findViewById(R.id.text_view)).getText());
        assertEquals("16", ((TextView) grid.getChildAt(15).findViewById(R.id.img_view)).getText());
        assertEquals("鼻腔", ((TextView) grid.getChildAt(15).findViewById(R.id.text_view)).getText());
    }

    @Test
    public void detailsShowTheTextOfItsSectionIndented() {
        tab(5);
        // The expected text starts with six spaces of indentation.
        assertEquals("      点击元音或辅音表中的音标，可看口型动画和发音要领，点击喇叭可听单词、短语、例句、绕口令和趣味内容的读音。",
                ((TextView) activity.findViewById(R.id.detail)).getText().toString());
    }

    @Test
    public void parsersReadEverySectionAndRow() {
        // The counts add up to 20 vowels and 28 consonants, the lengths of the two bars in
        // YinbiaoActivity.
        BaseXmlData data = new BaseParser(activity).parseXml();
        assertEquals(5, data.mBaseKnow.size());
        assertEquals("音标", data.mBaseKnow.get(0).mTitle);
        assertEquals(5, data.mVowel.mLongVowel.size());
        assertEquals(7, data.mVowel.mShortVowel.size());
        assertEquals(8, data.mVowel.mDoubleVowel.size());
        assertEquals(17, data.mConsonant.mVoicedConsonat.size());
        assertEquals(11, data.mConsonant.mVoiceLessConsonat.size());
        assertEquals(5, data.mVowel.mDoubleVowel.get(7).mItems.size());
        assertEquals("voice_ii_3.wav", data.mVowel.mLongVowel.get(0).mItems.get(3).mVoice);
        assertEquals("anim_h.gif", data.mConsonant.mVoiceLessConsonat.get(10).mItems.get(0).mAnimation);

        // The spreadsheet holds the 48 symbols as rows: column 1 is the symbol and column 14 a
        // sound file, from /iː/ in row 0 to /h/ in row 47.
        List<CellBean> rows = new ExcelParser(activity).getVowel();
        assertEquals(48, rows.size());
        assertEquals("iː", rows.get(0).dataBean[1]);
        assertEquals("voice_ii_5.wav", rows.get(0).dataBean[14]);
        assertEquals("voice_h_5.wav", rows.get(47).dataBean[14]);
    }
}
