/*
 * Copies theme files out of the app's assets into ThemeConfig.themeDirPath on IntentService's
 * worker thread, handling one intent at a time. Each entity in the intent's list names the asset
 * path folder/file, and the same relative path is used under the theme directory, where
 * FileOutputStream overwrites any existing file.
 */
package com.brivanix.localtheme100.applocktheme.service;

import android.app.IntentService;
import android.content.Intent;

import com.brivanix.localtheme100.applocktheme.ThemeConfig;
import com.brivanix.localtheme100.applocktheme.entity.ThemeFileEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class CopyService extends IntentService {
    public CopyService() {
        super("CopyService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ArrayList<ThemeFileEntity> list = intent.getParcelableArrayListExtra("ThemeFileEntityList");
        byte buffer[] = new byte[8192];
        for (ThemeFileEntity entity : list) {
            String path = entity.folderName + "/" + entity.fileName;
            File file = new File(ThemeConfig.themeDirPath, path);
            // Creates the folder first, because FileOutputStream cannot create missing
            // directories.
            file.getParentFile().mkdirs();
            try (InputStream in = getAssets().open(path); OutputStream out = new FileOutputStream(file)) {
                int count;
                while ((count = in.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                }
            } catch (IOException e) {
                // A failing file is logged and skipped, and the later entities are still copied.
                e.printStackTrace();
            }
        }
    }
}
