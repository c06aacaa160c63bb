/*
 * Each test starts MainActivity under Robolectric, takes the ListView it set as content along with
 * that list's adapter, and checks the rows the adapter builds. To mark a track as downloaded, a
 * test creates an empty file in the public Downloads folder, named as the English name, then the
 * Arabic name in parentheses, then .mp3. The tests expect that such a file turns a row's status
 * from Online to Downloaded. They also expect the adapter's getters to return its own name and
 * verse arrays, so writing through them changes later rows.
 */
package com.galnovik.eleljoker.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galnovik.eleljoker.audio.Adapters.SurahListAdapter;
import com.galnovik.eleljoker.audio.FileManager.FileManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ListView list;
    private SurahListAdapter adapter;

    @Before
    public void startApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity passes the ListView straight to setContentView, so the list is the first
        // child of the android.R.id.content frame.
        list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        adapter = (SurahListAdapter) list.getAdapter();
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void download(String eng, String arb) throws Exception {
        File folder = FileManager.getDownloadFolder();
        // The folder is created first because createNewFile throws if the parent directory does
        // not exist.
        folder.mkdirs();
        new File(folder, eng + "(" + arb + ").mp3").createNewFile();
    }

    @Test
    public void showsEveryTrackWithNamesAndVerses() {
        assertEquals(23, list.getCount());
        View row = adapter.getView(0, null, list);
        assertEquals("", text(row, R.id.surah_name_eng));
        assertEquals("احمد عدويه - الاستاذ", text(row, R.id.surah_name_arb));
        assertEquals("Verses: 351", text(row, R.id.surah_versus));
        assertNotEquals(((TextView) row.findViewById(R.id.surah_name_eng)).getTypeface(),
                ((TextView) row.findViewById(R.id.surah_name_arb)).getTypeface());
        assertEquals("Verses: 250", text(adapter.getView(22, null, list), R.id.surah_versus));
    }

    @Test
    public void marksDownloadedTracksAndResetsRecycledRows() throws Exception {
        download("", "احمد عدويه - الاستاذ");
        View row = adapter.getView(0, null, list);
        assertEquals("Downloaded", text(row, R.id.surah_download_status));
        // Passing the row back as convertView expects the adapter to reuse it, and then to reset
        // the status to Online because track 1 has no file.
        assertEquals(row, adapter.getView(1, row, list));
        assertEquals("احمد عدويه - ارجع انسان", text(row, R.id.surah_name_arb));
        assertEquals("Verses: 856", text(row, R.id.surah_versus));
        assertEquals("Online", text(row, R.id.surah_download_status));
    }

    @Test
    public void callersChangeTheAdaptersOwnArrays() throws Exception {
        adapter.getSurahNameEng()[2] = "Track";
        adapter.getSurahNamesArb()[2] = "Name";
        adapter.getSurahTotalVersus()[2] = "7";
        download("Track", "Name");
        View row = adapter.getView(2, null, list);
        assertEquals("Track", text(row, R.id.surah_name_eng));
        assertEquals("Name", text(row, R.id.surah_name_arb));
        assertEquals("Verses: 7", text(row, R.id.surah_versus));
        assertEquals("Downloaded", text(row, R.id.surah_download_status));
        // The adapter gives the position itself as both the item and the id.
        assertEquals(5, adapter.getItem(5));
        assertEquals(5L, adapter.getItemId(5));
    }
}
