/*
 * Supplies the rows of a list view from three parallel string arrays that are filled in the
 * constructor, one row per entry. For each row, getView writes the entries at that position into a
 * recycled or newly inflated item layout. It then checks the download folder for a matching mp3
 * file and labels the row "Downloaded" or "Online". The getters hand the same arrays to callers,
 * who can map a clicked position back to the row's text.
 */
package com.galnovik.eleljoker.audio.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnovik.eleljoker.audio.FileManager.FileManager;
import com.galnovik.eleljoker.audio.R;

import java.io.File;

public class SurahListAdapter extends BaseAdapter {

    private Context context;
    /**
     * The three name and total arrays are parallel: index i in each describes row i, so any edit
     * must keep their lengths and order in step.
     */
    private String[] surahNamesEng;
    private String[] surahNamesArb;
    private String[] surahTotalVersus;

    private Typeface arabicFont;
    private File downloadDirectory;

    public SurahListAdapter(Context context) {
        this.context = context;

        surahNamesEng = new String[]{
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""};

       surahNamesArb = new String[]{
                "احمد عدويه - الاستاذ",
                "احمد عدويه - ارجع انسان",
                "احمد عدويه - غنى يا عم",
                "ااحمد عدويه - نا عايش والسلام",
                "احمد عدويه - موال",
                "احمد عدويه -الحلو وصل",
                "احمد عدويه -كلمني",
                "احمد عدويه -.اللي اختشوا ماتوا",
                "احمد عدويه -المتسلطن",
                "احمد عدويه -بوسة ونص",
                "احمد عدويه - اغنية كلو على كلو",
                "احمد عدويه - احنا المعلمين",
                "احمد عدويه - اديك تقول ما خدتش",
                "احمد عدويه - اللي اختشوا ماتوا",
                "احمد عدويه - المتسلطن",
                "احمد عدويه - بنت السلطان",
                "احمد عدويه - صحصح يا معلمه",
                "كركشنجى - مع فريق وسط البلد",
                "احمد عدويه - كركشنجي",
                "احمد عدويه - كلمني",
                " احمد عدويه - مع أبو تتر برنامج الفرنجة",
                "احمد عدويه -  يا دنيا دمتي لمين",
                "احمد عدويه - يا ليل يا باشا"};

        surahTotalVersus = new String[]
                {
                        "351",
                        "856",
                        "250",
                        "351",
                        "856",
                        "205",
                        "351",
                        "351",
                        "856",
                        "250",
                        "351",
                        "856",
                        "205",
                        "351",
                        "856",
                        "250",
                        "351",
                        "856",
                        "205",
                        "351",
                        "351",
                        "856",
                        "250"};

        // The font is loaded once here and reused on every bind instead of being read from assets
        // for each row.
        arabicFont = Typeface.createFromAsset(context.getAssets(), "aayat_quraan_1.ttf");
        // The folder is read only once, so getView keeps checking this same directory for the life
        // of the adapter.
        downloadDirectory = FileManager.getDownloadFolder();
    }

    @Override
    public int getCount() {
        // The row count follows the Arabic array alone, so the other two arrays must be at least
        // as long or getView throws an index error.
        return surahNamesArb.length;
    }

    @Override
    public Object getItem(int i) {
        // This returns the position itself, boxed as an Integer, not the row's strings; callers
        // index the arrays with it.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            // Passing the parent with attachToRoot false applies the layout parameters from the
            // XML while leaving the list to attach the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.surah_list_item, viewGroup, false);
        }

        TextView surahNameEngView       = convertView.findViewById(R.id.surah_name_eng);
        TextView surahNameArbView       = convertView.findViewById(R.id.surah_name_arb);
        TextView surahVersusView        = convertView.findViewById(R.id.surah_versus);
        TextView surahDownloadStatusView= convertView.findViewById(R.id.surah_download_status);

        // The typeface is set on every bind because a recycled view could come from any earlier
        // row.
        surahNameArbView.setTypeface(arabicFont);

        surahNameEngView.setText(surahNamesEng[i]);
        surahNameArbView.setText(surahNamesArb[i]);
        surahVersusView.setText("Verses: " + surahTotalVersus[i]);

        // A local copy in the download folder marks the item as downloaded
        File downloadedFile = new File(downloadDirectory, surahNamesEng[i] + "(" + surahNamesArb[i] + ")" + ".mp3");
        // This touches the file system on every bind, so the label follows files that were added
        // or deleted since the last scroll.
        if (downloadedFile.exists()) {
            surahDownloadStatusView.setText("Downloaded");
        }else {
            surahDownloadStatusView.setText("Online");
        }

        return convertView;
    }

    /**
     * These return the adapter's own arrays, not copies, so writes by a caller change what later
     * rows show.
     */
    public String[] getSurahNameEng() {
        return surahNamesEng;
    }

    public String[] getSurahNamesArb() {
        return surahNamesArb;
    }

    public String[] getSurahTotalVersus() {
        return surahTotalVersus;
    }
}
