/*
 * Inflates two layouts under Robolectric with an AppCompat-themed inflater and checks what data
 * binding returns. The first test goes through DataBindingUtil with no parent. It checks the
 * concrete binding class, that each field is the same view found by id under the root, that the
 * binding sits under the data-binding tag id while the plain tag stays null, and that no bindings
 * are pending. The second test calls the base binding's static inflate attached to a FrameLayout.
 * It checks the single child and the identity of each field.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.circleapplock.secure.privacy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Layouts inflated through DataBindingUtil come back as the app mapper's binding, holding their views. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingInflateTest {
    /**
     * Wrapping the application in an AppCompat theme gives the inflated views a theme to resolve
     * attributes from. JUnit makes a new test instance, and so a new inflater, for each test.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat));

    @Test
    public void appRowBindsItsViewsById() {
        IconTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_list_app, null, false);
        View root = binding.getRoot();
        // The declared type is the base IconTextBinding, so this pins the concrete class that this
        // layout maps to.
        assertTrue(binding instanceof AppItemBinding);
        assertSame(root.findViewById(R.id.iv_app_icon), binding.appIcon);
        assertSame(root.findViewById(R.id.iv_status), binding.statusIcon);
        assertSame(root.findViewById(R.id.tv_app_name), binding.appName);
        assertSame(root.findViewById(R.id.tv_status), binding.status);
        assertSame(binding, root.getTag(androidx.databinding.library.R.id.dataBinding));
        assertNull(root.getTag());
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void lockWindowInflatesIntoItsContainer() {
        FrameLayout container = new FrameLayout(inflater.getContext());
        LockerBaseBinding binding = LockerBaseBinding.inflate(inflater, container, true);
        // As above, the static inflate on the base type must return the fallback subclass for this
        // layout.
        assertTrue(binding instanceof LockerFallbackBinding);
        assertEquals(1, container.getChildCount());
        assertSame(container.getChildAt(0), binding.getRoot());
        assertSame(container.findViewById(R.id.locker_view), binding.lockerView);
        assertSame(container.findViewById(R.id.tv_click), binding.clickHint);
        assertSame(container.findViewById(R.id.tv_tips2), binding.tips2);
    }
}
