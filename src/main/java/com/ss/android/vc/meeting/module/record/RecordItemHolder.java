package com.ss.android.vc.meeting.module.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;

/**
 * Holds the views of the record row. The fields stay null until bind is called.
 */
public class RecordItemHolder {
    public static IMoss changeQuickRedirect;

    public View mRecordItem;
    public ImageView mRecordStatus;
    public TextView mRecordStatusText;

    /**
     * The view should contain all three ids. findViewById returns null for any missing one, which
     * leaves that field null.
     */
    public void bind(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 40116, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 40116, new Class[]{View.class}, Void.TYPE);
            return;
        }
        this.mRecordItem = view.findViewById(R.id.setting_more_record);
        this.mRecordStatus = (ImageView) view.findViewById(R.id.record_status);
        this.mRecordStatusText = (TextView) view.findViewById(R.id.record_status_text);
    }
}
