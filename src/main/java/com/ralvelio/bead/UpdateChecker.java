/*
 * Decides whether a newer build has been published by comparing a Remote Config version code with
 * the installed package's version code. When it is newer, the listener receives the update URL.
 * Callers use UpdateCheckBuilder: builder(context), setListener, then buildAndCheck, which
 * constructs the checker and runs checkForUpdate right away. The check reads whatever Remote
 * Config values are active at that moment, so it sees App's defaults until a fetch has been
 * activated.
 */
package com.ralvelio.bead;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class UpdateChecker {

    /**
     * These key names are shared with the defaults in App and must match the Remote Config
     * parameter names.
     */
    public static String IS_UPDATE_KEY = "isUpdate";
    public static String VERSION_KEY = "version";
    public static String VERSION_CODE_KEY = "version_code";
    public static String UPDATE_URL_KEY = "update_url";

    private UpdateListener listener;
    private Context context;

    public UpdateChecker(UpdateListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public static UpdateCheckBuilder builder(Context context) {
        return new UpdateCheckBuilder(context);
    }

    /**
     * Returns an empty string if the package cannot be found.
     */
    private String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionName = versionName.replaceAll("","");

        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        return versionName;
    }

    /**
     * Returns 0 if the package cannot be found, so any positive remote code would then count as
     * newer.
     */
    private int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        return versionCode;
    }

    public void checkForUpdate() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        boolean isUpdate = mFirebaseRemoteConfig.getBoolean(IS_UPDATE_KEY);
        // Nothing happens unless the update flag is true; App's default for it is false.
        if (isUpdate) {

            String version = mFirebaseRemoteConfig.getString(VERSION_KEY);


            String versionNo = getVersionName(context);

            String versionCode = mFirebaseRemoteConfig.getString(VERSION_CODE_KEY);

            // A value that is not an integer makes parseInt throw NumberFormatException.
            int versionCodeVal = Integer.parseInt(versionCode);
            String updateUrl = mFirebaseRemoteConfig.getString(UPDATE_URL_KEY);

            // For example, a remote code of "23" against an installed 22 gives 23 > 22, so the
            // listener is called; "22" gives no call.
            if (versionCodeVal > getVersionCode(context))
                if (listener != null) {
                    listener.onUpdateAvailable(updateUrl);
                }
        }
    }

    public static class UpdateCheckBuilder {
        private UpdateListener listener;
        private Context context;

        public UpdateCheckBuilder(Context context) {
            this.context = context;
        }

        public UpdateCheckBuilder setListener(UpdateListener listener) {
            this.listener = listener;
            return this;
        }

        public UpdateChecker build() {
            return new UpdateChecker(listener, context);
        }

        public UpdateChecker buildAndCheck() {
            UpdateChecker updateChecker = build();
            updateChecker.checkForUpdate();
            return updateChecker;
        }
    }

    public interface UpdateListener {
        void onUpdateAvailable(String updateUrl);
    }
}
