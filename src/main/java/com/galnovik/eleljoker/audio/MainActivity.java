/*
 * Shows one full-screen list whose rows come from SurahListAdapter, built with this activity as
 * its context, without inflating any layout resource.
 */
package com.galnovik.eleljoker.audio;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.galnovik.eleljoker.audio.Adapters.SurahListAdapter;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView surahList = new ListView(this);
        surahList.setAdapter(new SurahListAdapter(this));
        setContentView(surahList);
    }
}
