/*
 * Finds every generated binding class by listing this package's directory on the test class path.
 * Each one's static inflate(LayoutInflater) is called by reflection with the inflater of a started
 * SkinBaseActivity. Failures are collected rather than thrown, so a single run reports every
 * broken layout. The scan needs the classes as plain directories; a jar entry's URL cannot become
 * a File.
 */
package com.lansanex.yiboapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import androidx.viewbinding.ViewBinding;

import com.lansanex.yiboapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 每个编译进来的 ViewBinding 都能用它自己的 inflate() 填充布局：布局里有它要找的每个 id 和类型。
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        SkinBaseActivity activity = Robolectric.buildActivity(SkinBaseActivity.class).setup().get();
        // Applies the app theme so that theme attributes used in the layouts resolve during
        // inflation.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        Set<String> names = new TreeSet<>();
        for (URL url : Collections.list(getClass().getClassLoader().getResources("com/lansanex/yiboapp/databinding"))) {
            names.addAll(Arrays.asList(new File(url.toURI()).list()));
        }
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        for (String name : names) {
            // Keeps only top-level binding classes; names such as Foo$1.class do not end in
            // Binding.class.
            if (!name.endsWith("Binding.class") || name.equals(getClass().getSimpleName() + ".class")) {
                continue;
            }
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name.replace(".class", ""));
            try {
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertTrue(binding.getRoot() != null);
                inflated++;
            } catch (Exception e) {
                // Reflection wraps inflate's own error in InvocationTargetException, so its cause
                // is recorded to show the real problem.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
        // Guards against a scan that finds no classes and would otherwise pass with nothing
        // checked.
        assertTrue(inflated > 0);
    }
}
