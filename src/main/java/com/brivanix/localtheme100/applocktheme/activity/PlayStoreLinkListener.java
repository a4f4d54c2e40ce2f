/*
 * Click handler for the install button. It opens the lock app's store page with a referrer
 * parameter through an ACTION_VIEW intent, then logs a download event on the activity's tracker,
 * which onCreate has already set.
 */
package com.brivanix.localtheme100.applocktheme.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

class PlayStoreLinkListener implements View.OnClickListener {
    final CheckAppLockActivity activity;

    PlayStoreLinkListener(CheckAppLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.brivanix.app.lock.applock&referrer=utm_source%3DApplockTheme15"));
        activity.startActivity(intent);
        activity.mTracker.send(new HitBuilders.EventBuilder().setCategory("显示下载界面").setAction("下载AppLock").build());
    }
}
