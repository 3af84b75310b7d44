/*
 * Covers two parts of desktop mode. First, showing a fragment in a float window through the
 * facade: the window is a dialog, and cancelling it must detach the fragment and clear its
 * lifecycle callback. Second, FragmentCache: it keeps one stack per container type and finds and
 * removes float fragments by their group tag. Looper idles separate each step from its checks
 * because the dialog and fragment work completes only when the main looper runs.
 */
package com.ss.android.lark.desktopmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.android.lark.desktopmode.app.DesktopCompatFragment;
import com.ss.android.lark.desktopmode.app.DesktopModeManager;
import com.ss.android.lark.desktopmode.base.ContainerType;
import com.ss.android.lark.desktopmode.base.FloatWindowParams;
import com.ss.android.lark.desktopmode.base.FragmentParams;
import com.ss.android.lark.desktopmode.frame.fragment.FragmentCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DesktopFloatWindowTest {

    /**
     * Its view is a TextView reading "floating", so a test can tell this fragment's view was made;
     * super.onCreateView is called and its result ignored.
     */
    public static class TextFragment extends DesktopCompatFragment<FloatWindowParams> {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            super.onCreateView(inflater, container, savedInstanceState);
            TextView text = new TextView(inflater.getContext());
            text.setText("floating");
            return text;
        }
    }

    @Test
    public void floatWindowShowsTheFragmentAndClosingItRemovesIt() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // Binds the desktop mode manager to this started activity before the facade is asked to
        // show anything.
        DesktopModeManager.getInstance().init(activity);
        TextFragment from = new TextFragment();
        TextFragment fragment = new TextFragment();

        DesktopModeFacade.getInstance().showFloatWindow(from, fragment, new FloatWindowParams(), 0);
        // Lets the dialog show and the fragment transaction commit before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // The most recently created dialog, taken to be the float window.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(fragment.isAdded());
        assertEquals("floating", ((TextView) fragment.getView()).getText().toString());

        // Cancelling the dialog is the only close step; the checks expect it alone to detach the
        // fragment and clear its callback.
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(fragment.isAdded());
        assertNull(fragment.getLifecycleCallback());
    }

    /**
     * Builds a float fragment in group tag; base marks it as the bottom of that group, the one
     * findFloatStackBase returns.
     */
    private static TextFragment floating(String tag, boolean base) {
        FloatWindowParams params = new FloatWindowParams();
        params.setFloatTag(tag);
        params.setFloatStackBase(base);
        TextFragment f = new TextFragment();
        f.setFragmentParams(params);
        return f;
    }

    @Test
    public void cacheKeepsAStackPerContainerAndFindsAndDropsFloatGroupsByTag() {
        FragmentCache cache = new FragmentCache();
        TextFragment base = floating("chat", true);
        TextFragment child = floating("chat", false);
        TextFragment other = floating("doc", false);
        DesktopCompatFragment<FragmentParams> drawer = new DesktopCompatFragment<>();
        drawer.setFragmentParams(new FragmentParams(ContainerType.Drawer));
        // Push order matters: other is the last float pushed, so it is the top of the Float stack;
        // drawer goes on a separate Drawer stack and leaves Float's top unchanged.
        cache.pushFragment(base);
        cache.pushFragment(child);
        cache.pushFragment(other);
        cache.pushFragment(drawer);

        assertSame(other, cache.peekTopFragment(ContainerType.Float));
        assertSame(drawer, cache.peekTopFragment(ContainerType.Drawer));
        assertSame(base, cache.findFloatStackBase("chat"));
        // doc has a fragment but none marked as base, so the lookup gives null.
        assertNull(cache.findFloatStackBase("doc"));

        // Drops both chat fragments, base and child, leaving other as the single Float entry.
        cache.removeFloatFragmentsByTag("chat");
        assertNull(cache.findFragment(base.getFragmentInfoId()));
        assertNull(cache.findFragment(child.getFragmentInfoId()));
        assertEquals(1, cache.listFragments(ContainerType.Float).size());
        // An unknown id gives false rather than an exception.
        assertFalse(cache.removeFragment("unknown"));
        assertTrue(cache.removeFragment(other.getFragmentInfoId()));
        // With its last fragment gone, peeking the Float stack gives null.
        assertNull(cache.peekTopFragment(ContainerType.Float));
    }
}
