/*
 * Runs the subtitle display loop on the looper it is given. Each consumer message takes the head
 * of the provider's pending queue and measures its text in the provider's measuring view. After a
 * view post it tries to show the model, and removes it from the queue only once it is shown. Each
 * consumer message schedules the next one 500 ms later, and a mock message forwards to the
 * provider's mock feed.
 */
package com.ss.android.vc.meeting.module.subtitle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;

public class MessageHandler extends Handler {
    public static IMoss changeQuickRedirect;

    final SubtitleProvider provider;

    MessageHandler(SubtitleProvider subtitleProvider, Looper mainLooper) {
        super(mainLooper);
        provider = subtitleProvider;
    }

    @Override
    public void handleMessage(Message msg) {
        if (MossProxy.iS(new Object[]{msg}, this, changeQuickRedirect, false, 41319, new Class[]{Message.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg}, this, changeQuickRedirect, false, 41319, new Class[]{Message.class}, Void.TYPE);
            return;
        }
        if (msg.what == SubtitleProvider.MSG_SUBTITLE_CONSUMER) {
            // Peek rather than poll: if showSubtitle returns false after dropping the oldest row,
            // the same model stays at the head and is retried on the next tick.
            SubtitleModel subtitleModel = provider.mProducer.peek();
            if (subtitleModel != null) {
                provider.caculateItemHeight(subtitleModel);
                provider.getStubVH(provider.mSubtitleView.findViewById(R.id.subtitle_measure_sub)).mTarget.post(() -> {
                    if (MossProxy.iS(new Object[]{subtitleModel}, this, changeQuickRedirect, false, 41320, new Class[]{SubtitleModel.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{subtitleModel}, this, changeQuickRedirect, false, 41320, new Class[]{SubtitleModel.class}, Void.TYPE);
                        return;
                    }
                    SubtitleAdapter.VH vh = provider.getStubVH(provider.mSubtitleView.findViewById(R.id.subtitle_measure_sub));
                    subtitleModel.height = vh.itemView.getMeasuredHeight();
                    if (provider.showSubtitle(subtitleModel)) {
                        provider.mProducer.poll();
                    }

                });

            }
            // Clearing first keeps at most one delayed tick pending even if start() sent an extra
            // message; the loop also reschedules when the queue is empty.
            provider.mH.removeMessages(SubtitleProvider.MSG_SUBTITLE_CONSUMER);
            provider.mH.sendEmptyMessageDelayed(SubtitleProvider.MSG_SUBTITLE_CONSUMER, 500);
        } else if (msg.what == SubtitleProvider.MSG_MOCK) {
            provider.mockData();
        }
    }
}
