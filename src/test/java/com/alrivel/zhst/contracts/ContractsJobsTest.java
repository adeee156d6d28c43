/*
 * Drives the contract screens under Robolectric against an in-process Backend whose tables
 * (contracts, customers, menuRights) the tests seed or edit directly and later read back to check
 * what the app stored. setUp opens a logged-in session and tearDown stops it, so each test starts
 * from the backend's seeded rows. Every test launches activities through TestSupport, clicks
 * views, and asserts on list counts, tab badges, toasts, dialogs and stored JSON fields. The
 * helpers at the bottom reach into bindings: list() and rows() read one tab's RecyclerView, step()
 * finds the wizard page on screen, pick() answers an activity started for a result, and confirm()
 * and choose() press a dialog's positive button. Steps inside a test depend on earlier ones,
 * because each status check reads the row that the previous click changed.
 */
package com.alrivel.zhst.contracts;

import static com.alrivel.zhst.TestSupport.click;
import static com.alrivel.zhst.TestSupport.idle;
import static com.alrivel.zhst.TestSupport.latestToast;
import static com.alrivel.zhst.TestSupport.launch;
import static com.alrivel.zhst.TestSupport.settle;
import static com.alrivel.zhst.TestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivel.zhst.R;
import com.alrivel.zhst.TestSupport;
import com.alrivel.zhst.backend.Backend;
import com.alrivel.zhst.base.BaseFragment;
import com.alrivel.zhst.bean.CustomList;
import com.alrivel.zhst.databinding.ActivityContractDetailBinding;
import com.alrivel.zhst.databinding.FragmentContractListBinding;
import com.alrivel.zhst.databinding.FragmentCreateBasicInfoBinding;
import com.alrivel.zhst.databinding.FragmentCreatePartyAProjectBinding;
import com.alrivel.zhst.databinding.FragmentCreatePriceInfoBinding;
import com.alrivel.zhst.event.ContractListRefreshEvent;
import com.alrivel.zhst.ui.contract.ContractDetailActivity;
import com.alrivel.zhst.ui.contract.ContractListFragment;
import com.alrivel.zhst.ui.contract.ContractManagementActivity;
import com.alrivel.zhst.ui.contract.CreateBasicInfoFragment;
import com.alrivel.zhst.ui.contract.CreateContractActivity;
import com.alrivel.zhst.ui.contract.CreatePartyAProjectFragment;
import com.alrivel.zhst.ui.contract.CreatePriceInfoFragment;
import com.alrivel.zhst.ui.producetask.CustomListActivity;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import rxhttp.wrapper.utils.GsonUtil;

/** Contracts through the app's screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContractsJobsTest {

    /**
     * Reassigned in setUp before every test and passed to TestSupport.stop afterwards; tests seed
     * rows through it and read back what the screens saved.
     */
    private Backend backend;

    @Before
    public void setUp() {
        // Runs before each test, so every screen launched in a test body finds the login already
        // in place.
        backend = TestSupport.startLoggedIn();
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when the test fails, so the backend is stopped either way.
        TestSupport.stop(backend);
    }

    @Test
    public void j62_contractsByStatusAndKeywordWithBadgesAndPaging() {
        // i runs 1 to 9, giving GUIDs HT-X1 to HT-X9 and IDs HT2024-101 to HT2024-109, enough rows
        // that the 全部 tab needs a second page.
        for (int i = 1; i <= 9; i++) {
            // deepCopy so that setting the new GUID and ID changes the copy and leaves the seeded
            // HT-0003 row as it was.
            JsonObject copy = backend.find("contracts", "ContractGUID", "HT-0003").deepCopy();
            copy.addProperty("ContractGUID", "HT-X" + i);
            copy.addProperty("ContractID", "HT2024-10" + i);
            backend.table("contracts").add(copy);
        }
        ContractManagementActivity screen = launch(ContractManagementActivity.class, null);
        FragmentContractListBinding all = list(screen, 0);
        // The first load shows 10 rows, while the badge below reports 12, so two rows are left for
        // the next page.
        assertEquals(10, rows(all));
        // each row's status border is coloured on its own
        assertNotSame(all.rv.getChildAt(0).findViewById(R.id.tv_status).getBackground().getConstantState(),
                all.rv.getChildAt(1).findViewById(R.id.tv_status).getBackground().getConstantState());
        // The badges give per-tab totals, not the loaded row count: tab 0 reads 12 while only 10
        // rows are loaded, tab 1 reads 1 and tab 2 reads 11.
        assertEquals(12, screen.mBinding.tabs.getTabAt(0).getBadge().getNumber());
        assertEquals(1, screen.mBinding.tabs.getTabAt(1).getBadge().getNumber());
        assertEquals(11, screen.mBinding.tabs.getTabAt(2).getBadge().getNumber());
        // Asks the paging layout for the next page; settle() lets the request and the adapter
        // update finish, so the count becomes 10 + 2 = 12.
        all.page.autoLoadMore();
        settle();
        assertEquals(12, rows(all));

        all.etKeyword.setText("中铁");
        // Setting the text alone does not search; the IME search action starts the reload that
        // narrows the list to the one matching contract.
        all.etKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(1, rows(all));
        // The row is read by adapter position because the list has just been reloaded and holds a
        // single item.
        View row = all.rv.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(shown(row).contains("客户：中铁建工集团"));
        assertTrue(shown(row).contains("执行中"));

        // idle() lets the pager create and bind the tab-1 fragment before list() reads its
        // binding.
        screen.mBinding.viewPager.setCurrentItem(1);
        idle();
        FragmentContractListBinding pending = list(screen, 1);
        // Tab 1 holds exactly one contract, HT-0001, which the click below opens.
        assertEquals(1, rows(pending));
        click(pending.rv.findViewHolderForAdapterPosition(0).itemView);
        Intent next = TestSupport.nextStarted();
        assertEquals(ContractDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the contract GUID in the "string" extra, the same key
        // detail() uses.
        assertEquals("HT-0001", next.getStringExtra("string"));
    }

    @Test
    public void j62_tabsKeepTheirFilterAndRefreshAcrossARestore() {
        // setup() takes the activity through create, start and resume, so the tab fragments exist
        // before the pager moves.
        ActivityController<ContractManagementActivity> controller = Robolectric.buildActivity(ContractManagementActivity.class).setup();
        controller.get().mBinding.viewPager.setCurrentItem(1);
        idle();
        // recreate() tears the activity down and rebuilds it with its saved state, as a
        // configuration change does.
        controller.recreate();
        idle();
        // Fetched by tag from the fragment manager rather than through getFragments(), so the test
        // reads the instance the manager restored.
        ContractListFragment pending = (ContractListFragment) controller.get().getSupportFragmentManager().findFragmentByTag("f1");
        // The restored tab keeps its status spinner with 5 entries and its single filtered row.
        assertEquals(5, pending.mBinding.spinnerStatus.getCount());
        assertEquals(1, rows(pending.mBinding));
        // Posting on the default EventBus checks that the restored fragment is still subscribed:
        // afterwards it reports its data as not loaded.
        EventBus.getDefault().post(new ContractListRefreshEvent());
        assertFalse(pending.isLoadedData());
        // Finishes the lifecycle so the rebuilt activity is destroyed before tearDown stops the
        // backend.
        controller.pause().stop().destroy();
    }

    @Test
    public void j63_detailAndStatusChanges() {
        // HT-0003 starts with the pause button hidden; the steps below move it from status 4
        // (start) to 1 (return check) to 0 (invalid).
        ContractDetailActivity screen = detail("HT-0003");
        ActivityContractDetailBinding b = screen.mBinding;
        // The cube is shown with a thousands separator, so 3000 reads "3,000".
        assertEquals("3,000", b.tvContractCube.getText().toString());
        assertTrue(shown(b.rv).contains("东城胡同改造工程"));
        // The price section lists this contract's single price entry.
        assertEquals(1, b.viewPriceInfo.rv.getAdapter().getItemCount());
        assertEquals(View.GONE, b.btnPause.getVisibility());

        // confirm() clicks the button and then the positive button of the dialog that opens;
        // status() reads the backend row, not the screen.
        confirm(b.btnStart);
        assertEquals("更新合同状态成功", latestToast());
        assertEquals(4, status("HT-0003"));
        // Once the contract is running (status 4), the pause button becomes visible.
        assertEquals(View.VISIBLE, b.btnPause.getVisibility());

        // This pause button sits in the first project row, so it changes only that project's
        // ContractStatus to 5 and leaves the contract's own status alone.
        click(b.rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_pause));
        assertEquals(5, project("HT-0003").get("ContractStatus").getAsInt());

        confirm(b.btnReturnCheck);
        assertEquals("合同反审完成", latestToast());
        // Return check takes the contract from 4 back to 1.
        assertEquals(1, status("HT-0003"));
        confirm(b.btnInvalid);
        assertEquals(0, status("HT-0003"));
        // Making the contract invalid sets 0 on the contract and also on its first project.
        assertEquals(0, project("HT-0003").get("ContractStatus").getAsInt());
    }

    @Test
    public void j63_statusButtonsFollowPermissions() {
        // Removes the ZX operation from the APP_ERP_CRM_HTMGR right of company 1. Gson's asList()
        // is a view backed by the JsonArray, so removeIf edits the stored right in place.
        for (var right : backend.find("menuRights", "CompanyID", 1).getAsJsonArray("RightInfoList")) {
            if (right.getAsJsonObject().get("RightCode").getAsString().equals("APP_ERP_CRM_HTMGR")) {
                right.getAsJsonObject().getAsJsonArray("Operate").asList()
                        .removeIf(op -> op.getAsJsonObject().get("OptCode").getAsString().equals("ZX"));
            }
        }
        // Called after the edit so the app holds the reduced rights before the detail screen
        // opens.
        TestSupport.storeRights();
        ContractDetailActivity screen = detail("HT-0003");
        // Without ZX the start button is hidden, while return check, which needs a different
        // operation, stays visible.
        assertEquals(View.GONE, screen.mBinding.btnStart.getVisibility());
        assertEquals(View.VISIBLE, screen.mBinding.btnReturnCheck.getVisibility());
    }

    @Test
    public void j64_approveOrReturnWithOpinion() {
        // HT-0001 is the contract in status 1 that awaits audit.
        ContractDetailActivity screen = detail("HT-0001");
        click(screen.mBinding.btnCheck);
        AlertDialog dialog = dialog();
        // Choosing 退回 with an empty remark is refused with a toast, and the status stays 1.
        dialog.findViewById(R.id.rb_check_return).performClick();
        click(dialog.findViewById(R.id.btn_ok));
        assertEquals("请输入退回原因", latestToast());
        assertEquals(1, status("HT-0001"));

        // The same dialog stays open, so switching to 通过 and adding an opinion completes the
        // audit.
        dialog.findViewById(R.id.rb_check_pass).performClick();
        ((EditText) dialog.findViewById(R.id.et_remark)).setText("价格合理，同意");
        click(dialog.findViewById(R.id.btn_ok));
        assertEquals("合同审核完成", latestToast());
        JsonObject contract = backend.find("contracts", "ContractGUID", "HT-0001");
        // A passed audit moves the contract to 3 and stores the auditor's name and the typed
        // opinion.
        assertEquals(3, contract.get("ContractStatus").getAsInt());
        assertEquals("张明", contract.get("Auditor").getAsString());
        assertEquals("价格合理，同意", contract.get("AuditOpinion").getAsString());
        // Status 3 is the state in which the start button appears.
        assertEquals(View.VISIBLE, screen.mBinding.btnStart.getVisibility());
    }

    @Test
    public void j65_wizardStoresContractShownUnderPending() throws Exception {
        ContractManagementActivity list = launch(ContractManagementActivity.class, null);
        ShadowActivity shadowList = shadowOf(list);
        // The first item of the list screen's options menu opens the wizard; it is called directly
        // instead of through a menu click.
        list.onOptionsItemSelected(shadowList.getOptionsMenu().getItem(0));
        Intent create = shadowList.getNextStartedActivity();
        assertEquals(CreateContractActivity.class.getName(), create.getComponent().getClassName());

        CreateContractActivity wizard = launch(CreateContractActivity.class, create);
        FragmentCreateBasicInfoBinding basic = step(wizard, CreateBasicInfoFragment.class);
        // The wizard proposes an ID of HT, four digits and -001; it is kept so the saved row can
        // be found by it later.
        String contractId = ((EditText) basic.getRoot().findViewById(R.id.et_contract_id)).getText().toString();
        assertTrue(contractId.matches("HT\\d{4}-001"));
        basic.spContractType.setSelection(1);
        basic.etContractCube.setText("2000");
        // Money is typed in units of ten thousand: 80 is stored as ContractMoney 800000.0.
        basic.etContractMoney.setText("80");
        File pdf = new File(wizard.getCacheDir(), "合同扫描件.pdf");
        // Only the leading bytes look like a PDF; the saved annex is expected to be a data URI
        // with the application/pdf type.
        Files.write(pdf.toPath(), "%PDF-1.4 contract".getBytes());
        // pick() taps the grid's add tile and answers the file picker with this file's URI.
        pick(wizard, basic.rvDocument, new Intent().setData(Uri.fromFile(pdf)));
        click(basic.btnNext);

        FragmentCreatePartyAProjectBinding party = step(wizard, CreatePartyAProjectFragment.class);
        party.tvPartyAInfo.performClick();
        // peek leaves the request queued, so the pick() below, which takes it off the queue, can
        // still answer it.
        Intent picker = shadowOf(wizard).peekNextStartedActivityForResult().intent;
        assertEquals(CustomListActivity.class.getName(), picker.getComponent().getClassName());
        // Customer K-0001 is turned into the app's CustomList bean and returned under "object", as
        // the customer picker would.
        CustomList custom = GsonUtil.fromJson(backend.find("customers", "CustomGUID", "K-0001").toString(), CustomList.class);
        // With a null grid, pick() opens nothing itself and answers the picker the click above
        // already started.
        pick(wizard, null, new Intent().putExtra("object", custom));
        click(party.viewSelectBusinessManager);
        RecyclerView managers = sheetList();
        click(managers.findViewHolderForAdapterPosition(0).itemView);
        // Rows 0 and 2 of the manager sheet are both ticked.
        click(managers.findViewHolderForAdapterPosition(2).itemView);
        click(party.btnSelectProject);
        RecyclerView projects = sheetList();
        // After customer K-0001 is chosen, the project sheet lists its two projects.
        assertEquals(2, projects.getAdapter().getItemCount());
        // The click goes to the row's text1 view; row 1 is the project later stored as BsGUID
        // B-0003.
        click(projects.findViewHolderForAdapterPosition(1).itemView.findViewById(android.R.id.text1));
        click(party.btnNext);

        FragmentCreatePriceInfoBinding price = step(wizard, CreatePriceInfoFragment.class);
        price.btnPowerLevel.performClick();
        // Option 1 of the power-level list and option 0 of the pouring-method list are picked
        // through the same add button.
        choose(price.btnAdd, 1);
        price.btnPouringMethod.performClick();
        choose(price.btnAdd, 0);
        // The two picks appear as one list row, while the saved contract below has two Details
        // entries.
        assertEquals(1, price.rv.getAdapter().getItemCount());
        click(price.btnDone);
        assertEquals("合同添加成功", latestToast());
        // Saving shows its toast and finishes the wizard.
        assertTrue(wizard.isFinishing());

        // Looked up by the proposed ContractID, since the test does not know the GUID the backend
        // gave the new row.
        JsonObject saved = backend.find("contracts", "ContractID", contractId);
        // New contracts are stored with status 1, the status tab 1 lists.
        assertEquals(1, saved.get("ContractStatus").getAsInt());
        assertEquals(1, saved.get("ContractTypeID").getAsInt());
        assertEquals(800000.0, saved.get("ContractMoney").getAsDouble(), 0.001);
        assertEquals("北京城建集团", saved.get("OfferCompanyName").getAsString());
        assertEquals("赵敏", saved.get("CustomName").getAsString());
        assertEquals("B-0003", project(saved.get("ContractGUID").getAsString()).get("BsGUID").getAsString());
        assertEquals(2, saved.getAsJsonArray("Details").size());
        JsonObject annex = saved.getAsJsonArray("ContractFilelist").get(0).getAsJsonObject();
        // The attachment is stored with Data 1 and its bytes as a base64 data URI.
        assertEquals(1, annex.get("Data").getAsInt());
        assertTrue(annex.get("Value").getAsString().startsWith("data:application/pdf;base64,"));

        ContractManagementActivity again = launch(ContractManagementActivity.class, null);
        again.mBinding.viewPager.setCurrentItem(1);
        idle();
        FragmentContractListBinding pending = list(again, 1);
        // Tab 1 now shows HT-0001 and the new contract, so 2 rows.
        assertEquals(2, rows(pending));
        assertTrue(shown(pending.rv).contains(contractId));
    }

    @Test
    public void j65_wizardRefusesTakenIdAndMissingSteps() {
        // Launched without an intent, so the wizard starts from its own defaults.
        CreateContractActivity wizard = launch(CreateContractActivity.class, null);
        FragmentCreateBasicInfoBinding basic = step(wizard, CreateBasicInfoFragment.class);
        // With every field empty, the first error reported is the missing cube.
        click(basic.btnNext);
        assertEquals("请输入合同方量", latestToast());
        basic.etContractCube.setText("100");
        basic.etContractMoney.setText("4");
        ((EditText) basic.getRoot().findViewById(R.id.et_contract_id)).setText("HT2024-002");
        click(basic.btnNext);
        assertEquals("合同ID已存在", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, wizard.mBinding.vp.getCurrentItem());

        ((EditText) basic.getRoot().findViewById(R.id.et_contract_id)).setText("HT2024-900");
        // A new ID lets the wizard move on to step 1.
        click(basic.btnNext);
        FragmentCreatePartyAProjectBinding party = step(wizard, CreatePartyAProjectFragment.class);
        // Going on without a project shows a dialog instead of advancing.
        click(party.btnNext);
        assertEquals("请添加工程信息！", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        // The project sheet refuses to open until a party A customer has been chosen.
        click(party.btnSelectProject);
        assertEquals("请先选择甲方信息", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(1, wizard.mBinding.vp.getCurrentItem());
        // The table still has its 4 seeded rows, so none of the refused steps stored anything.
        assertEquals(4, backend.table("contracts").size());
    }

    @Test
    public void j65_wizardStepsSurviveARestore() {
        ActivityController<CreateContractActivity> controller = Robolectric.buildActivity(CreateContractActivity.class).setup();
        // Jumps straight to step 2 without animation, so the restore starts from the last page.
        controller.get().mBinding.vp.setCurrentItem(2, false);
        idle();
        // After recreate the pager must bring back step 2, and Previous must still walk back
        // through steps 1 and 0.
        controller.recreate();
        idle();
        CreateContractActivity wizard = controller.get();
        FragmentCreatePriceInfoBinding price = step(wizard, CreatePriceInfoFragment.class);
        click(price.btnPrevious);
        FragmentCreatePartyAProjectBinding party = step(wizard, CreatePartyAProjectFragment.class);
        click(party.btnPrevious);
        FragmentCreateBasicInfoBinding basic = step(wizard, CreateBasicInfoFragment.class);
        // The proposed ID is still in step 0's field after the restore.
        assertTrue(((EditText) basic.getRoot().findViewById(R.id.et_contract_id)).getText().toString().matches("HT\\d{4}-001"));
        controller.pause().stop().destroy();
    }

    // --- helpers ---------------------------------------------------------------------------------

    private static ContractDetailActivity detail(String guid) {
        // Opens a contract's detail screen by GUID in the "string" extra.
        return launch(ContractDetailActivity.class, new Intent().putExtra("string", guid));
    }

    private static FragmentContractListBinding list(ContractManagementActivity screen, int tab) {
        // Indexes the activity's fragments by tab; callers move the pager and idle() first, so the
        // fragment at that index has its view.
        return screen.getFragments()[tab].mBinding;
    }

    private static int rows(FragmentContractListBinding list) {
        // Counts adapter items, not laid-out children, so rows beyond the screen are counted too.
        return list.rv.getAdapter().getItemCount();
    }

    private int status(String guid) {
        // Reads the backend row, so the result shows what the server stored and not what the
        // screen shows.
        return backend.find("contracts", "ContractGUID", guid).get("ContractStatus").getAsInt();
    }

    private JsonObject project(String guid) {
        // The first entry of BuildSetList; the contracts these tests use it on are checked through
        // that one project.
        return backend.find("contracts", "ContractGUID", guid).getAsJsonArray("BuildSetList").get(0).getAsJsonObject();
    }

    /** The wizard's step of this type, made current. */
    @SuppressWarnings("unchecked")
    private static <B> B step(CreateContractActivity wizard, Class<? extends BaseFragment<?>> type) {
        // idle() first, so a page change started by a Next or Previous click has finished.
        idle();
        for (androidx.fragment.app.Fragment f : wizard.getSupportFragmentManager().getFragments()) {
            // isResumed keeps the match to the page on screen, since the fragment manager can also
            // hold step fragments that are created but not current. The cast to B is unchecked: a
            // caller expecting the wrong binding type fails with ClassCastException at its
            // assignment.
            if (type.isInstance(f) && f.isResumed()) return (B) ((BaseFragment<?>) f).mBinding;
        }
        // Fails the test with the step's name when no fragment of that type is on screen.
        throw new AssertionError("step not shown: " + type.getSimpleName());
    }

    /** Opens a picker (the add tile of a file grid, or whatever was just asked) and hands its result back. */
    private static void pick(Activity screen, RecyclerView grid, Intent result) {
        // Position 0 of a file grid is taken to be the add tile; with a null grid the picker must
        // already have been started.
        if (grid != null) click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fiv));
        // Robolectric's getNext... removes the request from the queue, so each call answers one
        // started activity and a second call finds nothing.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(asked);
        // Delivers RESULT_OK with the given data to the screen's result callback, and idle() lets
        // it finish processing.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, result);
        idle();
    }

    private static AlertDialog dialog() {
        // The latest dialog shown by any screen; the cast expects the androidx AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirm(View button) {
        click(button);
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Ticks one option of the price list the add button opens, and confirms. */
    private static void choose(View add, int option) {
        click(add);
        AlertDialog choices = dialog();
        // No row view is passed; position and id are both the option index, which is enough for
        // the list's click listener to tick that entry.
        choices.getListView().performItemClick(null, option, option);
        click(choices.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** The list of the bottom sheet just shown. */
    private static RecyclerView sheetList() {
        // design_bottom_sheet is the Material bottom sheet's container; its first child is taken
        // to be the list.
        View content = ShadowDialog.getLatestDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        return (RecyclerView) ((android.view.ViewGroup) content).getChildAt(0);
    }
}
