/*
 * A guide screen with two layouts; AppInfo.isSecondaryGuide() picks which one is shown and which
 * buttons get a listener. Every click goes through the one onClick switch. Each action launches an
 * Intent, and any failure is printed without leaving the screen. Confirm also hands RESULT_OK and
 * the launching intent back to the caller before finishing.
 */
package com.lorririx.locker.activity;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorririx.locker.R;
import com.lorririx.locker.analytics.Analytics;
import com.lorririx.locker.util.AppInfo;

public class GuidActivity extends Activity implements View.OnClickListener {

    /**
     * The two layouts and the title are looked up once in initViews and used when switching to the
     * secondary layout.
     */
    private RelativeLayout primaryLayout;

    private RelativeLayout secondaryLayout;

    private TextView titleView;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guid);

        // This has to run first, because showSecondaryLayout uses the fields it fills.
        initViews();

        // Only the chosen mode's buttons get this listener: the legacy ones in primary mode,
        // uninstall and developer mode in secondary. The back and confirm buttons are bound in
        // both modes.
        if (AppInfo.isSecondaryGuide()) {
            showSecondaryLayout();
        } else {
            bindLegacyButtons();
        }
    }

    private void initViews() {
        primaryLayout = (RelativeLayout) findViewById(R.id.primary_layout);
        secondaryLayout = (RelativeLayout) findViewById(R.id.secondary_layout);
        titleView = (TextView) findViewById(R.id.tv_guid_title);

        findViewById(R.id.img_guid_back).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    private void bindLegacyButtons() {
        findViewById(R.id.btn_locker_set).setOnClickListener(this);
        findViewById(R.id.btn_download_more).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);
        findViewById(R.id.btn_offer_knowledge).setOnClickListener(this);
    }

    /**
     * Hides the primary layout, shows the secondary one, swaps the title text and binds the two
     * buttons that only this layout uses.
     */
    private void showSecondaryLayout() {
        primaryLayout.setVisibility(View.GONE);
        secondaryLayout.setVisibility(View.VISIBLE);
        titleView.setText(R.string.guide_choose);
        findViewById(R.id.btn_uninstall).setOnClickListener(this);
        findViewById(R.id.btn_developer_mode).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // There is no break: after setting RESULT_OK with the launching intent, control falls
            // through to finish just as back does.
            case R.id.btn_confirm:
                setResult(Activity.RESULT_OK, getIntent());
            case R.id.img_guid_back:
                finish();
                break;

            case R.id.btn_locker_set:
                openPasswordSettings();
                break;

            // This case and the next two each open a fixed web page through openUrl.
            case R.id.btn_right:
                openUrl("http://mp.weixin.qq.com/s?__biz=MjM5NzMyMTE3OQ==&mid=201287098&idx=1&sn=8721e357be1796d83cb58b839d34b23b#rd");
                break;

            case R.id.btn_offer_knowledge:
                openUrl("http://mp.weixin.qq.com/s?__biz=MjM5NzMyMTE3OQ==&mid=201287558&idx=1&sn=f4f9a44fe280b81dd6085614b57a71ad#rd");
                break;

            case R.id.btn_download_more:
                openUrl("http://mp.weixin.qq.com/s?__biz=MjM5NzMyMTE3OQ==&mid=201287001&idx=1&sn=cfadbcc660002e101cd158c9c8275789#rd");
                break;

            case R.id.btn_uninstall:
                uninstallApp();
                break;

            case R.id.btn_developer_mode:
                openDeveloperSettings();
                break;

            default:
                break;
        }
    }

    /**
     * Sends an ACTION_VIEW intent for the address. If no app can handle it, startActivity throws
     * ActivityNotFoundException, which is caught and printed, and the screen stays open.
     */
    private void openUrl(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.trackResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.trackPause(this);
    }

    /**
     * Opens the system screen for choosing a new device password; any failure to start it is only
     * printed.
     */
    private void openPasswordSettings() {
        try {
            startActivity(new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries the standard developer settings action first and then the raw action name below. Each
     * failure is printed, so at worst nothing opens.
     */
    private void openDeveloperSettings() {
        try {
            startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // Fallback action name for the developer settings screen
                startActivity(new Intent(
                        "com.android.settings.APPLICATION_DEVELOPMENT_SETTINGS"));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Asks AppInfo to uninstall by a hard-coded package name and then to delete the file at this
     * app's code path. The string must match the application id for the uninstall to target this
     * app.
     */
    private void uninstallApp() {
        AppInfo.uninstallPackage(this, "com.lorririx.locker");
        AppInfo.deleteFile(getPackageCodePath());
    }
}
