/*
 * Drives the app's main screen: a sliding side menu, a three-page flipper chosen by three tab
 * views, a blurred wallpaper background and device-admin registration. onCreate builds
 * preferences, views, listeners and the wallpaper list in a fixed order. onResume reloads the
 * question and offer lists from the DAOs each time the screen returns. Taps go through the single
 * onClick switch or through onItemClick, and screens started for a result come back through
 * onActivityResult, matched by the request-code fields. The paths share the PreferenceHelper store
 * (guide flag, wallpaper name and path, unlock count), the wallpaperIds list and the shareLoggedIn
 * flag.
 */
package com.lorririx.locker.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.admin.DevicePolicyManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorririx.locker.LockManager;
import com.lorririx.locker.LockerApplication;
import com.lorririx.locker.QuestionResultCallback;
import com.lorririx.locker.R;
import com.lorririx.locker.adapter.QuestionLockAdapter;
import com.lorririx.locker.adapter.QuestionOfferAdapter;
import com.lorririx.locker.analytics.Analytics;
import com.lorririx.locker.config.UpdateConfig;
import com.lorririx.locker.database.LockInfoDao;
import com.lorririx.locker.database.PreferenceHelper;
import com.lorririx.locker.database.QuestionDao;
import com.lorririx.locker.dialog.SizedDialog;
import com.lorririx.locker.domain.LockInfoItem;
import com.lorririx.locker.domain.QuestionItem;
import com.lorririx.locker.domain.QuestionOfferItem;
import com.lorririx.locker.receiver.OneKeyLockReceiver;
import com.lorririx.locker.share.ShareManager;
import com.lorririx.locker.util.BitmapCache;
import com.lorririx.locker.util.DeviceUtils;
import com.lorririx.locker.util.ImageUtils;
import com.lorririx.locker.util.IoFileUtils;
import com.lorririx.locker.util.StoragePaths;
import com.lorririx.locker.util.ToastUtil;
import com.lorririx.locker.util.UpdateManager;
import com.umeng.fb.ui.SendFeedback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

@SuppressLint("NewApi")
public class MainActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private String className = getClass().getSimpleName();

    private final String imageMimeType = "image/*";
    /**
     * Request codes passed to startActivityForResult; each must stay distinct, because
     * onActivityResult tells the results apart only by this value.
     */
    private final int pickImageRequest = 0;
    private final int authorizeRequest = 100;
    private final int guideRequest = 110;
    private final int adminRequest = 130;
    private final int offerRequest = 140;

    private ViewFlipper contentFlipper;
    private LinearLayout tabZero;
    private LinearLayout tabOne;
    private LinearLayout tabTwo;

    private GridView wallpaperGrid;
    private ImageView avatarView;
    private TextView unlockCountText;
    /**
     * Index of the flipper page shown. Starting at 1 means the middle tab is selected on launch,
     * since onCreate displays this child before any click.
     */
    private int currentTab = 1;
    private ListView questionList;
    private ListView offerList;
    private TextView nicknameView;
    private QuestionLockAdapter questionAdapter;
    private QuestionOfferAdapter offerAdapter;
    private ArrayList<QuestionItem> questionItems;
    private ArrayList<LockInfoItem> lockInfoItems;
    private TextView wallpaperButton;
    WallpaperAdapter wallpaperAdapter;
    private LockManager lockManager;
    /**
     * Drawable ids offered in the wallpaper grid; the value 0 marks the custom image entry, which
     * is added at most once.
     */
    ArrayList<Integer> wallpaperIds = new ArrayList<Integer>();
    /**
     * Id of the chosen wallpaper; it is 0 when the saved choice is the custom image or a name with
     * no matching drawable.
     */
    int wallpaperId;
    private int screenWidth;
    TextView deviceAdminText;
    /**
     * Ratio of the smaller screen side to 480 pixels, e.g. 720 / 480.0 = 1.5.
     */
    float screenScale = 1.0f;
    Handler handler;
    PreferenceHelper settings;
    private SlidingMenu slidingMenu = null;
    private QuestionResultCallback lockStateListener;
    /**
     * Set once a valid share platform session has been shown, so that loadShareUserInfo skips
     * repeat work.
     */
    private boolean shareLoggedIn = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Analytics.initAnalytics(this);
        Analytics.setDebugMode(true);

        setContentView(R.layout.activity_main);

        setupSlidingMenu();

        // Settings must be loaded here, before loadWallpaperList and refreshLists read them.
        settings = PreferenceHelper.getInstance(getApplicationContext());
        // The guide is shown on first launch only; the flag is written right after starting it, so
        // a later launch skips the guide even if it was left early.
        if (!settings.getBoolean("hasShowGuide", false)) {
            Intent intent = new Intent(this, GuidActivity.class);
            startActivity(intent);
            settings.putBoolean("hasShowGuide", true);
        }

        // The image loader is a process-wide singleton, so it is set up only when it is not yet
        // initialised.
        if (!ImageLoader.getInstance().isInited()) {
            ImageUtils.initImageLoader(getApplicationContext());
        }

        bindViews();
        handler = new MainActivityHandler(this);
        // The silent update check at start reports to this handler too.
        UpdateManager.getInstance().setHandler(handler);
        lockStateListener = new MainActivityCallback(this);
        lockManager = LockManager.getInstance(LockerApplication.getInstance());

        // Sends the USERSTART broadcast each time this activity is created, not on every resume.
        Intent startIntent = new Intent();
        startIntent.setAction("com.lorririx.locker.USERSTART");
        sendBroadcast(startIntent);

        bindListeners();
        loadWallpaperList();
        // loadWallpaperList runs first so that wallpaperIds is already filled when the grid
        // adapter is attached.
        wallpaperAdapter = new WallpaperAdapter(this, this);
        wallpaperGrid.setAdapter(wallpaperAdapter);

        // screenWidth must be set before applyWallpaperBackground below, which decodes at half of
        // it.
        screenWidth = DeviceUtils.getMinScreenSize(this);
        screenScale = screenWidth / 480.0f;

        // Shows the starting page and marks its tab before any click happens.
        contentFlipper.setDisplayedChild(currentTab);
        updateTabSelection();

        // The callback registered here is also passed to requestUpdate after a sign-in or an
        // offered question.
        lockManager.registerCallback(lockStateListener);
        applyWallpaperBackground();

        loadShareUserInfo(SinaWeibo.NAME);

        // If the admin is already active at start, the menu label shows the registered text;
        // otherwise it keeps its layout text.
        DevicePolicyManager policyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        boolean isAdminActive = policyManager.isAdminActive(OneKeyLockReceiver.getAdminComponent(this));
        if (isAdminActive && deviceAdminText != null) {
            deviceAdminText.setText(R.string.registered);
        }

    }

    /**
     * Sets the root view's background from the bitmap returned by ImageUtils.decodeWallpaper,
     * requested at half the screen size and blurred with radius 10; e.g. on a 720x1280 screen it
     * asks for 360x640. If decoding returns null, the plain default cover is used. If blurring
     * throws, a blurred default cover is tried instead, and a second failure leaves the background
     * as it was.
     */
    final void applyWallpaperBackground() {
        View root = findViewById(R.id.root_view);
        Bitmap background = ImageUtils.decodeWallpaper(getApplicationContext(),
                screenWidth / 2, DeviceUtils.getMaxScreenSize(this) / 2);
        if (background != null) {
            try {
                root.setBackgroundDrawable(
                        new BitmapDrawable(ImageUtils.fastBlur(background, 10, false)));
            } catch (Exception e) {
                e.printStackTrace();

                try {
                    Bitmap cover = ImageUtils.decodeSampledResource(getResources(),
                            R.drawable.cover_default,
                            screenWidth / 2, DeviceUtils.getMaxScreenSize(this) / 2);
                    root.setBackgroundDrawable(
                            new BitmapDrawable(ImageUtils.fastBlur(cover, 10, false)));
                } catch (Exception ee) {
                    ee.printStackTrace();
                }

            }
        } else {
            root.setBackgroundResource(R.drawable.cover_default);
        }
    }

    private void setupSlidingMenu() {
        float dpScale = getResources().getDisplayMetrics().density;

        slidingMenu = new SlidingMenu(this);
        slidingMenu.setMode(1);
        slidingMenu.setTouchModeAbove(1);

        slidingMenu.setShadowDrawable(R.drawable.shadow);
        slidingMenu.setShadowWidthRes(R.dimen.shadow_width);
        // The 120 dp behind offset is converted to pixels by density, e.g. 240 px at density 2.0,
        // so that much of the main content stays visible while the menu is open.
        slidingMenu.setBehindOffset((int) (120 * dpScale));
        slidingMenu.setFadeDegree(0.35f);
        slidingMenu.attachToActivity(this, 0);
        slidingMenu.setMenu(R.layout.activity_main_menu);
    }

    /**
     * Rebuilds the grid list from the four built-in covers, then adds the custom entry 0 when the
     * saved wallpaper_name is "wallpaper_custom" or names no drawable (getIdentifier returns 0
     * when nothing matches). For example, a stored "cover_2" resolves to its id and adds nothing,
     * while "wallpaper_custom" adds 0 as a fifth entry.
     */
    private void loadWallpaperList() {
        // Clearing first keeps repeated calls from duplicating the built-in entries.
        wallpaperIds.clear();
        wallpaperIds.add(R.drawable.cover_default);
        wallpaperIds.add(R.drawable.cover_1);
        wallpaperIds.add(R.drawable.cover_2);
        wallpaperIds.add(R.drawable.cover_4);

        String wallpaperName = settings.getString("wallpaper_name", "cover_default");
        if ("wallpaper_custom".equals(wallpaperName)) {
            wallpaperId = 0;
        } else {
            wallpaperId = getResources().getIdentifier(wallpaperName, "drawable", getPackageName());
        }

        // id 0 stands for the custom wallpaper entry
        if (wallpaperId == 0) {
            wallpaperIds.add(wallpaperId);
        }
    }

    /**
     * Shows avatar and nickname from a valid share platform session. Once a valid session has been
     * seen, later calls return at once; a successful sign-in clears the flag first, so the newly
     * signed-in account is shown.
     */
    private void loadShareUserInfo(String platformId) {
        if (shareLoggedIn) {
            return;
        }

        ShareSDK.initSDK(this);
        Platform plat = ShareSDK.getPlatform(this, platformId);
        // ShareSDK is initialised before getPlatform is called. A missing or invalid platform
        // leaves the views untouched and the flag false, so the next call tries again.
        if (plat != null && plat.isValid()) {
            shareLoggedIn = true;

            if (avatarView != null) {
                ImageLoader.getInstance().displayImage(plat.getDb().get("icon"),
                        avatarView);
            }

            nicknameView.setText(plat.getDb().get("nickname"));
        }
    }

    private void bindViews() {
        contentFlipper = (ViewFlipper) findViewById(R.id.content_view);
        questionList = (ListView) findViewById(R.id.list_question);

        unlockCountText = (TextView) findViewById(R.id.text_unlock_count);
        tabZero = (LinearLayout) findViewById(R.id.tab_zero);
        tabOne = (LinearLayout) findViewById(R.id.tab_one);
        tabTwo = (LinearLayout) findViewById(R.id.tab_two);
        wallpaperButton = (TextView) findViewById(R.id.button_change_wallpaper);
        wallpaperGrid = (GridView) findViewById(R.id.grid_wallpaper);
        avatarView = (ImageView) findViewById(R.id.image_avatar);
        nicknameView = (TextView) findViewById(R.id.text_nickname);
        offerList = (ListView) findViewById(R.id.list_offer);

        deviceAdminText = (TextView) findViewById(R.id.text_admin);
    }

    /**
     * Reloads the lists on each return, so that questions answered or offered on other screens
     * appear without a restart.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Analytics.trackResume(this);
        refreshLists();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.trackPause(this);
    }

    /**
     * Stops the share SDK and empties the shared BitmapCache when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        ShareSDK.stopSDK();
        super.onDestroy();
        BitmapCache.clear();
    }

    private void bindListeners() {
        tabZero.setOnClickListener(this);
        tabOne.setOnClickListener(this);
        wallpaperButton.setOnClickListener(this);
        tabTwo.setOnClickListener(this);

        wallpaperGrid.setOnItemClickListener(new MainItemClickListener(this));

        View menuBtn = findViewById(R.id.image_menu);
        menuBtn.setOnClickListener(this);

        avatarView.setOnClickListener(this);

        deviceAdminText.setOnClickListener(this);

        // setup menu item click listeners
        findViewById(R.id.text_guide).setOnClickListener(this);
        findViewById(R.id.text_version).setOnClickListener(this);
        findViewById(R.id.text_update).setOnClickListener(this);
        findViewById(R.id.text_about).setOnClickListener(this);
        findViewById(R.id.text_exit).setOnClickListener(this);
        findViewById(R.id.button_share).setOnClickListener(this);
        findViewById(R.id.text_faq).setOnClickListener(this);
        findViewById(R.id.button_offer).setOnClickListener(this);

        questionList.setOnItemClickListener(this);
        offerList.setOnItemClickListener(this);
    }

    /**
     * Builds new adapters each time rather than updating the old ones. The question list comes
     * from all questions plus the unlocked lock infos, the offer list from the user's own
     * questions, and the label from unlock_count (0 when unset). The fetched lists are kept in
     * fields because onItemClick indexes into them.
     */
    private void refreshLists() {
        questionItems = QuestionDao.getInstance(getApplicationContext())
                .getAllQuestions();
        lockInfoItems = LockInfoDao.getInstance(getApplicationContext())
                .getUnlockedLockInfos();
        questionAdapter = new QuestionLockAdapter(
                this, questionItems, lockInfoItems);
        questionList.setAdapter(questionAdapter);
        questionList.setEmptyView(findViewById(R.id.empty_question));

        QuestionDao questionDao = QuestionDao.getInstance(this);
        ArrayList<QuestionOfferItem> myQuestions = questionDao.getMyQuestions();
        offerAdapter = new QuestionOfferAdapter(this, myQuestions);
        offerList.setAdapter(offerAdapter);
        offerList.setEmptyView(findViewById(R.id.empty_offer));

        int unlockCount = settings.getInt("unlock_count", 0);
        unlockCountText.setText(String.format(
                getResources().getString(R.string.unlock_count), unlockCount));
    }

    /**
     * In the question list, positions below the lock-info count open that lock info, and later
     * positions open a question shifted by that count; e.g. with 3 lock infos, position 4 opens
     * questionItems.get(1). An offer item opens the answer dialog instead.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        int parentId = parent.getId();
        if (parentId == R.id.list_question) {
            Intent intent = new Intent(this, QuestionActivity.class);
            if (position < lockInfoItems.size()) {
                LockInfoItem lockInfo = lockInfoItems.get(position);
                if (lockInfo != null) {
                    intent.putExtra("question_item", lockInfo);
                }
            } else {
                QuestionItem questionItem = questionItems.get(position - lockInfoItems.size());
                if (questionItem != null) {
                    intent.putExtra("question_item", questionItem);
                }
            }
            startActivity(intent);
        } else if (parentId == R.id.list_offer) {
            Object object = parent.getItemAtPosition(position);
            if (object != null) {
                showOfferDialog((QuestionOfferItem) object);
            }
        }
    }

    private void showOfferDialog(QuestionOfferItem item) {
        if (item == null) {
            return;
        }

        SizedDialog dialog = new SizedDialog(this, R.style.noTitleDim);
        dialog.setContentView(R.layout.dialog_offer);
        dialog.adjustWidth(this);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.ic_tips_bg);
        dialog.setCanceledOnTouchOutside(false);

        // setup title
        TextView textTitle = (TextView) dialog.findViewById(R.id.text_dialog_title);
        textTitle.setText(R.string.answer_question);

        View doneText = dialog.findViewById(R.id.text_offer_done);
        doneText.setVisibility(View.VISIBLE);

        String questionString = item.getQuestion();
        TextView questionText = (TextView) dialog.findViewById(R.id.text_question);
        questionText.setText(questionString);

        // Options are sorted by key and joined as key:value lines with no trailing newline, e.g.
        // {B=no, A=yes} becomes "A:yes\nB:no".
        HashMap<String, String> optionList = item.getOptionList();
        ArrayList<String> keyList = new ArrayList<String>();
        keyList.addAll(optionList.keySet());
        Collections.sort(keyList);
        String optionString = "";
        for (int i = 0; i < keyList.size(); i++) {
            String key = keyList.get(i);
            optionString += key + ":" + optionList.get(key);
            // newline between options
            if (i < keyList.size() - 1) {
                optionString += "\n";
            }
        }

        TextView optionText = (TextView) dialog.findViewById(R.id.text_options);
        optionText.setText(optionString);

        String anwserString = getResources().getString(R.string.anwser) + item.getAnwser();
        TextView anwserText = (TextView) dialog.findViewById(R.id.text_anwser);
        anwserText.setText(anwserString);

        TextView statsText = (TextView) dialog.findViewById(R.id.text_stats);
        String statsFormat = getResources().getString(R.string.stats);
        int totalCount = item.getTotalCount();
        int correctCount = item.getCorrectCount();
        // The percentage correct is rounded down by integer division and is 0 when no one has
        // answered; e.g. 2 correct out of 3 gives 66.
        int percent = totalCount == 0 ? 0 : correctCount * 100 / totalCount;
        statsText.setText(String.format(statsFormat, totalCount, percent));

        // setup dismiss button
        View dismissButton = dialog.findViewById(R.id.button_dismiss);
        dismissButton.setOnClickListener(new MainDismissClickListener(this, dialog));

        // setup share button
        TextView shareText = (TextView) dialog.findViewById(R.id.text_offer_share);
        Paint sharePaint = shareText.getPaint();
        sharePaint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        shareText.setOnClickListener(new ShareButtonListener(this,
                questionText, optionText, item));

        dialog.show();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.tab_zero:
                switchTab(0);
                break;
            case R.id.tab_one:
                switchTab(1);
                break;
            case R.id.tab_two:
                switchTab(2);
                break;
            case R.id.button_change_wallpaper:
                pickWallpaperImage();
                break;
            case R.id.image_avatar:
                Intent intent = new Intent(this, UserAuthorizeActivity.class);
                startActivityForResult(intent, authorizeRequest);
                break;
            case R.id.image_menu:
                if (slidingMenu != null) {
                    slidingMenu.toggle();
                }
                break;
            // Pending download-start messages are removed before the update manager is pointed
            // back at this handler and asked to check again.
            case R.id.text_update:
                if (handler != null) {
                    handler.removeMessages(UpdateConfig.msgDownloadStart);
                    UpdateManager.getInstance().setHandler(handler);
                    UpdateManager.getInstance().checkVersion(false);
                }
                break;

            case R.id.text_version:
                Intent versionIntent = new Intent(this, VersionInfoActivity.class);
                startActivity(versionIntent);
                break;

            case R.id.text_about:
                Intent aboutIntent = new Intent(this, AboutUsActivity.class);
                startActivity(aboutIntent);
                break;

            case R.id.text_faq:
                Intent faqIntent = new Intent(this, SendFeedback.class);
                faqIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                startActivity(faqIntent);
                break;
            // Sharing needs at least one loaded list and at least one recorded unlock. The unlock
            // count goes into the share text, and the local icon path, which may be null, is
            // passed along.
            case R.id.button_share:
                if (questionItems == null && lockInfoItems == null) {
                    break;
                }

                int unlockCount = settings.getInt("unlock_count", 0);
                if (unlockCount == 0) {
                    ToastUtil.show(this,
                            R.string.unlock_to_share);
                    break;
                }

                String url = getResources().getString(R.string.home_url);
                String path = getShareIconPath();
                String share_content = String.format(
                        getResources().getString(R.string.shre_unlock_cont), unlockCount);
                ShareManager.getInstance(getApplicationContext()).share("得瑟一下", url, path,
                        share_content, share_content);
                break;

            case R.id.text_guide:
                Intent guideIntent = new Intent(this, GuidActivity.class);
                startActivityForResult(guideIntent, guideRequest);
                break;

            case R.id.text_exit:
                finish();
                break;

            case R.id.button_offer:
                Intent offerIntent = new Intent(this, UserOfferQuestionActivity.class);
                startActivityForResult(offerIntent, offerRequest);
                break;

            case R.id.text_admin:
                requestDeviceAdmin();
                break;
        }
    }

    /**
     * Does nothing when the tab is already shown. Otherwise the old tab is deselected before
     * currentTab changes, since clearTabSelection reads currentTab to pick which view to clear.
     */
    private void switchTab(int newTab) {
        if (currentTab == newTab) {
            return;
        }

        clearTabSelection();
        if (contentFlipper != null) {
            contentFlipper.setDisplayedChild(newTab);
        }

        currentTab = newTab;
        updateTabSelection();
    }

    /**
     * Uses the app's private "image" directory when no SD card is mounted, and otherwise the
     * shared image directory with the file name appended directly. A missing file is copied from
     * the asset of the same name; null is returned when the file neither exists nor could be
     * copied.
     */
    final String getShareIconPath() {
        String fullPath = null;
        if (!StoragePaths.isSdCardMounted()) {
            File imageDir = getDir("image", Context.MODE_PRIVATE);
            fullPath = imageDir.getAbsolutePath() + "/ic_share.png";
        } else {
            String imageDir = StoragePaths.getImageDir();
            fullPath = imageDir + "ic_share.png";
        }

        if (!IoFileUtils.fileExists(fullPath)
                && !IoFileUtils.copyAssetIfAbsent(this, "ic_share.png", fullPath)) {
            fullPath = null;
        }

        return fullPath;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result other than RESULT_OK is ignored; the rest are dispatched by request code.
        if (resultCode == RESULT_OK) {
            ContentResolver resolver = getContentResolver();
            if (requestCode == pickImageRequest && data != null) {
                String cropFilePath;
                try {
                    // The picked content URI is resolved to a file path through the MediaStore
                    // DATA column. An empty path or a missing file leaves the wallpaper unchanged.
                    Uri originalUri = data.getData();
                    MediaStore.Images.Media.getBitmap(resolver,
                            originalUri);
                    String[] proj = {
                            MediaStore.Images.Media.DATA
                    };

                    Cursor cursor = managedQuery(originalUri, proj, null, null,
                            null);
                    int column_index = cursor
                            .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    cropFilePath = cursor.getString(column_index);
                    if (TextUtils.isEmpty(cropFilePath) || !(new File(cropFilePath).exists())) {
                        return;
                    }

                    // Saving the custom name and path makes loadWallpaperList add entry 0 again on
                    // the next start; the contains check keeps the grid from holding that entry
                    // twice now.
                    settings.putString("wallpaper_name", "wallpaper_custom");
                    settings.putString("wallpaper_custom", cropFilePath);
                    wallpaperId = 0;
                    if (!wallpaperIds.contains(wallpaperId)) {
                        wallpaperIds.add(wallpaperId);
                    }
                    wallpaperAdapter.notifyDataSetChanged();
                    applyWallpaperBackground();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == authorizeRequest && resultCode == Activity.RESULT_OK) {
                // Clearing the flag forces loadShareUserInfo to read the newly authorised account
                // instead of returning early.
                shareLoggedIn = false;
                loadShareUserInfo(SinaWeibo.NAME);
                lockManager.requestUpdate(lockStateListener);
            } else if (requestCode == guideRequest && resultCode == Activity.RESULT_OK) {
                // After the guide finishes, the side menu is toggled and the page at index 2 is
                // shown.
                if (slidingMenu != null) {
                    slidingMenu.toggle();
                }

                switchTab(2);
            } else if (requestCode == offerRequest && resultCode == Activity.RESULT_OK) {
                // The flag is not cleared here, so user info is reloaded only if no session had
                // been shown before.
                loadShareUserInfo(SinaWeibo.NAME);
                lockManager.requestUpdate(lockStateListener);
            } else if (requestCode == adminRequest && resultCode == Activity.RESULT_OK) {
                // After admin rights are granted, the label switches to the registered text and a
                // home screen shortcut is added if none exists.
                ToastUtil.show(this, R.string.register_block_ok);
                if (deviceAdminText != null) {
                    deviceAdminText.setText(R.string.registered);
                }

                if (!DeviceUtils.hasDesktopShortcut(this)) {
                    DeviceUtils.addDesktopShortcut(this);
                }
            }
        }
    }

    /**
     * If no app handles image content, startActivityForResult throws ActivityNotFoundException, a
     * RuntimeException that is logged here, so the tap does nothing.
     */
    private void pickWallpaperImage() {
        try {
            Intent imageIntent = new Intent(Intent.ACTION_GET_CONTENT);
            imageIntent.setType(imageMimeType);
            startActivityForResult(imageIntent, pickImageRequest);
        } catch (RuntimeException rte) {
            rte.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks only the view matching currentTab; a value outside 0 to 2 selects nothing.
     */
    private void updateTabSelection() {
        if (currentTab == 0) {
            tabZero.setSelected(true);
        } else if (currentTab == 1) {
            tabOne.setSelected(true);
        } else if (currentTab == 2) {
            tabTwo.setSelected(true);
        }
    }

    /**
     * Unmarks only the view matching currentTab, so it must run before currentTab changes.
     */
    private void clearTabSelection() {
        if (currentTab == 0) {
            tabZero.setSelected(false);
        } else if (currentTab == 1) {
            tabOne.setSelected(false);
        } else if (currentTab == 2) {
            tabTwo.setSelected(false);
        }
    }

    /**
     * Updates the existing offer adapter in place instead of replacing it. It needs offerAdapter,
     * which refreshLists creates on the first onResume.
     */
    final void refreshOffers() {
        QuestionDao questionDao = QuestionDao.getInstance(this);
        ArrayList<QuestionOfferItem> myQuestions = questionDao.getMyQuestions();
        offerAdapter.setItems(myQuestions);
        offerAdapter.notifyDataSetChanged();
    }

    /**
     * Acts as a toggle. When the admin is active, a confirmation dialog comes first and removal is
     * left to its positive-button listener. Otherwise the system add-admin screen opens for
     * OneKeyLockReceiver's component with an explanation, and its result returns under
     * adminRequest.
     */
    private void requestDeviceAdmin() {
        DevicePolicyManager policyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        boolean isAdminActive = policyManager.isAdminActive(OneKeyLockReceiver.getAdminComponent(this));
        if (isAdminActive) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.dialog_remove_manager)
                    .setMessage(R.string.remove_admin_tip)
                    .setPositiveButton(R.string.remove_text, new DeviceAdminDisableListener(this, policyManager))
                    .setNegativeButton(R.string.cancel, new NoOpDialogListener(this)).show();
        } else {
            try {
                Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN,
                        OneKeyLockReceiver.getAdminComponent(this));
                intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                        "注册此组件后才能拥有锁屏功能");
                startActivityForResult(intent, adminRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
