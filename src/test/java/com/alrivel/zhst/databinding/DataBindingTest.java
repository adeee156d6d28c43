/*
 * Inflates data-binding layouts under Robolectric through DataBindingUtil and the app's
 * DataBinderMapperImpl. Each binding is checked for its class and for public fields that match the
 * layout's view ids, recursing into included layouts. Tests also check that a bound variable
 * drives its views' text, and that the mapper refuses a view tagged for another layout or carrying
 * no tag. setUp creates a themed activity and a parent frame so that inflated layouts resolve
 * theme attributes and layout params.
 */
package com.alrivel.zhst.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivel.zhst.DataBinderMapperImpl;
import com.alrivel.zhst.R;
import com.alrivel.zhst.bean.CompanyInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;

/** Data-binding layouts inflate through DataBindingUtil and the app's mapper into their binding classes. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    private AppCompatActivity activity;
    private FrameLayout parent;

    @Before
    public void setUp() {
        // The activity gets the app theme before any layout is inflated, so theme attributes in
        // the layouts resolve.
        activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        // Used only as the parent for inflation; views are inflated with attachToParent false, so
        // they are never added to it.
        parent = new FrameLayout(activity);
    }

    private <T extends ViewDataBinding> T inflate(int layout) {
        // T is inferred from the assignment. A mapper returning another binding type would fail
        // with a cast error there.
        return DataBindingUtil.inflate(LayoutInflater.from(activity), layout, parent, false);
    }

    /**
     * Every public view field holds the view whose id is the field's name (the Impl's casts have checked
     * its class); an included layout's binding field holds its binding, whose root has the include's id.
     */
    private void assertFieldsAreLayoutViews(ViewDataBinding binding) throws IllegalAccessException {
        // getFields returns the public fields, inherited ones included.
        for (Field field : binding.getClass().getFields()) {
            Object value = field.get(binding);
            // Skips fields that are not views, except when the value is an included layout's
            // binding.
            if (!View.class.isAssignableFrom(field.getType()) && !(value instanceof ViewDataBinding)) continue;
            View view = value instanceof ViewDataBinding ? ((ViewDataBinding) value).getRoot() : (View) value;
            assertNotNull(field.getName(), view);
            // The lookup throws when the view has no id or the id is not a resource.
            String id = activity.getResources().getResourceEntryName(view.getId());
            // Example: id "btn_switch_company" becomes "btnSwitchCompany", which must equal the
            // field name.
            assertEquals(field.getName(), camel(id));
            if (value instanceof ViewDataBinding) assertFieldsAreLayoutViews((ViewDataBinding) value);
        }
    }

    private static String camel(String id) {
        StringBuilder s = new StringBuilder();
        for (String part : id.split("_")) {
            // The first part is kept as is; each later part gets its first letter upper-cased.
            s.append(s.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return s.toString();
    }

    @Test
    public void committedAndGeneratedImplsBindTheirLayoutsViews() throws Exception {
        ActivityLoginBinding login = inflate(R.layout.activity_login);
        // The activity_login Impl is a committed class, checked first.
        assertEquals(ActivityLoginBindingImpl.class, login.getClass());
        assertFieldsAreLayoutViews(login);

        // written by build/databinding-gen.py, not committed
        ActivityAddCompanyBinding addCompany = inflate(R.layout.activity_add_company);
        // The path is relative to the working directory, so this check assumes tests run from the
        // module root.
        assertFalse(new File("src/main/java/com/alrivel/zhst/databinding/ActivityAddCompanyBindingImpl.java").exists());
        assertEquals(ActivityAddCompanyBindingImpl.class, addCompany.getClass());
        assertFieldsAreLayoutViews(addCompany);
    }

    @Test
    public void includedLayoutsGetTheirOwnBindings() throws Exception {
        ActivityContractDetailBinding detail = inflate(R.layout.activity_contract_detail);
        // Included layouts are bound by their own Impl classes, not as plain views.
        assertEquals(LayoutContractBasicInfoBindingImpl.class, detail.viewBasicInfo.getClass());
        assertEquals(LayoutContractPriceInfoBindingImpl.class, detail.viewPriceInfo.getClass());
        assertFieldsAreLayoutViews(detail);
    }

    @Test
    public void variableShowsInItsViews() throws Exception {
        ItemSwitchCompanyBinding row = inflate(R.layout.item_switch_company);
        assertFieldsAreLayoutViews(row);
        CompanyInfo company = new CompanyInfo();
        company.Name = "东城混凝土有限公司";
        company.AuditStatusStr = "已认证";
        company.IsCurrentCom = true;
        row.setItem(company);
        // executePendingBindings applies the new item now rather than on the next frame. The text
        // checks below depend on that.
        row.executePendingBindings();
        assertTrue(shows(row.getRoot(), "东城混凝土有限公司"));
        assertEquals("当前企业", row.btnSwitchCompany.getText().toString());
        // Setting the same object again after the change rebinds it, and the button text follows
        // IsCurrentCom.
        company.IsCurrentCom = false;
        row.setItem(company);
        row.executePendingBindings();
        assertEquals("切换企业", row.btnSwitchCompany.getText().toString());
    }

    private static boolean shows(View view, String text) {
        // A TextView matches only when its whole text equals the given string. Groups are searched
        // depth-first.
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void rootTagOfAnotherLayoutIsRefused() {
        // Plain inflation still tags the root with its own layout's tag. The mapper, asked for
        // activity_login, compares that tag and throws.
        View other = LayoutInflater.from(activity).inflate(R.layout.activity_add_company, parent, false);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, other, R.layout.activity_login));
        assertEquals("The tag for activity_login is invalid. Received: layout/activity_add_company_0", e.getMessage());
        // Without a tag the mapper fails earlier, with its own message.
        other.setTag(null);
        RuntimeException untagged = assertThrows(RuntimeException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, other, R.layout.activity_login));
        assertEquals("view must have a tag", untagged.getMessage());
    }
}
