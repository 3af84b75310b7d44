/*
 * Base presenter for a meeting preview screen. It builds a model and a view and connects them
 * through two inner delegates instead of direct references. Model-side events and queries reach
 * the view through ModelDelegate, which forwards each call to getView(). View-side queries reach
 * the model through ViewDelegate, which forwards to getModel(). The presenter also keeps an
 * environment id and a meeting number, which callers set and which ModelDelegate and the view
 * read. Nearly every method first checks MossProxy with changeQuickRedirect; when that check
 * returns true, the method returns the proxied result and skips its own body.
 */
package com.ss.android.vc.meeting.module.preview;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.mvp.BasePresenter;
import com.ss.android.mvp.IView;
import com.ss.android.vc.common.base.BaseActivity;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.module.audio.MeetingAudioManager;

/**
 * The type parameters tie one model, one view and their delegate types together, so a subclass's
 * create methods must return matching implementations.
 */
public abstract class MeetingPreviewBasePresenter<M extends IVCPreviewBaseContract.IModel,
        V extends IVCPreviewBaseContract.IView<VD>,
        VD extends IVCPreviewBaseContract.IView.Delegate,
        MD extends IVCPreviewBaseContract.IModel.Delegate> extends BasePresenter {
    /**
     * Used by every MossProxy check in the outer class; each inner delegate class declares its own
     * field of the same name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Null until setEnvId is called; both getEnvId and ModelDelegate.getEnvId return it as is.
     */
    private String mEnvId;
    /**
     * Null until setMeetingNumber or updateMeetingNumber is called.
     */
    private String mMeetingNumber;

    /**
     * Builds a fresh delegate on every call through createViewDelegateInstance, so the result is a
     * different object from the one the constructor attached to the view.
     */
    @Override
    public IView.IViewDelegate createViewDelegate() {
        // When this check returns true, the value from the second MossProxy call is returned and
        // the subclass factory is never reached; the same two-call pattern recurs throughout.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39703, new Class[0], IView.IViewDelegate.class)) {
            return (IView.IViewDelegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39703, new Class[0], IView.IViewDelegate.class);
        }
        return createViewDelegateInstance();
    }

    /**
     * Called once from the constructor, after the model is registered; its result becomes the
     * model's delegate.
     */
    public abstract MD createModelDelegate();

    public abstract M createModel();

    /**
     * Runs inside the base constructor before any subclass field initializers, so an
     * implementation may rely only on its two arguments and on state already set in this class.
     */
    public abstract V createView(BaseActivity activity, ViewDependency viewDependency);

    public abstract VD createViewDelegateInstance();

    /**
     * The view and model are built and registered with setModel and setView before either gets a
     * delegate. As a result, any delegate call made after construction finds both through getView
     * and getModel.
     */
    public MeetingPreviewBasePresenter(BaseActivity activity, ViewDependency viewDependency) {

        V view = createView(activity, viewDependency);
        M model = createModel();
        setModel(model);
        setView(view);
        // The view gets its own delegate instance here; later createViewDelegate calls produce
        // separate ones.
        view.setViewDelegate(createViewDelegateInstance());
        model.setModelDelegate(createModelDelegate());
    }

    /**
     * Empty in this base class, so it has no effect unless a subclass overrides it.
     */
    public void startLoadData() {
    }

    /**
     * Forwards the join confirmation straight to the view; the presenter adds no checks of its
     * own.
     */
    public void onConfirmJoinClicked() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39696, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39696, new Class[0], Void.TYPE);
            return;
        }

        ((IVCPreviewBaseContract.IView) getView()).onConfirmJoinClicked();
    }

    public String getEnvId() {
        return mEnvId;
    }

    /**
     * Plain setter with no view update, unlike updateMeetingNumber for the meeting number.
     */
    public void setEnvId(String mEnvId) {
        this.mEnvId = mEnvId;
    }

    /**
     * Answers from the model, the same source ViewDelegate.isMuteOnEntry uses, so presenter and
     * view get the same answer.
     */
    public boolean isMuteOnEntry() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39697, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39697, new Class[0], Boolean.TYPE);
        }

        return ((IVCPreviewBaseContract.IModel) getModel()).isMuteOnEntry();
    }

    /**
     * Package-private, so only code in this package can relay the start callback to the view;
     * onStop mirrors it.
     */
    void onStart() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39698, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39698, new Class[0], Void.TYPE);
            return;
        }

        ((IVCPreviewBaseContract.IView) getView()).onStart();
    }

    void onStop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39699, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39699, new Class[0], Void.TYPE);
            return;
        }

        ((IVCPreviewBaseContract.IView) getView()).onStop();
    }

    /**
     * Loading state is read from the view; the presenter keeps no flag of its own.
     */
    public boolean isLoading() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39700, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39700, new Class[0], Boolean.TYPE);
        }

        return ((IVCPreviewBaseContract.IView) getView()).isLoading();
    }

    /**
     * Returns the stored number without asking the view, so it is null before any number is set.
     */
    public String getMeetingNo() {
        return mMeetingNumber;
    }

    /**
     * Stores the number only and does not tell the view; use updateMeetingNumber when the screen
     * must change too.
     */
    public void setMeetingNumber(String mMeetingNumber) {
        this.mMeetingNumber = mMeetingNumber;
    }

    /**
     * Keeps presenter and view in step. For input "123", the field becomes "123" first, and then
     * the view receives the same value.
     */
    public void updateMeetingNumber(String newNumber) {
        if (MossProxy.iS(new Object[]{newNumber}, this, changeQuickRedirect, false, 39701, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{newNumber}, this, changeQuickRedirect, false, 39701, new Class[]{String.class}, Void.TYPE);
            return;
        }

        // Because the number is stored before the view is notified, a view that reads getMeetingNo
        // during its update already sees the new value.
        setMeetingNumber(newNumber);
        ((IVCPreviewBaseContract.IView) getView()).updateMeetingNumber(newNumber);
    }

    /**
     * Leaves the nickname check entirely to the view.
     */
    public void checkNicknameUpdate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39702, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39702, new Class[0], Void.TYPE);
            return;
        }

        ((IVCPreviewBaseContract.IView) getView()).checkNicknameUpdate();
    }

    /**
     * Abstract, so it cannot be instantiated directly. As an inner class, each instance reads the
     * model of the presenter that created it.
     */
    public abstract class ViewDelegate implements IVCPreviewBaseContract.IView.Delegate {
        public static IMoss changeQuickRedirect;

        /**
         * The view asks for the avatar through the model rather than loading it itself.
         */
        @Override
        public void showAvatarView() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39732, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39732, new Class[0], Void.TYPE);
                return;
            }
            ((IVCPreviewBaseContract.IModel) getModel()).showAvatarView();
        }

        /**
         * Exposes the model's audio manager to the view, so both work with whatever instance the
         * model returns.
         */
        @Override
        public MeetingAudioManager getMeetingAudioManager() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39733, new Class[0], MeetingAudioManager.class)) {
                return (MeetingAudioManager) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39733, new Class[0], MeetingAudioManager.class);
            }
            return ((IVCPreviewBaseContract.IModel) getModel()).getMeetingAudioManager();
        }

        /**
         * 是否需要打开静音
         */
        @Override
        public boolean isMuteOnEntry() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39734, new Class[0], Boolean.TYPE)) {
                return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39734, new Class[0], Boolean.TYPE);
            }
            return ((IVCPreviewBaseContract.IModel) getModel()).isMuteOnEntry();
        }
    }

    /**
     * Concrete inner class used as the model's delegate. Every method except getEnvId forwards to
     * the enclosing presenter's view; getEnvId reads the presenter's field instead.
     */
    public class ModelDelegate implements IVCPreviewBaseContract.IModel.Delegate {

        /**
         * Separate from the outer class's field of the same name and read only by this class's
         * checks.
         */
        public static IMoss changeQuickRedirect;

        @Override
        public void onGetAvatarDataSuccess(OpenChatter openChatter) {
            if (MossProxy.iS(new Object[]{openChatter}, this, changeQuickRedirect, false, 39719, new Class[]{OpenChatter.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{openChatter}, this, changeQuickRedirect, false, 39719, new Class[]{OpenChatter.class}, Void.TYPE);
                return;
            }

            ((IVCPreviewBaseContract.IView) getView()).onGetAvatarDataSuccess(openChatter);
        }

        /**
         * The model reads button state from the view; isCameraBtnOn and isSpeakerBtnOn follow the
         * same path.
         */
        @Override
        public boolean isAudioBtnOn() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39720, new Class[0], Boolean.TYPE)) {
                return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39720, new Class[0], Boolean.TYPE);
            }

            return ((IVCPreviewBaseContract.IView) getView()).isAudioBtnOn();
        }

        @Override
        public boolean isCameraBtnOn() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39721, new Class[0], Boolean.TYPE)) {
                return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39721, new Class[0], Boolean.TYPE);
            }

            return ((IVCPreviewBaseContract.IView) getView()).isCameraBtnOn();
        }

        @Override
        public boolean isSpeakerBtnOn() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39722, new Class[0], Boolean.TYPE)) {
                return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39722, new Class[0], Boolean.TYPE);
            }

            return ((IVCPreviewBaseContract.IView) getView()).isSpeakerBtnOn();
        }

        /**
         * Passes the loaded meeting info to the view unchanged; onMeetingInfoLoadFailed is its
         * failure counterpart.
         */
        @Override
        public void onMeetingInfoUpdate(VideoChat videoChat) {
            if (MossProxy.iS(new Object[]{videoChat}, this, changeQuickRedirect, false, 39723, new Class[]{VideoChat.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{videoChat}, this, changeQuickRedirect, false, 39723, new Class[]{VideoChat.class}, Void.TYPE);
                return;
            }

            ((IVCPreviewBaseContract.IView) getView()).onMeetingInfoUpdate(videoChat);
        }

        @Override
        public void onMeetingInfoLoadFailed() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39724, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39724, new Class[0], Void.TYPE);
                return;
            }

            ((IVCPreviewBaseContract.IView) getView()).onMeetingInfoLoadFailed();
        }

        /**
         * Relays all six audio arguments to the view in the same order, so the view receives both
         * the previous and the new audio type along with the tip text.
         */
        @Override
        public void onAudioStateChanged(MeetingAudioManager.AudioType audioType, boolean preDeviceState, MeetingAudioManager.AudioType newAudioType, boolean isOpen, boolean isNeedReload, String tip) {
            // The three booleans are packed into the argument array as Byte values, 1 for true and
            // 0 for false. With preDeviceState false, isOpen true and isNeedReload false, those
            // entries read 0, 1, 0.
            if (MossProxy.iS(new Object[]{audioType, new Byte(preDeviceState ? (byte) 1 : (byte) 0), newAudioType, new Byte(isOpen ? (byte) 1 : (byte) 0), new Byte(isNeedReload ? (byte) 1 : (byte) 0), tip}, this, changeQuickRedirect, false, 39725, new Class[]{MeetingAudioManager.AudioType.class, Boolean.TYPE, MeetingAudioManager.AudioType.class, Boolean.TYPE, Boolean.TYPE, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{audioType, new Byte(preDeviceState ? (byte) 1 : (byte) 0), newAudioType, new Byte(isOpen ? (byte) 1 : (byte) 0), new Byte(isNeedReload ? (byte) 1 : (byte) 0), tip}, this, changeQuickRedirect, false, 39725, new Class[]{MeetingAudioManager.AudioType.class, Boolean.TYPE, MeetingAudioManager.AudioType.class, Boolean.TYPE, Boolean.TYPE, String.class}, Void.TYPE);
                return;
            }

            ((IVCPreviewBaseContract.IView) getView()).onAudioStateChanged(audioType, preDeviceState, newAudioType, isOpen, isNeedReload, tip);
        }

        /**
         * Forwards with no arguments, so what gets restored is decided on the view side.
         */
        @Override
        public void recoveryState() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39726, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39726, new Class[0], Void.TYPE);
                return;
            }

            ((IVCPreviewBaseContract.IView) getView()).recoveryState();
        }

        /**
         * Tells the view that loading has begun; the presenter's isLoading also asks the view, so
         * loading state is held only there.
         */
        @Override
        public void startLoading() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39727, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39727, new Class[0], Void.TYPE);
                return;
            }

            ((IVCPreviewBaseContract.IView) getView()).startLoading();
        }

        /**
         * The statistics config string comes from the view; the model asks for it rather than
         * building it.
         */
        @Override
        public String getMeetingConfigForStatistics() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39728, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39728, new Class[0], String.class);
            }

            return ((IVCPreviewBaseContract.IView) getView()).getMeetingConfigForStatistics();
        }

        /**
         * Lets the model close the preview through the view.
         */
        @Override
        public void dismissPreviewPage() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39729, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39729, new Class[0], Void.TYPE);
                return;
            }
            ((IVCPreviewBaseContract.IView) getView()).dismissPreviewPage();
        }

        /**
         * Returns the presenter's env id directly instead of going through the view, so it is null
         * until setEnvId runs.
         */
        @Override
        public String getEnvId() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39730, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39730, new Class[0], String.class);
            }
            return mEnvId;
        }

        /**
         * Forwards the loaded title to the view unchanged.
         */
        @Override
        public void onLoadMeetingTitleSuccess(String title) {
            if (MossProxy.iS(new Object[]{title}, this, changeQuickRedirect, false, 39731, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{title}, this, changeQuickRedirect, false, 39731, new Class[]{String.class}, Void.TYPE);
                return;
            }
            ((IVCPreviewBaseContract.IView) getView()).onLoadMeetingTitleSuccess(title);
        }
    }
}
