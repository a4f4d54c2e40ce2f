/*
 * Decides at launch what to do. If the lock app's package is not installed, it shows an install
 * screen whose button opens the store page. Otherwise it checks whether both theme folders already
 * hold their files in the external theme directory. If they don't, it lists each theme's bundled
 * asset files and hands the combined list to CopyService in one intent. An analytics screen view
 * is sent first through the application's shared tracker. The activity finishes itself in every
 * branch except the install screen, and it also finishes whenever it stops.
 */
package com.brivanix.localtheme100.applocktheme.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.brivanix.localtheme100.applocktheme.ThemeConfig;
import com.brivanix.localtheme100.applocktheme.application.AppLockThemeApplication;
import com.brivanix.localtheme100.applocktheme.entity.ThemeFileEntity;
import com.brivanix.localtheme100.applocktheme.service.CopyService;
import com.brivanix.localtheme14.applocktheme.R;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckAppLockActivity extends Activity {
    Tracker mTracker;
    // Every theme folder must exist and contain all of its expected files.
    private boolean isThemeInstalled() {
        for (String folderName : ThemeConfig.themeFolderNames) {
            File folder=new File(ThemeConfig.themeDirPath,folderName);
            if(!folder.exists()){
                return false;
            }else {
                // listFiles returns null when the path is not a readable directory, so that case
                // also counts as not installed.
                File themeFiles[] = folder.listFiles();
                if (themeFiles == null) {
                    return false;
                }
                // Only the file names are looked up, so keying by name makes each expected-file
                // check a single lookup.
                Map<String, String> themeFileMap = new HashMap<String, String>();
                for (File file : themeFiles) {
                    themeFileMap.put(file.getName(), file.getAbsolutePath());
                }
                // For example, if pattern_theme_415 lacks theme_415.zip, this returns false and
                // onCreate starts a copy.
                if (folderName.equals(ThemeConfig.themeFolderNames[0])) {
                    for (String fileName: ThemeConfig.theme415Files) {
                        if (!themeFileMap.containsKey(fileName)) {
                            return false;
                        }
                    }
                } else {
                    for (String fileName: ThemeConfig.theme315Files) {
                        if (!themeFileMap.containsKey(fileName)) {
                            return false;
                        }
                    }
                }

            }
        }
        return true;
    }

    private boolean isAppInstalled(Context context, String packageName) {
        if(TextUtils.isEmpty(packageName)){
            return false;
        }
        PackageManager pm = context.getPackageManager();
        // Scans every installed package and compares names case-insensitively; an empty or null
        // name returns false before the scan.
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        System.out.println("pinfo.size() = " + pinfo.size());
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equalsIgnoreCase(packageName))
                return true;
        }
        return false;
    }

    /**
     * Builds one entry for each name that the asset manager lists directly under the given asset
     * folder, tagged with that folder name.
     */
    public ArrayList<ThemeFileEntity> loadThemeEntries(String folderName) {
        ArrayList<ThemeFileEntity> list = new ArrayList<ThemeFileEntity>();
        AssetManager asset = getAssets();
        try {
            String files[] = asset.list(folderName);
            for (String file : files) {
                list.add(new ThemeFileEntity(file,folderName));
            }
        } catch (IOException e) {
            // On an IOException the entries added so far are returned, possibly none, and the copy
            // proceeds with whatever was collected.
            e.printStackTrace();
        }
        return list;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTracker = ((AppLockThemeApplication) getApplication()).getTracker();
        mTracker.setScreenName("启动程序");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        if (!isAppInstalled(this, "com.brivanix.app.lock.applock")) {
            setContentView(R.layout.activity_check_app_lock);
            findViewById(R.id.activity_check_app_lock_install).setOnClickListener(new PlayStoreLinkListener(this));
        } else {
            if (isThemeInstalled()) {
                Toast.makeText(this, R.string.theme_already_installed, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, R.string.loading_theme, Toast.LENGTH_SHORT).show();
                // Entries from both theme folders are merged so that a single service start covers
                // everything.
                ArrayList<ThemeFileEntity> list = new ArrayList<ThemeFileEntity>();
                for (String folderName : ThemeConfig.themeFolderNames) {
                    list.addAll(loadThemeEntries(folderName));
                }
                Intent intent = new Intent(this, CopyService.class);
                // The service receives the whole list as parcelables under this extra key.
                intent.putParcelableArrayListExtra("ThemeFileEntityList", list);
                startService(intent);
            }
            // The installed branches only show a toast or start the service, so the activity
            // closes right away.
            finish();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the install screen, for example to visit the store, closes the activity, so the
        // next launch runs the checks again.
        finish();
    }
}
