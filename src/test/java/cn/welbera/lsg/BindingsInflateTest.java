/*
 * Inflates every generated view binding class found among the compiled classes and checks that
 * each one gets a root view. It then walks each inflated tree for ImageViews with an id that are
 * wrap_content in both directions. Failures and unsized images are gathered into lists rather than
 * thrown at once, so one run reports all of them before the closing assertions.
 */
package cn.welbera.lsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every layout links, every binding finds each of its views, with the right types, and each image has a size. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesWithAllViews() throws Exception {
        // The inflater is wrapped in the app theme so that layouts using theme attributes can
        // resolve them.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File dir = new File(BindingsInflateTest.class.getResource("/cn/welbera/lsg/databinding").toURI());
        List<String> failed = new ArrayList<>();
        List<String> unsized = new ArrayList<>();
        int count = 0;
        // Only names ending in Binding.class are taken, which skips nested classes such as
        // FooBinding$1.class.
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("cn.welbera.lsg.databinding." + name.replace(".class", ""));
            try {
                ViewBinding binding;
                // Bindings for layouts whose root is <merge> have no one-argument inflate, only
                // inflate(inflater, parent), so a missing method falls back to that form with a
                // new FrameLayout as the parent.
                try {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                assertNotNull(binding.getRoot());
                unsizedImages(binding.getRoot(), type.getSimpleName(), unsized);
                count++;
            } catch (Throwable e) {
                // Method.invoke wraps whatever inflate throws in an InvocationTargetException, so
                // the cause is reported when there is one.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertEquals("bindings that failed: " + failed, 0, failed.size());
        // count only grows for bindings that inflated, so this pins how many binding classes must
        // exist; adding or removing a layout means changing the number.
        assertEquals(218, count);
        // Glide sizes an image left wrap_content both ways to the whole screen, pushing the views after it off.
        assertEquals("images with no size of their own: " + unsized, 0, unsized.size());
    }

    /**
     * Depth-first walk that adds "layout idName" for each ImageView with an id whose params are
     * wrap_content in both width and height. Views without an id or without layout params, such as
     * a root inflated without a parent, are skipped, so getResourceEntryName is never asked for
     * NO_ID.
     */
    private static void unsizedImages(View view, String layout, List<String> out) {
        ViewGroup.LayoutParams p = view.getLayoutParams();
        if (view instanceof ImageView && view.getId() != View.NO_ID && p != null
                && p.width == ViewGroup.LayoutParams.WRAP_CONTENT && p.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            out.add(layout + " " + view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unsizedImages(((ViewGroup) view).getChildAt(i), layout, out);
            }
        }
    }
}
