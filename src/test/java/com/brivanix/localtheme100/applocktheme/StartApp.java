/*
 * Prints, rather than asserts, what the check screen does on launch. It shows either the install
 * button's label and the link its click opens, or else the latest toast. Then, if a service was
 * started, it runs that service in place and lists the files it wrote.
 */
package com.brivanix.localtheme100.applocktheme;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.Button;

import com.brivanix.localtheme100.applocktheme.activity.CheckAppLockActivity;
import com.brivanix.localtheme100.applocktheme.service.CopyService;
import com.brivanix.localtheme14.applocktheme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

import static org.robolectric.Shadows.shadowOf;

// Starts the app as the launcher does, on a device holding the package in -Dinstalled=.
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        String installed = System.getProperty("installed");
        // Without the property, the shadow package manager gets no extra package.
        if (installed != null) {
            PackageInfo info = new PackageInfo();
            info.packageName = installed;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        CheckAppLockActivity activity = Robolectric.buildActivity(CheckAppLockActivity.class).setup().get();
        Button button = activity.findViewById(R.id.activity_check_app_lock_install);
        // Null means the layout in use has no install button, so the toast is printed instead.
        if (button != null) {
            System.out.println("Shown: " + button.getText());
            button.performClick();
            System.out.println("Opened: " + shadowOf(app).getNextStartedActivity().getData());
        } else {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Robolectric records started services without running them, so the copy is driven by hand
        // below.
        Intent service = shadowOf(app).getNextStartedService();
        if (service != null) {
            Robolectric.buildIntentService(CopyService.class, service).create().handleIntent();
            // Walks the theme directory recursively and prints the path of each regular file.
            Files.walk(Paths.get(ThemeConfig.themeDirPath)).filter(Files::isRegularFile).forEach(System.out::println);
        }
    }
}
