/*
 * Exercises the mix-ratio screens end to end and checks the backend's matchTasks and formulas
 * tables afterwards. The ratio list has three tabs; saving a ratio moves a task into the review
 * tab, passing moves it to the third tab, and returning sends it back to the first. Helpers make a
 * tab current and settle, force a RecyclerView layout to read rows, and follow child screens
 * through startActivityForResult: child() relaunches the recorded intent and returnResult hands
 * the result back. line() reads a task's per-line ListMix entry, and detail() finds that line's
 * saved ratio in PBDetail by MixGUID.
 */
package com.alrivel.zhst.ratios;

import static com.alrivel.zhst.TestSupport.returnResult;
import static com.alrivel.zhst.TestSupport.click;
import static com.alrivel.zhst.TestSupport.latestToast;
import static com.alrivel.zhst.TestSupport.launch;
import static com.alrivel.zhst.TestSupport.pick;
import static com.alrivel.zhst.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivel.zhst.R;
import com.alrivel.zhst.TestSupport;
import com.alrivel.zhst.backend.Backend;
import com.alrivel.zhst.bean.TaskMatchInfo;
import com.alrivel.zhst.databinding.FragmentRatioBinding;
import com.alrivel.zhst.ui.ratio.EditRatioInfoActivity;
import com.alrivel.zhst.ui.ratio.FormulaSelectActivity;
import com.alrivel.zhst.ui.ratio.MatchBasicInfoActivity;
import com.alrivel.zhst.ui.ratio.RatioActivity;
import com.alrivel.zhst.ui.ratio.RatioDetailActivity;
import com.alrivel.zhst.ui.ratio.RatioFragment;
import com.alrivel.zhst.ui.ratio.SearchRatioActivity;
import com.alrivel.zhst.ui.ratio.TaskRatioActivity;
import com.google.android.material.chip.Chip;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.utils.GsonUtil;

/** Mix ratios through the app's screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RatiosJobsTest {

    /**
     * Created per test; the tests read matchTasks and formulas from it to prove that saves reached
     * the server.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.startLoggedIn();
    }

    @After
    public void tearDown() {
        TestSupport.stop(backend);
    }

    @Test
    public void j66_tabsFiltersBadgesAndBatchReturn() {
        RatioActivity screen = launch(RatioActivity.class, null);
        // The static info must be filled once RatioActivity has loaded, since the other ratio
        // screens rely on it.
        assertNotNull(RatioActivity.sMatchRZInfo);
        FragmentRatioBinding todo = tab(screen, 0);
        assertEquals(List.of("RW-0001"), taskIds(todo));
        // The first tab's badge counts its one task.
        assertEquals(1, screen.mBinding.tabs.getTabAt(0).getBadge().getNumber());
        // Pump-type position 1 filters RW-0001 out and position 2 brings it back; settle lets each
        // reload finish before rows are read.
        todo.spnPumpType.setSelection(1);
        settle();
        assertEquals(List.of(), taskIds(todo));
        todo.spnPumpType.setSelection(2);
        settle();
        assertEquals(List.of("RW-0001"), taskIds(todo));

        FragmentRatioBinding review = tab(screen, 1);
        assertEquals(List.of("RW-0002"), taskIds(review));
        click(review.viewTag);
        // Picking the C35 tag keeps RW-0002, so the tag filter matches that task.
        pick("C35");
        settle();
        assertEquals("C35", review.viewTag.getText().toString());
        assertEquals(List.of("RW-0002"), taskIds(review));

        // Checks the first row, asks for a batch return and confirms; a second dialog then asks
        // for the reason.
        click(row(review, 0).findViewById(R.id.view_check));
        click(review.btnBatchReturn);
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        AlertDialog reason = dialog();
        click(reason.getButton(AlertDialog.BUTTON_POSITIVE));
        // An empty reason is refused with a toast and the reason dialog stays open for a second
        // attempt.
        assertEquals("未输入内容", latestToast());
        ((EditText) reason.findViewById(android.R.id.text1)).setText("坍落度偏大");
        click(reason.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("审核已退回！", latestToast());
        // A returned line gets Status 2, and the reason is stored as CheckRemark on that line's
        // saved ratio.
        assertEquals(2, line("MT-0002", 0).get("Status").getAsInt());
        assertEquals("坍落度偏大", detail("MT-0002", 0).get("CheckRemark").getAsString());
        settle();
        assertEquals(List.of(), taskIds(review));
        screen.mBinding.viewPager.setCurrentItem(0);
        settle();
        // The returned task reappears in the first tab, listed after RW-0001.
        assertEquals(List.of("RW-0001", "RW-0002"), taskIds(tab(screen, 0)));
    }

    @Test
    public void j67_searchByDateRange() {
        RatioActivity ratios = launch(RatioActivity.class, null);
        // The second options item opens the search screen; its intent is replayed to launch it.
        ratios.onOptionsItemSelected(shadowOf(ratios).getOptionsMenu().getItem(1));
        Intent search = shadowOf(ratios).getNextStartedActivity();
        SearchRatioActivity screen = launch(SearchRatioActivity.class, search);
        click(screen.mBinding.btnQuery);
        // A blank query lists all three tasks; a station name narrows the result to one.
        assertEquals(3, screen.mBinding.recyclerView.getAdapter().getItemCount());
        screen.mBinding.etBsName.setText("通州");
        click(screen.mBinding.btnQuery);
        assertEquals(1, screen.mBinding.recyclerView.getAdapter().getItemCount());
        click(screen.mBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(RatioDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The search result passes type 1, the same value listed(..., 1) uses for a task under
        // review.
        assertEquals(1, detail.getIntExtra("int", -1));

        screen.mBinding.etBsName.setText("");
        screen.mBinding.btnStartTime.setText("2020-01-01");
        screen.mBinding.btnEndTime.setText("2020-01-31");
        click(screen.mBinding.btnQuery);
        // No task falls in this date range, so a toast reports that there is no data.
        assertEquals("没有数据", latestToast());
    }

    @Test
    public void j68_detailPassAndRematch() {
        // Type 1 opens the task under review: one line button, five materials, and the rematch
        // button hidden.
        RatioDetailActivity screen = launch(RatioDetailActivity.class, listed("MT-0002", 1));
        assertEquals(1, screen.mBinding.rgLine.getChildCount());
        assertEquals("PB-0002", screen.mBinding.tvMatchBillNo.getText().toString());
        assertEquals("C35抗渗配方", screen.mBinding.tvFormulaName.getText().toString());
        assertEquals(5, screen.mBinding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.mBinding.btnRematch.getVisibility());
        click(screen.mBinding.btnSave);
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("审核已通过！", latestToast());
        // Passing finishes the screen, sets the line's Status to 3 and records a CheckPerson on
        // the saved ratio.
        assertTrue(screen.isFinishing());
        assertEquals(3, line("MT-0002", 0).get("Status").getAsInt());
        assertEquals("张明", detail("MT-0002", 0).get("CheckPerson").getAsString());

        RatioDetailActivity done = launch(RatioDetailActivity.class, listed("MT-0003", 3));
        // Type 3 opens a passed task: the review buttons are hidden and rematch is offered
        // instead.
        assertEquals(View.GONE, done.mBinding.viewButtons.getVisibility());
        click(done.mBinding.btnRematch);
        Intent rematch = shadowOf(done).getNextStartedActivity();
        assertEquals(TaskRatioActivity.class.getName(), rematch.getComponent().getClassName());
        assertTrue(rematch.getBooleanExtra("isRematch", false));
        // The rematch intent carries only this line's MixGUID, so TaskRatioActivity shows just
        // that one line button.
        assertEquals(List.of("MIX-02"), rematch.getStringArrayListExtra("rematch_mix_guid_list"));
        TaskRatioActivity again = launch(TaskRatioActivity.class, rematch);
        assertEquals("2#线", ((RadioButton) again.mBinding.rgLine.getChildAt(0)).getText().toString());
    }

    @Test
    public void j69_enterRatioPerLineAndSaveToSeveralLines() {
        RatioActivity ratios = launch(RatioActivity.class, null);
        // Clicking a first-tab row opens TaskRatioActivity for RW-0001, which has two lines.
        click(row(tab(ratios, 0), 0));
        TaskRatioActivity screen = launch(TaskRatioActivity.class, shadowOf(ratios).getNextStartedActivity());
        assertEquals(2, screen.mBinding.rgLine.getChildCount());
        click(screen.mBinding.btnSave);
        // Saving with no ratio shows a dialog message rather than a toast, hence message().
        assertEquals("请先添加配比信息！", message());

        click(screen.mBinding.viewConcreteInfo);
        MatchBasicInfoActivity basic = child(screen, MatchBasicInfoActivity.class);
        basic.mBinding.etMixTime.setText("90");
        basic.mBinding.etWaterBinder.setText("0.42");
        basic.onOptionsItemSelected(shadowOf(basic).getOptionsMenu().getItem(0));
        returnResult(screen, basic);
        // The mix time entered in the basic-info screen comes back shown with a seconds suffix.
        assertEquals("90秒", screen.mBinding.tvStirTime.getText().toString());

        pickFormula(screen);
        assertEquals("C30普通配方", screen.mBinding.tvFormulaName.getText().toString());
        // Keeping the proposed formula loads its four materials.
        assertEquals(4, screen.mBinding.recyclerView.getAdapter().getItemCount());

        click(screen.mBinding.ivAdd);
        EditRatioInfoActivity material = child(screen, EditRatioInfoActivity.class);
        click(material.mBinding.tvMaterialName);
        pick("外加剂");
        // Choosing the material type fills kind and dimension by itself, so only the weight is
        // typed.
        assertEquals("聚羧酸减水剂", material.mBinding.tvMaterialKind.getText().toString());
        assertEquals("标准型", material.mBinding.tvDimension.getText().toString());
        material.mBinding.etWeight.setText("7.2");
        click(material.mBinding.btnSave);
        returnResult(screen, material);
        assertEquals(5, screen.mBinding.recyclerView.getAdapter().getItemCount());
        // The four formula materials total 2380 kg; adding 7.2 kg gives 2380 + 7.2 = 2387.2 kg.
        assertEquals("2387.2kg", screen.mBinding.tvTotalWeight.getText().toString());

        Chip linked = (Chip) screen.mBinding.cgLinked.getChildAt(1);
        // Checking the second chip links the other line, so one save writes the same ratio to both
        // lines.
        linked.setChecked(true);
        click(screen.mBinding.btnSave);
        assertEquals("配比详情保存成功", latestToast());
        assertTrue(screen.isFinishing());
        for (int i = 0; i < 2; i++) {
            // Both lines end up with Status 1 (awaiting review), five materials, the basic info
            // and the formula name.
            assertEquals(1, line("MT-0001", i).get("Status").getAsInt());
            JsonObject saved = detail("MT-0001", i);
            assertEquals(5, saved.getAsJsonArray("TableList").size());
            assertEquals(90, saved.get("MixTime").getAsInt());
            assertEquals(0.42, saved.get("WaterBinder").getAsDouble(), 1e-9);
            assertEquals("C30普通配方", saved.get("OriginMatchName").getAsString());
        }
    }

    @Test
    public void j69_moistureEditKeepsEachLinesMaterials() {
        TaskRatioActivity screen = launch(TaskRatioActivity.class, listed("MT-0001", 0));
        pickFormula(screen);
        RecyclerView rows = screen.mBinding.recyclerView;
        // The moisture content of row 0 is set to 3 through its dialog before switching lines.
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_moisture_content));
        ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.text1)).setText("3");
        TestSupport.confirm();
        click(screen.mBinding.rgLine.getChildAt(1));
        click(screen.mBinding.rgLine.getChildAt(0));
        assertEquals(4, rows.getAdapter().getItemCount());
    }

    @Test
    public void j69_savedRatioAwaitsReviewAndPassedIsDone() {
        TaskRatioActivity screen = launch(TaskRatioActivity.class, listed("MT-0001", 0));
        pickFormula(screen);
        click(screen.mBinding.btnSave);
        assertEquals("配比详情保存成功", latestToast());

        RatioActivity ratios = launch(RatioActivity.class, null);
        FragmentRatioBinding review = tab(ratios, 1);
        assertEquals(List.of("RW-0001", "RW-0002"), taskIds(review));
        assertEquals(2, ratios.mBinding.tabs.getTabAt(1).getBadge().getNumber());
        click(row(review, 0).findViewById(R.id.view_check));
        click(review.btnBatchPass);
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("审核已通过！", latestToast());
        assertEquals(3, line("MT-0001", 0).get("Status").getAsInt());
        assertEquals(0, line("MT-0001", 1).get("Status").getAsInt());
        settle();
        assertEquals(List.of("RW-0002"), taskIds(review));
        // RW-0001 leaves the review tab and joins RW-0003 in the third tab.
        assertEquals(List.of("RW-0001", "RW-0003"), taskIds(tab(ratios, 2)));
    }

    @Test
    public void j70_saveFormulaAsFavourite() {
        TaskRatioActivity screen = launch(TaskRatioActivity.class, listed("MT-0001", 0));
        click(screen.mBinding.btnFavorite);
        // Adding a favourite needs a formula first; the refusal comes as a dialog message.
        assertEquals("请先添加配方！", message());
        pickFormula(screen);
        click(screen.mBinding.btnFavorite);
        AlertDialog favourite = dialog();
        click(favourite.getButton(AlertDialog.BUTTON_POSITIVE));
        // An empty name is flagged on the field, and the dialog stays open.
        assertEquals("请输入配方名称", ((EditText) favourite.findViewById(R.id.et_ratio_name)).getError().toString());

        ((EditText) favourite.findViewById(R.id.et_ratio_name)).setText("C30常用");
        click(favourite.findViewById(R.id.tv_project_line));
        AlertDialog lines = dialog();
        // Selects the second line in the line-choice dialog; the positive button confirms it.
        lines.getListView().performItemClick(null, 1, 1);
        click(lines.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("2#线", ((TextView) favourite.findViewById(R.id.tv_project_line)).getText().toString());
        click(favourite.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("配方收藏成功！", latestToast());
        JsonObject saved = null;
        // The saved favourite is found by its MatchName; a missing one leaves saved null and fails
        // the next assert.
        for (JsonObject f : backend.table("formulas")) {
            if (f.getAsJsonObject("pfinfo").get("MatchName").getAsString().equals("C30常用")) saved = f;
        }
        assertNotNull(saved);
        // The favourite keeps the chosen line's MixGUID and the formula's four materials.
        assertEquals("MIX-02", saved.getAsJsonObject("basic").get("MixGUID").getAsString());
        assertEquals(4, saved.getAsJsonObject("pfinfo").getAsJsonArray("lstDetail").size());
        assertFalse(favourite.isShowing());
    }

    // --- helpers ---------------------------------------------------------------------------------

    /** The task as the list sends it to the next screen, with the type the list passes. */
    private Intent listed(String guid, int type) {
        // deepCopy keeps the backend row intact; PBDetail is removed from the copy only, so
        // detail() still finds it.
        JsonObject row = backend.find("matchTasks", "TaskGUID", guid).deepCopy();
        row.remove("PBDetail");
        TaskMatchInfo info = GsonUtil.fromJson(row.toString(), TaskMatchInfo.class);
        // The screens read the task under "object" and the list type under "int".
        return new Intent().putExtra("object", info).putExtra("int", type);
    }

    /** The ratio list of a tab, made current. */
    private static FragmentRatioBinding tab(RatioActivity screen, int index) {
        screen.mBinding.viewPager.setCurrentItem(index);
        settle();
        // Only the resumed RatioFragment is taken as the current tab; other pages can sit in the
        // fragment manager without being resumed.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof RatioFragment && f.isResumed()) return ((RatioFragment) f).mBinding;
        }
        throw new AssertionError("no tab " + index);
    }

    private static List<String> taskIds(FragmentRatioBinding list) {
        List<String> ids = new ArrayList<>();
        // The adapter count bounds the loop, and row() forces the layout so each position has a
        // view.
        for (int i = 0; i < list.recyclerView.getAdapter().getItemCount(); i++) {
            ids.add(((TextView) row(list, i).findViewById(R.id.tv_task_id)).getText().toString());
        }
        return ids;
    }

    private static View row(FragmentRatioBinding list, int index) {
        // measure(0, 0) passes unspecified specs; the layout at 1080 by 5000 then makes rows exist
        // for findViewHolderForAdapterPosition.
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1080, 5000);
        return list.recyclerView.findViewHolderForAdapterPosition(index).itemView;
    }

    private JsonObject line(String task, int index) {
        // The ListMix index is the line's position within the task.
        return backend.find("matchTasks", "TaskGUID", task).getAsJsonArray("ListMix").get(index).getAsJsonObject();
    }

    /** The saved ratio of the task's line at this index. */
    private JsonObject detail(String task, int index) {
        // The line's MixGUID links it to its saved ratio in PBDetail; no match means no ratio was
        // saved, and the helper fails.
        String mix = line(task, index).get("MixGUID").getAsString();
        for (JsonElement d : backend.find("matchTasks", "TaskGUID", task).getAsJsonArray("PBDetail")) {
            if (d.getAsJsonObject().get("MixGUID").getAsString().equals(mix)) return d.getAsJsonObject();
        }
        throw new AssertionError("no ratio saved for " + mix);
    }

    /** Opens the formula picker from the ratio screen, keeps the formula it proposes, and brings it back. */
    private static void pickFormula(TaskRatioActivity screen) {
        click(screen.mBinding.tvFormulaName);
        FormulaSelectActivity formulas = child(screen, FormulaSelectActivity.class);
        assertEquals("C30", formulas.mBinding.tvTechParam.getText().toString());
        click(formulas.mBinding.btnSave);
        returnResult(screen, formulas);
    }

    /** Starts the screen the parent just asked for a result from. */
    private static <T extends Activity> T child(Activity parent, Class<T> type) {
        ShadowActivity.IntentForResult next = shadowOf(parent).getNextStartedActivityForResult();
        // The recorded intent must target the expected screen before a copy of it is launched.
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        return launch(type, new Intent(next.intent));
    }

    private static AlertDialog dialog() {
        // Casts to the appcompat AlertDialog, so the latest dialog must be one of those.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message() {
        // Reads the standard message view of the latest dialog, where refusals shown as dialogs
        // put their text.
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }
}
