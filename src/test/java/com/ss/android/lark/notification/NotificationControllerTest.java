package com.ss.android.lark.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.ss.android.lark.notification.dependency.INotificationModuleDependency;
import com.ss.android.lark.notification.export.AbstractNotification;
import com.ss.android.lark.notification.export.entity.BaseNotificationData;
import com.ss.android.lark.notification.export.entity.Notice;
import com.ss.android.lark.notification.frame.NotificationFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationControllerTest {
    private final List<BaseNotificationData> shown = new ArrayList<>();
    private final List<Notice> cancelled = new ArrayList<>();

    private class RingNotification extends AbstractNotification<Notice, BaseNotificationData> {
        @Override
        public AbstractNotificationDisplayer<BaseNotificationData> getNotificationPresenter() {
            return new AbstractNotificationDisplayer<BaseNotificationData>() {
                @Override
                public boolean shouldDisplay(Notice notice) {
                    return notice.title != null;
                }

                @Override
                public INotificationDisplayer<BaseNotificationData> getNotificationDisplayerImpl() {
                    return shown::add;
                }

                @Override
                public BaseNotificationData packDisplayData(Notice notice) {
                    BaseNotificationData data = new BaseNotificationData();
                    data.notificationId = notice.position;
                    data.title = notice.title;
                    return data;
                }

                @Override
                public int getShowStrategy(BaseNotificationData data) {
                    return ShowStrategy.IMMEDIATELY;
                }
            };
        }

        @Override
        public INotificationDataProcessor<Notice> getDataProcessor() {
            return new INotificationDataProcessor<Notice>() {
                @Override
                public Notice prepareData(Notice notice) {
                    return notice;
                }

                @Override
                public int getActionType(Notice notice) {
                    return notice.state == 1 ? ActionType.CANCEL : ActionType.SHOW;
                }
            };
        }

        @Override
        public INotificationCanceler getNotificationCanceler() {
            return cancelled::add;
        }

        @Override
        public int getType() {
            return NoticeType.VIDEO_CHAT_RING;
        }
    }

    private static INotificationModuleDependency dependency() {
        return new INotificationModuleDependency() {
            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }

            public IAppStateDependency getAppStateDependency() {
                return new IAppStateDependency() {
                    public boolean isForeground() {
                        return true;
                    }

                    public void addAppStateChangeListener(AppStateChangeListener listener) {
                    }
                };
            }

            public ILoginDependency getLoginDependency() {
                return null;
            }

            public IMainDependency getMainDependency() {
                return null;
            }

            public void registerNotifications() {
            }
        };
    }

    private static Notice notice(int state, String title, int id) {
        Notice notice = new Notice();
        notice.type = AbstractNotification.NoticeType.VIDEO_CHAT_RING;
        notice.state = state;
        notice.title = title;
        notice.position = id;
        return notice;
    }

    @Test
    public void noticeOfARegisteredTypeIsShownOrCancelledAsItsProcessorSays() {
        NotificationModule module = new NotificationModule(dependency());
        RingNotification ring = new RingNotification();
        module.getNotificationFactory().registerNotification(ring.getType(), ring);

        module.getNotificationController().onNotice(notice(0, "Meeting call", 7));
        module.getNotificationController().onNotice(notice(0, null, 8));
        module.getNotificationController().onNotice(notice(1, "Meeting call", 7));
        Notice otherType = notice(0, "Mail", 9);
        otherType.type = AbstractNotification.NoticeType.MAIL;
        module.getNotificationController().onNotice(otherType);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        assertEquals(1, shown.size());
        assertEquals("Meeting call", shown.get(0).title);
        assertEquals(7, shown.get(0).notificationId);
        assertEquals(1, cancelled.size());
        assertTrue(NotificationFactory.getInstance().getNotification(AbstractNotification.NoticeType.MAIL) == null);
    }
}
