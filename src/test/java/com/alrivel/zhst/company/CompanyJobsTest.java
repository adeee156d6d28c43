/*
 * Drives the app's company and profile screens under Robolectric against a backend that already
 * has a logged-in session, then checks both what the screens show and what the backend stored.
 * Each screen is launched from the intent its predecessor started, and results are passed back
 * with returnResult, so a test walks the same chain a user would. pick supplies images: it writes
 * a JPEG into the cache, serves it through Gallery as the MediaStore provider, and taps through
 * PictureSelector and, when one is requested, the uCrop screen. NATIVE graphics makes bitmap
 * drawing, compression and decoding real, which the JPEG and square-crop checks depend on.
 */
package com.alrivel.zhst.company;

import static com.alrivel.zhst.TestSupport.click;
import static com.alrivel.zhst.TestSupport.clickRow;
import static com.alrivel.zhst.TestSupport.dialog;
import static com.alrivel.zhst.TestSupport.findText;
import static com.alrivel.zhst.TestSupport.idle;
import static com.alrivel.zhst.TestSupport.latestToast;
import static com.alrivel.zhst.TestSupport.launch;
import static com.alrivel.zhst.TestSupport.nextStarted;
import static com.alrivel.zhst.TestSupport.returnResult;
import static com.alrivel.zhst.TestSupport.tap;
import static com.alrivel.zhst.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivel.zhst.R;
import com.alrivel.zhst.TestSupport;
import com.alrivel.zhst.backend.Backend;
import com.alrivel.zhst.ui.MainActivity;
import com.alrivel.zhst.ui.delivery.SelectCommonTypeActivity;
import com.alrivel.zhst.ui.delivery.company.AddCompanyActivity;
import com.alrivel.zhst.ui.delivery.company.CompanyAuthenticateActivity;
import com.alrivel.zhst.ui.delivery.company.CompanyDetailInfoActivity;
import com.alrivel.zhst.ui.delivery.company.CompanyPersonListActivity;
import com.alrivel.zhst.ui.delivery.company.SwitchCompanyActivity;
import com.alrivel.zhst.ui.me.UserInfoActivity;
import com.alrivel.zhst.ui.producetask.BSListActivity;
import com.alrivel.zhst.ui.producetask.CustomListActivity;
import com.alrivel.zhst.utils.MenuPermissionsUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.utils.DoubleUtils;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

/** Company and profile, through the app's screens, on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompanyJobsTest {

    /**
     * Started logged in for every test and stopped in tearDown, which also lets one test's stored
     * companies, files and staff be checked against a clean starting state.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Starting with a session already open lets the screens load user and company data without
        // going through login.
        backend = TestSupport.startLoggedIn();
        // Robolectric restarts the clock for each test but keeps PictureSelector's last-tap time,
        // with which it ignores a tap within 600 ms of the one before.
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // The field is static, so the target object is null; zero places the last tap far before
        // any clock value, so the first tap of every test is accepted.
        lastTap.setLong(null, 0);
    }

    @After
    public void tearDown() {
        TestSupport.stop(backend);
    }

    @Test
    public void j13_switchCompanyInHomePopup() {
        MainActivity main = launch(MainActivity.class, null);
        click(main.findViewById(R.id.view_switch_company));
        // The company switcher is a PopupWindow, not an activity, so its contents come from the
        // latest popup recorded by the application shadow.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        clickRow(popup, "西城建材有限公司");

        // The switch is sent to the backend, and MenuPermissionsUtils then holds the newly chosen
        // company ID.
        assertEquals(2, MenuPermissionsUtils.getCompanyId());
        assertEquals("西城建材有限公司", text(main, R.id.tv_company));
        View home = main.findViewById(R.id.recyclerView);
        // The home grid is rebuilt from company 2's menu rights, so its item shows and company 1's
        // item is gone.
        assertNotNull(findText(home, "砂浆罐"));
        assertNull(findText(home, "生产任务"));
    }

    @Test
    public void j13_switchCompanyScreenRestartsMain() {
        SwitchCompanyActivity screen = launch(SwitchCompanyActivity.class, null);
        // row locates the list row that shows the company name, and the click goes to that row's
        // own switch button.
        click(row(screen.findViewById(R.id.recyclerView), "西城建材有限公司").findViewById(R.id.btn_switch_company));

        assertEquals(2, MenuPermissionsUtils.getCompanyId());
        assertTrue(screen.isFinishing());
        // The screen finishes and starts MainActivity again, so home is rebuilt for the new
        // company.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void j14_createCompany() {
        MainActivity main = openMe();
        click(main.findViewById(R.id.view_add_company));
        // The add screen is launched from the intent the click started; it arrives prefilled with
        // the logged-in user's name.
        AddCompanyActivity add = launch(AddCompanyActivity.class, nextStarted());
        assertEquals("张明", text(add, R.id.et_user_name));
        ((EditText) add.findViewById(R.id.et_name)).setText("南城搅拌站有限公司");
        click(add.findViewById(R.id.tv_company_type));
        SelectCommonTypeActivity types = launch(SelectCommonTypeActivity.class, nextStarted());
        clickRow(types.findViewById(R.id.recyclerView), "混凝土");
        clickRow(types.findViewById(R.id.recyclerView), "沥青");
        // The first options item confirms the multi-select, and returnResult delivers the choice
        // back to the add screen.
        types.onOptionsItemSelected(shadowOf(types).getOptionsMenu().getItem(0));
        returnResult(add, types);
        // The picked types are joined with commas, in the order they were picked.
        assertEquals("混凝土,沥青", text(add, R.id.tv_company_type));
        click(add.findViewById(R.id.tv_reg));
        // The region picker appears asynchronously once its data has loaded, so the test waits for
        // its finish button before pressing it.
        TestSupport.waitFor(() -> add.findViewById(R.id.btn_finish) != null);
        click(add.findViewById(R.id.btn_finish));
        // The chosen region is displayed as province, city and district joined together; its ID is
        // stored as RegID, which is checked below.
        assertEquals("北京市市辖区东城区", text(add, R.id.tv_reg));
        ((EditText) add.findViewById(R.id.et_address)).setText("北京市东城区永定门外1号");
        click(add.findViewById(R.id.btn_save));
        assertEquals("企业信息保存成功", dialogMessage());
        dialogButton(DialogInterface.BUTTON_POSITIVE);

        assertTrue(add.isFinishing());
        // find returns the first row of a backend table whose field equals the given value.
        JsonObject company = backend.find("companies", "Name", "南城搅拌站有限公司");
        assertEquals(110101, company.get("RegID").getAsInt());
        // Industries are stored as Keys/Value pairs, one per picked type and in pick order.
        assertEquals("[{\"Keys\":1,\"Value\":\"混凝土\"},{\"Keys\":3,\"Value\":\"沥青\"}]", company.get("lstCompanyType").toString());
        // The new company's ID is appended to the creator's CompanyIDs after the two companies it
        // already had, so the creator becomes a member.
        assertEquals("1,2," + company.get("CompanyID").getAsInt(), backend.find("users", "LogName", "zhangming").get("CompanyIDs").getAsString());
    }

    @Test
    public void j14_createCompanyRefusesMissingNameOrIndustry() {
        AddCompanyActivity add = launch(AddCompanyActivity.class, null);
        click(add.findViewById(R.id.btn_save));
        // Name is validated before industry, and a failed check only shows a toast and sends
        // nothing.
        assertEquals("请输入企业名称", latestToast());
        ((EditText) add.findViewById(R.id.et_name)).setText("南城搅拌站有限公司");
        click(add.findViewById(R.id.btn_save));
        assertEquals("请选择所属行业", latestToast());
        // Still only the two starting companies, which proves neither refused save reached the
        // backend.
        assertEquals(2, backend.table("companies").size());
    }

    @Test
    public void j15_companyProfileLogoAndBanner() throws Exception {
        MainActivity main = openMe();
        click(main.findViewById(R.id.view_company_info));
        CompanyDetailInfoActivity detail = launch(CompanyDetailInfoActivity.class, nextStarted());
        // The content root holds the whole page, and findText searches all of its descendants.
        View page = detail.findViewById(android.R.id.content);
        assertNotNull(findText(page, "东城混凝土有限公司"));
        assertNotNull(findText(page, "张明"));
        assertNotNull(findText(page, "王强"));

        pick(detail, detail.findViewById(R.id.iv_company_photo));
        // The logo upload is recorded in the company's FileInfo as an AnnexFile name; the JPEG
        // signature in the stored bytes proves the picked picture was uploaded.
        assertTrue(isJpeg(backend.file(annexFile(backend.find("companies", "CompanyID", 1).get("FileInfo")))));
        // RESULT_OK is set after the logo changes, so the screen that opened this one can tell
        // that the data changed.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        pick(detail, detail.findViewById(R.id.view_update_banner));
        assertEquals("上传成功", latestToast());
        // The banner is stored in company 1's menuRights row, as the ImgAddress of the first
        // ImgList entry.
        JsonObject banner = backend.find("menuRights", "CompanyID", 1).getAsJsonArray("ImgList").get(0).getAsJsonObject();
        assertTrue(isJpeg(backend.file(banner.get("ImgAddress").getAsString())));
    }

    @Test
    public void j15_managerAndServicePerson() {
        // The extra named int carries the company ID to open.
        CompanyDetailInfoActivity detail = launch(CompanyDetailInfoActivity.class, new Intent().putExtra("int", 1));
        tap(detail, "企业管理员");
        Dialog edit = dialog();
        ((EditText) edit.findViewById(R.id.et_name)).setText("张明远");
        ((EditText) edit.findViewById(R.id.et_position)).setText("总经理");
        // The first positive press saves the edit; the press below dismisses the success dialog
        // that the save opens.
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("企业管理员信息修改成功", dialogMessage());
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertNotNull(findText(detail.findViewById(android.R.id.content), "总经理"));

        tap(detail, "服务专员");
        CompanyPersonListActivity persons = launch(CompanyPersonListActivity.class, nextStarted());
        // The person list loads asynchronously, so the test waits for it before choosing a row.
        TestSupport.settle();
        clickRow(persons.findViewById(R.id.recyclerView), "赵敏");
        returnResult(detail, persons);
        assertNotNull(findText(detail.findViewById(android.R.id.content), "赵敏"));

        JsonObject company = backend.find("companies", "CompanyID", 1);
        // The chosen person's ID becomes the company's ServiceGUID.
        assertEquals("S-0002", company.get("ServiceGUID").getAsString());
        // The manager is the staff row that matches both the company ID and the EntGUID.
        JsonObject manager = backend.where("staff", p -> p.get("CompanyID").getAsInt() == 1
                && p.get("EntGUID").getAsString().equals("E1001")).get(0);
        assertEquals("张明远", manager.get("Name").getAsString());
    }

    @Test
    public void j16_certifyCompany() throws Exception {
        // Company 2 starts uncertified, which is the state the certification entry needs.
        CompanyDetailInfoActivity detail = launch(CompanyDetailInfoActivity.class, new Intent().putExtra("int", 2));
        tap(detail, "企业认证");
        CompanyAuthenticateActivity certify = launch(CompanyAuthenticateActivity.class, nextStarted());
        assertEquals("砂浆", text(certify, R.id.tv_company_type));
        pick(certify, certify.findViewById(R.id.btn_add_photo));
        // The adapter holds exactly the one picked licence picture.
        assertEquals(1, ((RecyclerView) certify.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        ((EditText) certify.findViewById(R.id.et_address)).setText("北京市西城区西直门外大街2号");
        ((EditText) certify.findViewById(R.id.et_product)).setText("干混砂浆");
        ((EditText) certify.findViewById(R.id.et_phone)).setText("010-80000002");
        ((EditText) certify.findViewById(R.id.et_introduction)).setText("预拌砂浆生产");
        click(certify.findViewById(R.id.btn_commit));
        assertEquals("认证资料已提交，请等待审核", dialogMessage());
        dialogButton(DialogInterface.BUTTON_POSITIVE);

        assertEquals(Activity.RESULT_OK, shadowOf(certify).getResultCode());
        JsonObject company = backend.find("companies", "CompanyID", 2);
        assertEquals("审核中", company.get("AuditStatusStr").getAsString());
        assertEquals("干混砂浆", company.get("Products").getAsString());
        // The licence picture is stored as the first entry of Licenses, and its bytes must still
        // be a JPEG.
        assertTrue(isJpeg(backend.file(company.getAsJsonArray("Licenses").get(0).getAsString())));
    }

    @Test
    public void j16_certificationRefusesMissingLicence() {
        CompanyDetailInfoActivity detail = launch(CompanyDetailInfoActivity.class, new Intent().putExtra("int", 2));
        tap(detail, "企业认证");
        CompanyAuthenticateActivity certify = launch(CompanyAuthenticateActivity.class, nextStarted());
        ((EditText) certify.findViewById(R.id.et_address)).setText("北京市西城区");
        ((EditText) certify.findViewById(R.id.et_product)).setText("干混砂浆");
        ((EditText) certify.findViewById(R.id.et_phone)).setText("010-80000002");
        ((EditText) certify.findViewById(R.id.et_introduction)).setText("预拌砂浆生产");
        click(certify.findViewById(R.id.btn_commit));

        // The missing licence is caught before anything is sent.
        assertEquals("请上传营业执照", latestToast());
        // The audit status is unchanged, confirming nothing reached the backend.
        assertEquals("未认证", backend.find("companies", "CompanyID", 2).get("AuditStatusStr").getAsString());
    }

    @Test
    public void j17_changeMyPhoto() throws Exception {
        MainActivity main = openMe();
        click(main.findViewById(R.id.iv_person_photo));
        UserInfoActivity info = launch(UserInfoActivity.class, nextStarted());
        assertEquals("zhangming", text(info, R.id.tv_account));
        assertNotNull(findText(info.findViewById(R.id.recyclerView), "西城建材有限公司"));

        pick(info, info.findViewById(R.id.iv_photo));
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        // The user's photo is recorded in EFileInfo as an AnnexFile name.
        byte[] photo = backend.file(annexFile(backend.find("users", "LogName", "zhangming").get("EFileInfo")));
        assertTrue(isJpeg(photo));
        // cropped 1:1 from the 400×300 picture
        Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(photo, 0, photo.length);
        // Equal sides show the app asked for a 1:1 crop and that pick confirmed it.
        assertEquals(bitmap.getWidth(), bitmap.getHeight());
    }

    @Test
    public void j18_shareAndCallCustomerService() {
        // phoneHas registers activities that answer the chooser and dial intents, so both intents
        // resolve on the test phone.
        phoneHas("android", "com.android.internal.app.ChooserActivity", new IntentFilter(Intent.ACTION_CHOOSER));
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addDataScheme("tel");
        phoneHas("com.android.dialer", "com.android.dialer.DialtactsActivity", dial);
        MainActivity main = openMe();

        click(main.findViewById(R.id.view_recommend));
        // The chooser intent wraps the real share intent in EXTRA_INTENT, so that inner intent is
        // the one checked.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("http://www.app-share.example/xrweb/share.html", share.getStringExtra(Intent.EXTRA_TEXT));

        click(main.findViewById(R.id.view_contact_service));
        // Dialing asks for confirmation first, and the dial intent is only started after the
        // positive button.
        assertEquals("是否拨打95000000？", dialogMessage());
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The number is passed as a tel URI for the dialer to show, not called directly.
        assertEquals("tel:95000000", call.getDataString());
    }

    @Test
    public void j19_projectAndCustomerShortcuts() {
        MainActivity main = openMe();
        click(main.findViewById(R.id.view_project_manage));
        // Both shortcuts only start their list screens, so checking the started component is
        // enough.
        assertEquals(BSListActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(main.findViewById(R.id.view_custom_manage));
        assertEquals(CustomListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // --- the way there ----------------------------------------------------------------------------

    private static MainActivity openMe() {
        // Launches home and switches to the Me tab, where most of these tests begin.
        MainActivity main = launch(MainActivity.class, null);
        click(main.findViewById(R.id.navigation_me));
        return main;
    }

    /**
     * Picks the picture of the phone's gallery in PictureSelector, which the opener's click starts:
     * its check, then 完成; a crop the app asks for is confirmed.
     */
    private static void pick(Activity caller, View opener) throws IOException {
        // Gallery reads this static field, so it must be set before the picker queries the
        // provider.
        Gallery.picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_0001.jpg");
        // A 400×300 solid-colour image; the size matches the width and height that Gallery
        // reports.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(Gallery.picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Registered under the MediaStore authority, so PictureSelector's media queries and file
        // opens reach Gallery.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // the user has let the app read photos; a second has passed since the last tap
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Advancing the clock by one second keeps the click below outside PictureSelector's 600 ms
        // repeat-tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(opener);
        // The click only records the started picker intent, so the picker is launched from that
        // intent by hand.
        Intent opened = shadowOf(caller).getNextStartedActivity();
        Activity picker = launch(activityClass(opened), opened);
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.recycler);
        // The grid fills asynchronously from the provider query, so the test waits until the
        // picture's check button exists.
        TestSupport.waitFor(() -> grid.findViewById(com.luck.picture.lib.R.id.btnCheck) != null);
        click(grid.findViewById(com.luck.picture.lib.R.id.btnCheck));
        click(picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select));
        // Drains every intent the picker started for a result, keeping the uCrop one if there is
        // one; any others are ignored.
        ShadowActivity.IntentForResult started, crop = null;
        while ((started = shadowOf(picker).getNextStartedActivityForResult()) != null) {
            if (started.intent.getComponent().getClassName().equals(UCropActivity.class.getName())) crop = started;
        }
        // A crop screen appears only when the calling screen asks for one, as with the square
        // profile photo.
        if (crop != null) {
            Activity cropper = launch(activityClass(crop.intent), crop.intent);
            // Waiting for the crop view's drawable means the image has loaded, so confirming crops
            // real pixels.
            ImageView image = firstImage(cropper.getWindow().getDecorView());
            TestSupport.waitFor(() -> image.getDrawable() != null);
            tap(cropper, "确定");
            // The crop result goes back to the picker, which then returns the selection to the
            // caller and finishes.
            returnResult(picker, cropper);
        }
        // Once the picker finishes, idle lets the calling screen handle the result and run its
        // upload.
        TestSupport.waitFor(picker::isFinishing);
        idle();
    }

    /**
     * Depth-first search in child order that returns the view itself if it is an ImageView and
     * null if no ImageView exists below it; the loop condition also skips views that are not
     * groups.
     */
    private static ImageView firstImage(View view) {
        if (view instanceof ImageView) return (ImageView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = firstImage(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Another app on the phone that answers the filter. */
    private static void phoneHas(String pkg, String cls, IntentFilter filter) {
        ComponentName component = new ComponentName(pkg, cls);
        // Implicit startActivity calls always carry CATEGORY_DEFAULT, so a filter without it would
        // not match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The activity has to exist in the package manager before a filter can be attached to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    private static String annexFile(JsonElement annex) {
        // The stored annex is an object whose AnnexFile field names the file that backend.file
        // returns.
        return annex.getAsJsonObject().get("AnnexFile").getAsString();
    }

    private static boolean isJpeg(byte[] bytes) {
        // JPEG data starts with the bytes FF D8; the masks are needed because Java bytes are
        // signed.
        return bytes != null && bytes.length > 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8;
    }

    private static String dialogMessage() {
        // Reads the body text of the latest dialog through the standard message view ID.
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void dialogButton(int which) {
        // The latest dialog is an AppCompat AlertDialog, and its getButton gives the button for
        // the given constant.
        click(((AlertDialog) dialog()).getButton(which));
    }

    /** The list row (a child of the RecyclerView) that shows the text. */
    private static View row(View list, String text) {
        // The list may still be loading, so the test waits for the text first.
        TestSupport.waitFor(() -> findText(list, text) != null);
        View view = findText(list, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The phone's gallery as MediaStore lists it: one picture, a file the test wrote. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by pick before each use and shared with the provider's instance, which Robolectric
         * creates.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        /** The picture as the one row of the first page; nothing else (no thumbnails, no further pages). */
        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // Strips alias prefixes and DISTINCT, case-insensitively, so column names match the
            // keys in value: "COUNT(*) AS count" becomes "count", and "DISTINCT bucket_id" becomes
            // "bucket_id". The cursor keeps the cleaned names.
            String[] columns = new String[projection.length];
            for (int i = 0; i < columns.length; i++) columns[i] = projection[i].replaceAll("(?i).* AS |DISTINCT ", "");
            MatrixCursor cursor = new MatrixCursor(columns);
            String limit = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
            // Thumbnail queries get an empty cursor. A limited query gets the row only when its
            // limit ends in "offset 0"; "limit 60 offset 0" returns it, while any later page comes
            // back empty, so paging stops after one picture.
            if (uri.getPath().contains("thumbnails") || limit != null && !limit.endsWith("offset 0")) return cursor;
            Object[] row = new Object[columns.length];
            // Every requested column gets a value, so the picker's column lookups never miss.
            for (int i = 0; i < row.length; i++) row[i] = value(columns[i]);
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The older overload forwards with no arguments, so selection and sort order are
            // ignored and the first-page rule applies.
            return query(uri, projection, (Bundle) null, null);
        }

        /**
         * Maps a cleaned column name to its value; IDs and the album count are 1 for the single
         * picture, and any other column is 0.
         */
        private static Object value(String column) {
            switch (column) {
                case "_id": case "bucket_id": case "count": return 1;
                case "_data": return picture.getAbsolutePath();
                case "_display_name": return picture.getName();
                case "bucket_display_name": return "Camera";
                case "mime_type": return "image/jpeg";
                case "width": return 400;
                case "height": return 300;
                case "_size": return picture.length();
                // MediaStore dates are in seconds, while lastModified is in milliseconds.
                case "date_added": case "date_modified": return picture.lastModified() / 1000;
                default: return 0;
            }
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every URI opens the same picture, read-only.
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
