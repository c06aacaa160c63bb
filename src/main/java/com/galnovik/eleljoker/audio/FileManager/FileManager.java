package com.galnovik.eleljoker.audio.FileManager;

import android.os.Environment;

import java.io.File;

public class FileManager {

    /** The device's public Downloads folder, where downloaded tracks are kept. */
    public static File getDownloadFolder() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }
}
