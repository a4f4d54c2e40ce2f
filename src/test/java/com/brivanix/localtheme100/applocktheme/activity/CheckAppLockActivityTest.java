/*
 * Robolectric tests of the check screen, covering which toast it shows, whether it finishes, what
 * store link its button opens and whether it starts the copy service. The outcome depends on
 * whether the lock app is installed and which theme files already exist. Before each test,
 * removeThemes empties the theme folders. Tests then set up the device with installAppLock and
 * write, and start builds the activity and checks its toast.
 */
package com.brivanix.localtheme100.applocktheme.activity;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.Button;

import com.brivanix.localtheme100.applocktheme.ThemeConfig;
import com.brivanix.localtheme100.applocktheme.service.CopyService;
import com.brivanix.localtheme14.applocktheme.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CheckAppLockActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String[] folders = ThemeConfig.themeFolderNames;

    @Before
    public void removeThemes() {
        for (String folderName : folders) {
            File folder = new File(ThemeConfig.themeDirPath, folderName);
            // A missing folder yields an empty array here, since listFiles would return null for
            // it.
            for (File file : folder.isDirectory() ? folder.listFiles() : new File[0]) {
                file.delete();
            }
            folder.delete();
        }
    }

    @Test
    public void withoutAppLockTheButtonOpensItsStorePage() {
        CheckAppLockActivity activity = Robolectric.buildActivity(CheckAppLockActivity.class).setup().get();
        Button button = activity.findViewById(R.id.activity_check_app_lock_install);
        assertFalse(activity.isFinishing());

        button.performClick();
        Uri uri = shadowOf(app).getNextStartedActivity().getData();
        assertEquals("com.brivanix.app.lock.applock", uri.getQueryParameter("id"));
        assertEquals("utm_source=ApplockTheme15", uri.getQueryParameter("referrer"));
    }

    @Test
    public void withAppLockAndNoThemesEveryThemeFileIsCopied() throws Exception {
        installAppLock();
        assertTrue(start(R.string.loading_theme));
        // Runs the service the activity started, then compares each asset with its copy byte for
        // byte. The assets path is relative, so the working directory must be the module folder.
        Robolectric.buildIntentService(CopyService.class, shadowOf(app).getNextStartedService()).create().handleIntent();
        for (String folderName : folders) {
            for (File asset : new File("src/main/assets", folderName).listFiles()) {
                assertArrayEquals(Files.readAllBytes(asset.toPath()),
                        Files.readAllBytes(Paths.get(ThemeConfig.themeDirPath, folderName, asset.getName())));
            }
        }
    }

    @Test
    public void withThemesInPlaceNoServiceStarts() throws Exception {
        installAppLock();
        // The files hold one byte each, so the check is met by file names alone, not by contents.
        write(folders[0], ThemeConfig.theme415Files);
        write(folders[1], ThemeConfig.theme315Files);
        assertTrue(start(R.string.theme_already_installed));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void aFolderIsCheckedAgainstItsOwnFiles() throws Exception {
        installAppLock();
        write(folders[0], ThemeConfig.theme415Files);
        // The second folder gets the first folder's file names, so it is not taken as installed.
        write(folders[1], ThemeConfig.theme415Files);
        assertTrue(start(R.string.loading_theme));
        removeThemes();
        // An empty folder name puts a plain file, named after the first folder, straight into the
        // theme directory where a folder is expected.
        write("", new String[]{folders[0]});
        assertTrue(start(R.string.loading_theme));
    }

    @Test
    public void leavingTheScreenFinishesTheActivity() {
        assertTrue(Robolectric.buildActivity(CheckAppLockActivity.class).setup().stop().get().isFinishing());
    }

    private boolean start(int toast) {
        // Builds a fresh activity through setup, asserts that its latest toast equals the given
        // string resource, and returns whether it is finishing.
        boolean finishing = Robolectric.buildActivity(CheckAppLockActivity.class).setup().get().isFinishing();
        assertEquals(app.getString(toast), ShadowToast.getTextOfLatestToast());
        return finishing;
    }

    private void installAppLock() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.brivanix.app.lock.applock";
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private void write(String folderName, String[] fileNames) throws Exception {
        new File(ThemeConfig.themeDirPath, folderName).mkdirs();
        for (String fileName : fileNames) {
            Files.write(Paths.get(ThemeConfig.themeDirPath, folderName, fileName), new byte[]{1});
        }
    }
}
