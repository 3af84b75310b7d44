/*
 * Shows a contact search screen with a title bar whose left button closes it, a text field, a
 * clear icon and a ContactSearchView. onCreate inflates the layout, binds the views in initView,
 * then focuses the field and asks for the soft keyboard. Text changes are debounced, and each
 * non-empty query goes to ContactSearchView.search on the main thread; the clear icon empties the
 * field and hides the results. Every method first asks MossProxy.iS whether to redirect, and when
 * it returns true, MossProxy.aD runs with the same arguments and the body is skipped.
 */
package com.norriren.meeting.contact.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.norriren.meeting.contact.R;
import com.norriren.meeting.contact.base.ContactBaseActivity;
import com.norriren.meeting.contact.search.widget.ContactSearchView;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.ui.CommonTitleBar;
import com.ss.android.util.KeyboardUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class SearchActivity extends ContactBaseActivity {
    /**
     * Passed to every MossProxy.iS and aD call in the class; it is static, so all instances and
     * the static launch share it.
     */
    public static IMoss changeQuickRedirect;
    private EditText mSearchEt;
    private ContactSearchView mContactSearchView;
    private ImageView mClearSearchTextIv;
    private CommonTitleBar mCommonTitleBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The trace opens with true, and every exit, including the redirected one, closes it with
        // false, so each start has a matching end.
        ActivityAgent.onTrace("com.norriren.meeting.contact.search.SearchActivity", "onCreate", true);
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9238, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9238, new Class[]{Bundle.class}, Void.TYPE);
            ActivityAgent.onTrace("com.norriren.meeting.contact.search.SearchActivity", "onCreate", false);
            return;
        }
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, whose findViewById calls would otherwise return
        // null; showKeyBoard comes last because it needs mSearchEt.
        setContentView(R.layout.activity_search);
        this.initView();
        this.showKeyBoard();
        ActivityAgent.onTrace("com.norriren.meeting.contact.search.SearchActivity", "onCreate", false);
    }

    private void showKeyBoard() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9239, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9239, new Class[0], Void.TYPE);
            return;
        }
        // Focus is requested first so the soft keyboard has a focused view to attach to.
        this.mSearchEt.requestFocus();
        InputMethodManager m = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        m.showSoftInput(this.mSearchEt, 1);
    }

    private void initView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9240, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9240, new Class[0], Void.TYPE);
            return;
        }
        this.mCommonTitleBar = findViewById(R.id.view_search_title_bar);
        this.mSearchEt = findViewById(R.id.et_contact_search);
        this.mContactSearchView = findViewById(R.id.rv_search_contact_view);
        this.mClearSearchTextIv = findViewById(R.id.iv_search_text_clear);
        // Clears focus, hides the clear icon and the keyboard, then closes the screen.
        this.mCommonTitleBar.setLeftClickListener(v -> {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 9248, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 9248, new Class[]{View.class}, Void.TYPE);
                return;
            }
            this.clearInputFocus();
            this.finish();
        });
        // Whenever the search view fires its listener, focus leaves the field and the keyboard is
        // hidden.
        this.mContactSearchView.setListener(() -> this.clearInputFocus());
        // textChanges emits the field's current text on subscription and then on each edit.
        // debounce waits until 300 ms pass with no new text, so typing "a", "ab" and "abc" within
        // that window yields a single search for "abc". debounce emits on a background scheduler,
        // so observeOn moves results back to the main thread before any view is touched.
        RxTextView.textChanges(this.mSearchEt)
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> {
                    if (MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 9247, new Class[]{CharSequence.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 9247, new Class[]{CharSequence.class}, Void.TYPE);
                        return;
                    }
                    // A non-empty query shows the clear icon and the results and runs the search;
                    // an empty one only hides the clear icon and leaves the results view as it
                    // was.
                    if (s.length() > 0) {
                        this.mClearSearchTextIv.setVisibility(View.VISIBLE);
                        this.mContactSearchView.setVisibility(View.VISIBLE);
                        this.mContactSearchView.search(s.toString(), Collections.emptyList(), true, false);
                    } else {
                        this.mClearSearchTextIv.setVisibility(View.GONE);
                    }
                }).doOnError(e -> {
                    if (MossProxy.iS(new Object[]{e}, null, changeQuickRedirect, true, 9246, new Class[]{Throwable.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{e}, null, changeQuickRedirect, true, 9246, new Class[]{Throwable.class}, Void.TYPE);
                        return;
                    }
                    // Errors from the stream are only logged by their message.
                    Log.e(e.getMessage());
                }).subscribe();
        this.mSearchEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (MossProxy.iS(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9245, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9245, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
                return;
            }
            // Only gaining focus updates the icon; losing focus leaves it alone, and
            // clearInputFocus hides it itself.
            if (hasFocus) {
                this.mClearSearchTextIv.setVisibility(this.mSearchEt.getText().length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        this.mClearSearchTextIv.setOnClickListener(v -> {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 9244, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 9244, new Class[]{View.class}, Void.TYPE);
                return;
            }
            // Setting empty text also emits through the textChanges stream, which hides the clear
            // icon once the debounce passes.
            mSearchEt.setText("");
            mContactSearchView.setVisibility(View.GONE);
        });
    }

    private void clearInputFocus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9241, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9241, new Class[0], Void.TYPE);
            return;
        }
        // Does nothing while the views are still null, for example if initView was redirected
        // before binding them.
        if (this.mSearchEt != null && this.mClearSearchTextIv != null) {
            this.mSearchEt.clearFocus();
            this.mClearSearchTextIv.setVisibility(View.GONE);
            KeyboardUtils.hideKeyboard(this, this.mSearchEt);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9242, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9242, new Class[0], Void.TYPE);
            return;
        }
        super.notifyDataSetChanged();
        // After the base class handles the change, the search view is refreshed with an empty
        // list.
        this.mContactSearchView.refreshContacts(Collections.emptyList());
    }

    public static void launch(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 9243, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 9243, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // Uses a plain intent with no extras, since the screen reads no input.
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    // Invokes super implementations selected by the hash of their signature.
    private Object proxySupere783(String method, Object[] args) {
        // Dispatches on method.hashCode(). One value calls super.onCreate with args[0] cast to
        // Bundle, and another calls super.notifyDataSetChanged. Any other value returns null
        // without calling anything, and every branch returns null.
        int hashCode = method.hashCode();
        if (hashCode != -151319751) {
            if (hashCode != -79305855) {
                return null;
            }
            super.notifyDataSetChanged();
            return null;
        }
        super.onCreate((Bundle) args[0]);
        return null;
    }

    @Override
    public void onResume() {
        // Only wraps the base onResume between a start trace and an end trace.
        ActivityAgent.onTrace("com.norriren.meeting.contact.search.SearchActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.norriren.meeting.contact.search.SearchActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.norriren.meeting.contact.search.SearchActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.norriren.meeting.contact.search.SearchActivity", "onWindowFocusChanged", false);
    }
}
