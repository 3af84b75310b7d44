/*
 * Builds two radio groups from parallel arrays of language codes and names, giving each option the
 * id index + 1. Call initSetting before use: it stores the meeting and the applied languages,
 * checks the matching options, and only then attaches the listeners, so those first checks are not
 * sent. A changed pick goes to the server through send. Success records the new language as
 * applied, and failure puts the check back on the applied language. Both results are posted to the
 * view's thread before they touch fields or views.
 */
package com.ss.android.vc.meeting.module.subtitle;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcBizSender;
import com.ss.android.vc.net.request.VcErrorResult;

/**
 * The subtitle settings over the subtitle history: the language the user speaks and the one the
 * subtitles are shown in. A pick is sent as the user's participant settings at once.
 */
public class SubtitleSettingFrame extends FrameLayout {
    private static final String TAG = "SubtitleSettingFrame";
    public static final String KEY_SPOKEN_LANGUAGE = "spoken_language";
    public static final String KEY_SUBTITLE_LANGUAGE = "subtitle_language";

    private final RadioGroup spokenGroup;
    private final RadioGroup subtitleGroup;
    private final String[] languageCodes;
    private Meeting meeting;
    /**
     * These hold the last languages the server accepted. send compares against them to skip
     * repeats, and onError uses them to roll the check back.
     */
    private String appliedSpokenLanguage;
    private String appliedSubtitleLanguage;

    public SubtitleSettingFrame(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.subtitle_setting_frame, this, true);
        // A clickable frame takes every tap itself, so taps on it do not fall through to the views
        // underneath.
        setClickable(true);
        languageCodes = getResources().getStringArray(R.array.vc_subtitle_language_codes);
        // Names are read at the same index as codes, so this array needs at least as many entries
        // as the code array.
        String[] names = getResources().getStringArray(R.array.vc_subtitle_language_names);
        spokenGroup = findViewById(R.id.subtitle_spoken_languages);
        subtitleGroup = findViewById(R.id.subtitle_subtitle_languages);
        for (int i = 0; i < languageCodes.length; i++) {
            spokenGroup.addView(option(context, i, names[i]));
            subtitleGroup.addView(option(context, i, names[i]));
        }
        findViewById(R.id.subtitle_setting_back).setOnClickListener(v -> dismiss());
    }

    private static RadioButton option(Context context, int index, String name) {
        RadioButton button = new RadioButton(context);
        // Ids start at 1 so that no option shares the -1 a RadioGroup reports after clearCheck;
        // send rejects any id of 0 or below. For example, the code at index 2 gets id 3.
        button.setId(index + 1);
        button.setText(name);
        return button;
    }

    public void initSetting(Meeting meeting, String spokenLanguage, String subtitleLanguage) {
        this.meeting = meeting;
        appliedSpokenLanguage = spokenLanguage;
        appliedSubtitleLanguage = subtitleLanguage;
        check(spokenGroup, spokenLanguage);
        check(subtitleGroup, subtitleLanguage);
        spokenGroup.setOnCheckedChangeListener((group, id) -> send(KEY_SPOKEN_LANGUAGE, id));
        subtitleGroup.setOnCheckedChangeListener((group, id) -> send(KEY_SUBTITLE_LANGUAGE, id));
    }

    /**
     * Leaves the group unchanged when no code equals the language, for example when it is null or
     * unknown.
     */
    private void check(RadioGroup group, String language) {
        for (int i = 0; i < languageCodes.length; i++) {
            if (TextUtils.equals(languageCodes[i], language)) {
                group.check(i + 1);
            }
        }
    }

    private void send(String key, int id) {
        // Before initSetting there is no meeting to send to, and an id of -1 comes from clearCheck
        // rather than a pick.
        if (meeting == null || id <= 0) {
            return;
        }
        String language = languageCodes[id - 1];
        // This check also keeps the rollback in onError from resending. Its clearCheck yields -1,
        // which is rejected above. Checking the applied language yields that language's id, which
        // this line skips as equal.
        if (TextUtils.equals(language, applied(key))) {
            return;
        }
        Logger.i(TAG, "change " + key + " to " + language);
        VcBizSender.subtitleChangeSettings(meeting.getMeetingId(), true, key, language).start(new IVcGetDataCallback<String>() {
            @Override
            public void onError(VcErrorResult error) {
                Logger.e(TAG, "changing " + key + " failed: " + error);
                // View.post runs the rollback on the view's thread, whatever thread the callback
                // arrives on.
                SubtitleSettingFrame.this.post(() -> {
                    RadioGroup group = KEY_SPOKEN_LANGUAGE.equals(key) ? spokenGroup : subtitleGroup;
                    // Clearing first means no option stays checked when the applied language
                    // matches no code.
                    group.clearCheck();
                    check(group, applied(key));
                });
            }

            @Override
            public void onSuccess(String data) {
                SubtitleSettingFrame.this.post(() -> {
                    if (KEY_SPOKEN_LANGUAGE.equals(key)) {
                        // The applied value changes only here, so after a failure the frame falls
                        // back to the last language the server confirmed.
                        appliedSpokenLanguage = language;
                    } else {
                        appliedSubtitleLanguage = language;
                    }
                });
            }
        });
    }

    private String applied(String key) {
        return KEY_SPOKEN_LANGUAGE.equals(key) ? appliedSpokenLanguage : appliedSubtitleLanguage;
    }

    /** Landscape leaves the right half of the screen to the meeting. */
    public void onOrientation(boolean isLandscape, boolean animate) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Without layout params, for example before the frame is added to a parent, there is
        // nothing to resize.
        if (params == null) {
            return;
        }
        // For example, a display 2400 px wide makes the frame 1200 px wide.
        params.width = isLandscape ? getResources().getDisplayMetrics().widthPixels / 2 : ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(params);
    }

    public void dismiss() {
        // When the frame is not attached to a ViewGroup this does nothing.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
