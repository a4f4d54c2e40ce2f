/*
 * Shared paths for the theme checker: a hidden folder on external storage, the name of each theme
 * folder, and the files each folder must hold.
 */
package com.brivanix.localtheme100.applocktheme;

import android.os.Environment;

public class ThemeConfig {
    public static final String themeDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.AppLockTheme";

    public static final String[] theme415Files = {"theme_415_icon.jpg",
            "theme_415.zip"};
    public static final String[] theme315Files = {"theme_315_icon.jpg",
            "theme_315.zip",};
    /**
     * CheckAppLockActivity checks the folder at index 0 against theme415Files and any other folder
     * against theme315Files, so this order matters.
     */
    public static final String[] themeFolderNames = {"pattern_theme_415",
            "num_theme_315"};

}
