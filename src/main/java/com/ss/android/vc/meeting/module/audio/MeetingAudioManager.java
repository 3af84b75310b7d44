/*
 * Keeps the meeting's audio output route and tells the RTC engine and UI listeners about it. State
 * is a base route in type (Default meaning earpiece, Bluetooth or HeadPhone) plus an isOutSpeaker
 * flag that puts the loudspeaker on top without changing type. Route changes go through private
 * switchTo methods, which set those fields, pass the speakerphone flag to VcRtcService through
 * updateRtcStatus and call AudioSettingListener synchronously. Click handlers and device
 * broadcasts (AudioReceiverHolder.IAction) first copy the current state into
 * lastType/lastOutSpeaker, then switch, then call updatePage, which posts changed or unchanged
 * events to AudioStateChangedListener on the UI thread and may show a toast. onBeginCall registers
 * for broadcasts and picks the first route; onEndCall unregisters and records the route the next
 * call compares against.
 */
package com.ss.android.vc.meeting.module.audio;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.UICallbackExecutor;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.meeting.bytertc.VcRtcService;
import com.ss.android.vc.meeting.module.receiver.AudioReceiverHolder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 音频管理：
 * 无外接设备时的默认播放设备由 defaultToEarpieceWhenNoExternalDevice 决定
 */
public class MeetingAudioManager implements AudioReceiverHolder.IAction {
    /**
     * Many methods check this first: when MossProxy.iS accepts the call, MossProxy.aD handles it
     * and the method body below is skipped.
     */
    public static IMoss changeQuickRedirect;
    public static final String TAG = MeetingAudioManager.class.getSimpleName();
    /**
     * Filled in the constructor and refilled lazily by isBluetoothHeadSetOn; isBluetoothHeadsetOn
     * does not use it and asks for the default adapter on each call.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Called synchronously by the switchTo methods on the caller's thread. CopyOnWriteArrayList
     * iterates over a snapshot, so an add or remove during a notification loop does not disturb
     * that loop.
     */
    private List<AudioSettingListener> audioSettingListeners = new CopyOnWriteArrayList();
    /**
     * Mostly notified through tasks that updatePage posts to the UI thread;
     * setDefaultToEarpieceWhenNoExternalDevice calls them directly on its caller's thread.
     */
    private List<AudioStateChangedListener> dataChangeListeners = new CopyOnWriteArrayList();
    private AudioManager mAudioManager;
    /**
     * Set from the accepted Bluetooth device and shown in the hint toast; when it is empty the
     * hint uses the generic Bluetooth string instead.
     */
    private String bluetoothName = "";
    /**
     * Base route under the loudspeaker overlay. switchToOutSpeaker leaves it as it is, so turning
     * the speaker off later can return to this route.
     */
    private AudioType type = AudioType.Default;
    /**
     * volatile because tasks run later on the UI thread (updatePage, resetInEarMonitoring) read it
     * when they execute.
     */
    private volatile boolean isOutSpeaker = false;
    /**
     * Snapshot of type and isOutSpeaker taken just before a switch. It is compared with the new
     * state to choose between the changed and unchanged events, and listeners receive it.
     */
    private AudioType lastType = AudioType.Default;
    private boolean lastOutSpeaker = false;
    /**
     * true picks the earpiece and false the loudspeaker when no headset is connected; onBeginCall
     * sets it per call and onEndCall clears it.
     */
    private boolean defaultToEarpieceWhenNoExternalDevice = false;

    /**
     * Only obtains system services; no route is chosen until init or onBeginCall. Neither field
     * has an initializer, so both null checks pass here.
     */
    public MeetingAudioManager() {
        Logger.i(TAG, "MeetingAudioManager() called with: updateRtcSpeaker");
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) VcContextDeps.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        }
        if (mBluetoothAdapter == null) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
    }

    /**
     * Picks the route by priority: connected Bluetooth headset, then wired headset, then the
     * default. It leaves lastType/lastOutSpeaker alone and does not notify
     * AudioStateChangedListener; resetAtNewMeeting adds that through updatePage.
     */
    public void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37754, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37754, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "init");
        if (isBluetoothHeadsetOn()) {
            switchToBluetooth();
        } else if (isWiredHeadsetOn()) {
            switchToHeadPhone();
        } else {
            // Reset before either branch because switchToOutSpeaker keeps the current type;
            // without this, a stale Bluetooth or HeadPhone type would stay under the speaker.
            type = AudioType.Default;
            if (defaultToEarpieceWhenNoExternalDevice) {
                switchToEarPiece();
            } else {
                switchToOutSpeaker();
            }
        }
    }

    private boolean isWiredHeadsetOn() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37755, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37755, new Class[0], Boolean.TYPE)).booleanValue();
        } else {
            // Asks AudioManager live instead of trusting type, because type can be stale after the
            // device changes.
            return mAudioManager.isWiredHeadsetOn();
        }
    }

    private boolean isBluetoothHeadsetOn() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37756, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37756, new Class[0], Boolean.TYPE)).booleanValue();
        } else {
            // Live headset-profile state; a paired but disconnected headset gives false.
            return BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED;
        }
    }

    private void switchToBluetooth() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37757, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37757, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, " switch to bluetooth");
        // Fields are set before the RTC call and the listener loop, so a listener that reads
        // getType or getIsOutSpeaker sees the new route.
        isOutSpeaker = false;
        type = AudioType.Bluetooth;
        // Bluetooth, headphone and earpiece all turn the RTC speakerphone off; only
        // switchToOutSpeaker turns it on.
        updateRtcStatus(false);
        for (AudioSettingListener listener : audioSettingListeners) {
            listener.onSetBluetooth();
        }
    }

    private void switchToHeadPhone() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37758, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37758, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "switch to HeadPhone");
        isOutSpeaker = false;
        type = AudioType.HeadPhone;
        updateRtcStatus(false);
        for (AudioSettingListener listener : audioSettingListeners) {
            listener.onSetHeadPhone();
        }
    }

    private void switchToEarPiece() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37759, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37759, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "switch to earpiece");
        isOutSpeaker = false;
        // Earpiece is stored as Default with isOutSpeaker false, which is exactly what
        // isEarpieceOn tests.
        type = AudioType.Default;
        updateRtcStatus(false);
        for (AudioSettingListener listener : audioSettingListeners) {
            listener.onSetEarpiece();
        }
    }

    private void switchToOutSpeaker() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37760, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37760, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, " switch to out speaker");
        // type is not touched, and onSetOutSpeaker receives it so listeners know the route
        // underneath. Example: type Bluetooth becomes speaker on with type still Bluetooth, and
        // switchAudio later returns to it through clickBluetooth.
        isOutSpeaker = true;
        updateRtcStatus(true);
        for (AudioSettingListener listener : audioSettingListeners) {
            listener.onSetOutSpeaker(type);
        }
    }

    public void updateRtcStatus(boolean enableSpeakerphone) {
        if (MossProxy.iS(new Object[]{new Byte(enableSpeakerphone ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37761, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(enableSpeakerphone ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37761, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // The flag reaches VcRtcService only when needUpdateRtcSpeaker agrees; the fields and
        // listeners are updated by the callers either way.
        if (needUpdateRtcSpeaker()) {
            VcRtcService.getInstance().setEnableSpeakerphone(enableSpeakerphone);
        }
    }

    public boolean needUpdateRtcSpeaker() {
        // A subclass can override this public method to leave the RTC speakerphone untouched while
        // the route fields and listeners still change.
        return true;
    }

    /**
     * Speaker wins over the type. Examples: (Bluetooth, true) gives "speaker", (HeadPhone, false)
     * gives "headphone", (Default, false) gives "earpiece".
     */
    public static String getAudioTypeName(AudioType audioType, boolean outSpeaker) {
        if (MossProxy.iS(new Object[]{audioType, new Byte(outSpeaker ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 37762, new Class[]{AudioType.class, Boolean.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{audioType, new Byte(outSpeaker ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 37762, new Class[]{AudioType.class, Boolean.TYPE}, String.class);
        }
        String source = "";
        if (outSpeaker) {
            source = "speaker";
        } else {
            switch (audioType) {
                case Default:
                    source = "earpiece";
                    break;
                case Bluetooth:
                    source = "bluetooth";
                    break;
                case HeadPhone:
                    source = "headphone";
                    break;
                default:
                    break;
            }
        }
        return source;
    }

    public static MeetingAudioManager getInstance() {
        return MeetingAudioManager.Holder.sInstance;
    }

    public boolean isDefaultToEarpieceWhenNoExternalDevice() {
        return defaultToEarpieceWhenNoExternalDevice;
    }

    public void setDefaultToEarpieceWhenNoExternalDevice(boolean defaultToEarpieceWhenNoExternalDevice) {
        if (MossProxy.iS(new Object[]{new Byte(defaultToEarpieceWhenNoExternalDevice ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37763, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(defaultToEarpieceWhenNoExternalDevice ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37763, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Only an actual change of the value re-routes, and only while the base route is Default.
        // With a headset in use, the new value takes effect at the next fallback
        // (plugOutHeadPhone, disconnectBluetooth).
        if (this.defaultToEarpieceWhenNoExternalDevice != defaultToEarpieceWhenNoExternalDevice) {
            this.defaultToEarpieceWhenNoExternalDevice = defaultToEarpieceWhenNoExternalDevice;
            Logger.d(TAG, "setDefaultToEarpieceWhenNoExternalDevice() called with: defaultToEarpieceWhenNoExternalDevice = [" + defaultToEarpieceWhenNoExternalDevice + "]");
            if (type == AudioType.Default) {
                if (defaultToEarpieceWhenNoExternalDevice) {
                    switchToEarPiece();
                } else {
                    switchToOutSpeaker();
                }
            }
        }
        // Runs on every call, even when nothing changed, with needTrack false.
        // lastType/lastOutSpeaker are not refreshed here, so they carry whatever the last click or
        // broadcast stored.
        for (AudioStateChangedListener listener : dataChangeListeners) {
            listener.onAudioStateChanged(lastType, lastOutSpeaker, false);
        }
    }

    /**
     * audioStateUnchanged selects the callback, needTrack is forwarded and isFirstCheck suppresses
     * the toast. The posted tasks read lastType, lastOutSpeaker, isOutSpeaker, type and
     * bluetoothName when they run, not when they are posted.
     */
    private void updatePage(boolean audioStateUnchanged, boolean needTrack, boolean isFirstCheck) {
        if (MossProxy.iS(new Object[]{new Byte(audioStateUnchanged ? (byte) 1 : (byte) 0), new Byte(needTrack ? (byte) 1 : (byte) 0), new Byte(isFirstCheck ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37764, new Class[]{Boolean.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(audioStateUnchanged ? (byte) 1 : (byte) 0), new Byte(needTrack ? (byte) 1 : (byte) 0), new Byte(isFirstCheck ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37764, new Class[]{Boolean.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        Logger.d(TAG, "updatePage() called with: unChanged = [" + audioStateUnchanged + "], needTrack = [" + needTrack + "], isFirstCheck = [" + isFirstCheck + "]");
        // The hint is shown inside the per-listener task, so it appears once for each registered
        // listener and not at all when there are none.
        for (AudioStateChangedListener listener : dataChangeListeners) {
            if (audioStateUnchanged) {
                Logger.i(TAG, "onAudioStateUnchanged isOutSpeanker=" + isOutSpeaker + ",currentType=" + type);
                UICallbackExecutor.runOnUiThread(() -> {
                    if (MossProxy.iS(new Object[]{listener, new Byte(needTrack ? (byte) 1 : (byte) 0)}, MeetingAudioManager.this, changeQuickRedirect, false, 37793, new Class[]{AudioStateChangedListener.class, Boolean.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{listener, new Byte(needTrack ? (byte) 1 : (byte) 0)}, MeetingAudioManager.this, changeQuickRedirect, false, 37793, new Class[]{AudioStateChangedListener.class, Boolean.TYPE}, Void.TYPE);
                        return;
                    }
                    listener.onAudioStateUnchanged(lastType, lastOutSpeaker, needTrack);
                });
            } else {
                Logger.i(TAG, "onAudioStateChanged isOutSpeanker=" + isOutSpeaker + ",currentType=" + type);
                UICallbackExecutor.runOnUiThread(() -> {
                    if (MossProxy.iS(new Object[]{listener, new Byte(needTrack ? (byte) 1 : (byte) 0), new Byte(isFirstCheck ? (byte) 1 : (byte) 0)}, MeetingAudioManager.this, changeQuickRedirect, false, 37792, new Class[]{AudioStateChangedListener.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{listener, new Byte(needTrack ? (byte) 1 : (byte) 0), new Byte(isFirstCheck ? (byte) 1 : (byte) 0)}, MeetingAudioManager.this, changeQuickRedirect, false, 37792, new Class[]{AudioStateChangedListener.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
                        return;
                    }
                    listener.onAudioStateChanged(lastType, lastOutSpeaker, needTrack);
                    // Call start and resets pass isFirstCheck true, so the initial route is
                    // reported to listeners without a toast.
                    if (!isFirstCheck) {
                        showHint(isOutSpeaker, type, bluetoothName);
                    }
                });
            }
        }
    }

    /**
     * Speaker takes precedence over the type. Example: outSpeaker false, Bluetooth and an empty
     * name show the generic Bluetooth string; a non-empty name is shown as it is.
     */
    public void showHint(boolean outSpeanker, AudioType currentType, String bluetoothName) {
        if (MossProxy.iS(new Object[]{new Byte(outSpeanker ? (byte) 1 : (byte) 0), currentType, bluetoothName}, this, changeQuickRedirect, false, 37765, new Class[]{Boolean.TYPE, AudioType.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(outSpeanker ? (byte) 1 : (byte) 0), currentType, bluetoothName}, this, changeQuickRedirect, false, 37765, new Class[]{Boolean.TYPE, AudioType.class, String.class}, Void.TYPE);
        } else if (outSpeanker) {
            //扬声器打开
            VCToastUtils.showInMeetingToast(R.string.View_VM_SpeakerOn);
        } else {
            switch (currentType) {
                case Default:
                    VCToastUtils.showInMeetingToast(R.string.View_VM_SpeakerOff);
                    break;
                case Bluetooth:
                    if (TextUtils.isEmpty(bluetoothName)) {
                        VCToastUtils.showInMeetingToast(R.string.View_G_Bluetooth);
                    } else {
                        VCToastUtils.showInMeetingToast(bluetoothName);
                    }
                    break;
                case HeadPhone:
                    VCToastUtils.showInMeetingToast(R.string.View_G_Headphones);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Two-state toggle: with the speaker on it returns to the base route through the click
     * methods; otherwise it turns the speaker on. Example: HeadPhone with speaker on goes to
     * clickHeadPhone, the speaker turns off, updatePage sees a change and the Headphones toast
     * appears.
     */
    public void switchAudio() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37766, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37766, new Class[0], Void.TYPE);
            return;
        }
        // Captured before the switch so the log can show both ends of the change.
        String fromSource = getAudioSourceDescription();
        if (isOutSpeaker) {
            switch (type) {
                case Default:
                    clickEarpiece();
                    break;
                case Bluetooth:
                    clickBluetooth();
                    break;
                case HeadPhone:
                    clickHeadPhone();
                    break;
                default:
                    break;
            }
        } else {
            clickSpeakerOut();
        }
        String toSource = getAudioSourceDescription();
        Logger.iv(null, "UI", "AudioManager", "switchAudio", TAG, String.format("from %s to %s", fromSource, toSource));
    }

    @Override
    public void plugOutHeadPhone() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37767, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37767, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "plugOutHeadPhone");
        String fromSource = getAudioSourceDescription();
        lastType = type;
        lastOutSpeaker = isOutSpeaker;
        //拔出有线耳机: 如果播放设备类型为耳机，恢复默认音频设备
        if (type == AudioType.HeadPhone) {
            // Set before switching because switchToOutSpeaker keeps the current type.
            type = AudioType.Default;
            if (defaultToEarpieceWhenNoExternalDevice) {
                switchToEarPiece();
                // lastType is HeadPhone on this path, so the first operand is false and a change
                // is always reported.
                updatePage(lastType == AudioType.Default && !lastOutSpeaker, true);
            } else {
                switchToOutSpeaker();
                // Example: headphone without speaker gives updatePage(false), a changed event and
                // the speaker-on toast; if the speaker was already on, it counts as unchanged.
                updatePage(lastOutSpeaker, true);
            }
        }
        String toSource = getAudioSourceDescription();
        Logger.iv(null, "SystemBroadcast", "AudioManager", "plugOutHeadPhone", TAG, String.format("from %s to %s", fromSource, toSource));
    }

    @Override
    public void plugInHeadPhone() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37768, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37768, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "plugInHeadPhone");
        String fromSource = getAudioSourceDescription();
        lastType = type;
        lastOutSpeaker = isOutSpeaker;
        //插入有线耳机: 如果播放设备类型不为蓝牙，切换为有线耳机
        if (type != AudioType.Bluetooth) {
            switchToHeadPhone();
            updatePage(lastType == AudioType.HeadPhone && !lastOutSpeaker, true);
        } else {
            // On the Bluetooth route only the RTC speakerphone is turned off; type, isOutSpeaker
            // and listeners are left as they are.
            updateRtcStatus(false);
        }
        String toSource = getAudioSourceDescription();
        Logger.iv(null, "SystemBroadcast", "AudioManager", "plugInHeadPhone", TAG, String.format("from %s to %s", fromSource, toSource));
    }

    @Override
    public void disconnectBluetooth() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37769, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37769, new Class[0], Void.TYPE);
            return;
        }
        // Uses the log text's reasoning: the broadcast is ignored while the headset profile still
        // reports connected, so no re-route happens.
        if (isBluetoothHeadSetOn()) {
            Logger.i(TAG, "receive bluetooth disconnect broadcast but check real Bluetooth connect state is on");
            return;
        }
        String fromSource = getAudioSourceDescription();
        Logger.i(TAG, "disconnectBluetooth");
        lastType = type;
        lastOutSpeaker = isOutSpeaker;
        if (isWiredHeadsetOn()) {
            switchToHeadPhone();
            updatePage(lastType == AudioType.HeadPhone && !lastOutSpeaker, true);
        } else {
            type = AudioType.Default;
            // Overwritten by whichever switch runs next: switchToEarPiece clears it and
            // switchToOutSpeaker sets it, so the final value matches the chosen branch.
            isOutSpeaker = true;
            if (defaultToEarpieceWhenNoExternalDevice) {
                switchToEarPiece();
                updatePage(lastType == AudioType.Default && !lastOutSpeaker, true);
            } else {
                switchToOutSpeaker();
                updatePage(lastOutSpeaker, true);
            }
        }
        String toSource = getAudioSourceDescription();
        Logger.iv(null, "SystemBroadcast", "AudioManager", "disconnectBluetooth", TAG, String.format("from %s to %s", fromSource, toSource));
    }

    private String getAudioSourceDescription() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37770, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37770, new Class[0], String.class);
        }
        // Same labels as getAudioTypeName, used for the before and after log entries.
        return getAudioTypeName(this.type, this.isOutSpeaker);
    }

    @Override
    public void connectBluetooth(@NotNull BluetoothDevice device) {
        if (MossProxy.iS(new Object[]{device}, this, changeQuickRedirect, false, 37771, new Class[]{BluetoothDevice.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{device}, this, changeQuickRedirect, false, 37771, new Class[]{BluetoothDevice.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "connectBluetooth: device = " + device);
        if (device == null)
            return;
        BluetoothClass bluetoothClass = device.getBluetoothClass();
        Logger.i(TAG, "connectBluetooth: bluetoothClass = " + bluetoothClass);
        if (bluetoothClass == null)
            return;

        boolean isFreeBuds = "1f00".equals(bluetoothClass.toString()) && device.getName() != null
                && device.getName().contains("FreeBuds");

        if (bluetoothClass.hasService(BluetoothClass.Service.AUDIO)
                || bluetoothClass.hasService(BluetoothClass.Service.TELEPHONY)
                || isFreeBuds) {
            // Stored before switching so the hint toast posted by updatePage can show the device
            // name.
            bluetoothName = device.getName();
            connectBluetooth();
        }
    }

    private void connectBluetooth() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37772, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37772, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "connectBluetooth:" + bluetoothName);
        // These log labels differ from getAudioTypeName: they are capitalized and the wired route
        // is written "WireHeadPhone".
        String fromSource = "";
        switch (type) {
            case Default:
                if (isOutSpeaker) {
                    fromSource = "Speaker";
                } else {
                    fromSource = "Earpiece";
                }
                break;
            case Bluetooth:
                fromSource = "Bluetooth";
                break;
            case HeadPhone:
                fromSource = "WireHeadPhone";
                break;
            default:
                break;
        }
        String toSource = "Bluetooth";
        Logger.iv(null, "SystemBroadcast", "AudioManager", "connectBluetooth", TAG, String.format("from %s to %s", fromSource, toSource));
        lastType = type;
        lastOutSpeaker = isOutSpeaker;
        // Always ends on Bluetooth with the speaker off, even if the speaker was on before.
        switchToBluetooth();
        // Example: Bluetooth with speaker on gives unchanged false, a changed event and a toast
        // with the device name.
        updatePage(lastType == AudioType.Bluetooth && !lastOutSpeaker, true);
    }

    private void updatePage(boolean unChanged, boolean needTrack) {
        if (MossProxy.iS(new Object[]{new Byte(unChanged ? (byte) 1 : (byte) 0), new Byte(needTrack ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37773, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(unChanged ? (byte) 1 : (byte) 0), new Byte(needTrack ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37773, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
        } else {
            // Passes isFirstCheck false, so user and broadcast changes can show the hint toast.
            updatePage(unChanged, needTrack, false);
        }
    }

    /**
     * Order: open the RTC audio route, register for device broadcasts, store the preference, then
     * pick the route. updatePage uses needTrack false and isFirstCheck true, so listeners are told
     * but no toast appears.
     */
    public void onBeginCall(boolean defaultToEarpieceWhenNoExternalDevice) {
        if (MossProxy.iS(new Object[]{new Byte(defaultToEarpieceWhenNoExternalDevice ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37774, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(defaultToEarpieceWhenNoExternalDevice ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37774, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "onBeginCall() called with: defaultToEarpieceWhenNoExternalDevice = [" + defaultToEarpieceWhenNoExternalDevice + "]");
        VcRtcService.getInstance().openAudioRoute();
        AudioReceiverHolder.INSTANCE.registerActionListener(this);

        this.defaultToEarpieceWhenNoExternalDevice = defaultToEarpieceWhenNoExternalDevice;

        boolean unChanged = false;
        if (isBluetoothHeadsetOn()) {
            switchToBluetooth();
            // Compares against the lastType/lastOutSpeaker left by onEndCall or clear, not against
            // the current fields.
            unChanged = lastType == AudioType.Bluetooth && !lastOutSpeaker;
        } else if (isWiredHeadsetOn()) {
            switchToHeadPhone();
            unChanged = lastType == AudioType.HeadPhone && !lastOutSpeaker;
        } else {
            // Example: with the earpiece preference and last (Default, false) it counts as
            // unchanged; with the speaker preference, unchanged only if the speaker was on last
            // time.
            unChanged = defaultToEarpieceWhenNoExternalDevice ? lastType == AudioType.Default && !lastOutSpeaker : lastOutSpeaker;
            type = AudioType.Default;
            if (defaultToEarpieceWhenNoExternalDevice) {
                switchToEarPiece();
            } else {
                switchToOutSpeaker();
            }
        }
        updatePage(unChanged, false, true);

        Logger.iv(null, "StateEngine", "AudioManager", "openAudioRoute", TAG, String.format("defaultToEarpiece=%b,currentAudioSource=%s", defaultToEarpieceWhenNoExternalDevice, getAudioSourceDescription()));

    }

    public void onEndCall() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37775, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37775, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "onEndCall() called with");
        // Unregistered first so broadcasts arriving during shutdown no longer re-route.
        AudioReceiverHolder.INSTANCE.unregisterActionListener(this);
        // Snapshot kept for the unchanged check in the next onBeginCall.
        lastType = type;
        lastOutSpeaker = isOutSpeaker;
        isOutSpeaker = false;
        defaultToEarpieceWhenNoExternalDevice = false;
        // isOutSpeaker is cleared just above, so type comes from the device checks: Bluetooth
        // headset first, then wired, else Default.
        if (isOutSpeaker) {
            type = AudioType.Default;
        } else if (isBluetoothHeadsetOn()) {
            type = AudioType.Bluetooth;
        } else if (isWiredHeadsetOn()) {
            type = AudioType.HeadPhone;
        } else {
            type = AudioType.Default;
        }
        Logger.i(TAG, "onEndCall() called with: isOutSpeaker =" + isOutSpeaker + ",type=" + type);
        // Only the RTC audio route is closed; no speakerphone call or listener notification
        // happens here.
        VcRtcService.getInstance().closeAudioRoute();

        Logger.iv(null, "StateEngine", "AudioManager", "closeAudioRoute", TAG, "");
    }


    public void clickSpeakerOut() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37776, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37776, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "clickSpeakerOut");
        lastType = type;
        lastOutSpeaker = isOutSpeaker;
        // switchToOutSpeaker sets this as well; type is kept.
        isOutSpeaker = true;
        switchToOutSpeaker();
        // Unchanged exactly when the speaker was already on, whatever the type.
        updatePage(lastOutSpeaker, true);
    }


    public void clickHeadPhone() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37777, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37777, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "clickHeadPhone");
        lastType = type;
        lastOutSpeaker = isOutSpeaker;
        // No wired-headset check is made here; the route is set to HeadPhone directly.
        switchToHeadPhone();
        // Example: HeadPhone with speaker on counts as changed and shows the Headphones toast;
        // HeadPhone without speaker counts as unchanged.
        updatePage(lastType == AudioType.HeadPhone && !lastOutSpeaker, true);
    }

    public void clickBluetooth() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37778, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37778, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "clickBluetooth");
        lastType = type;
        lastOutSpeaker = isOutSpeaker;
        switchToBluetooth();
        updatePage(lastType == AudioType.Bluetooth && !lastOutSpeaker, true);
    }

    public void clickEarpiece() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37779, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37779, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "clickEarpiece");
        lastType = type;
        lastOutSpeaker = isOutSpeaker;
        // Forces type to Default and turns the speaker off. Example: (Default, true) to earpiece
        // is a change and shows the speaker-off toast.
        switchToEarPiece();
        updatePage(lastType == AudioType.Default && !lastOutSpeaker, true);
    }

    public void resetWhenBusyRingAccept() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37780, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37780, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "resetWhenBusyRingAccept");
        String fromSource = getAudioSourceDescription();
        // Loudspeaker fallback before the reset; resetWhenBusyRingVoiceOnly uses the earpiece
        // instead.
        defaultToEarpieceWhenNoExternalDevice = false;
        resetAtNewMeeting();
        String toSource = getAudioSourceDescription();
        Logger.iv(null, "UI", "AudioManager", "resetWhenBusyRingAccept", TAG, String.format("from %s to %s", fromSource, toSource));
    }

    private void resetAtNewMeeting() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37781, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37781, new Class[0], Void.TYPE);
            return;
        }
        // init re-picks the route without refreshing the snapshot; updatePage then always reports
        // a change, as a first check without a toast.
        init();
        updatePage(false, false, true);
    }

    public void resetWhenBusyRingVoiceOnly() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37782, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37782, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "resetWhenBusyRingVoiceOnly: ");
        String fromSource = getAudioSourceDescription();
        // Earpiece fallback, applied by init only when no headset is connected.
        defaultToEarpieceWhenNoExternalDevice = true;
        resetAtNewMeeting();
        String toSource = getAudioSourceDescription();
        Logger.iv(null, "UI", "AudioManager", "resetWhenBusyRingVoiceOnly", TAG, String.format("from %s to %s", fromSource, toSource));
    }

    public void presetOutSpeaker(boolean presetOutSpeaker) {
        if (MossProxy.iS(new Object[]{new Byte(presetOutSpeaker ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37783, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(presetOutSpeaker ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37783, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "presetOutSpeaker() called with: presetOutSpeaker = [" + presetOutSpeaker + "]");
        // Re-applies a route without a snapshot or page update; only the RTC flag and
        // AudioSettingListener are affected.
        if (presetOutSpeaker) {
            switchToOutSpeaker();
        } else {
            switch (type) {
                case Bluetooth:
                    switchToBluetooth();
                    break;
                case HeadPhone:
                    switchToHeadPhone();
                    break;
                // Covers Default, so a base route without a headset becomes the earpiece.
                default:
                    switchToEarPiece();
                    break;
            }
        }

        Logger.iv(null, "UI", "AudioManager", "presetOutSpeaker", TAG, String.format("presetOutSpeaker=%b, currentAudioSource=%s", presetOutSpeaker, getAudioSourceDescription()));
    }

    /**
     * Same query as isBluetoothHeadsetOn but through the cached adapter; only
     * disconnectBluetooth's guard calls it.
     */
    private boolean isBluetoothHeadSetOn() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37784, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37784, new Class[0], Boolean.TYPE)).booleanValue();
        }
        if (mBluetoothAdapter == null) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        return mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED;
    }

    public void addAudioSettingListener(AudioSettingListener audioSettingListener) {
        if (MossProxy.iS(new Object[]{audioSettingListener}, this, changeQuickRedirect, false, 37785, new Class[]{AudioSettingListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{audioSettingListener}, this, changeQuickRedirect, false, 37785, new Class[]{AudioSettingListener.class}, Void.TYPE);
            return;
        }
        // Duplicates are kept, so a listener added twice is called twice per event; remove drops
        // one occurrence.
        audioSettingListeners.add(audioSettingListener);
    }

    public void removeAudioSettingListener(AudioSettingListener audioSettingListener) {
        if (MossProxy.iS(new Object[]{audioSettingListener}, this, changeQuickRedirect, false, 37786, new Class[]{AudioSettingListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{audioSettingListener}, this, changeQuickRedirect, false, 37786, new Class[]{AudioSettingListener.class}, Void.TYPE);
            return;
        }
        audioSettingListeners.remove(audioSettingListener);
    }

    public void addAudioStateChangedListener(AudioStateChangedListener audioStateChangedListener) {
        if (MossProxy.iS(new Object[]{audioStateChangedListener}, this, changeQuickRedirect, false, 37787, new Class[]{AudioStateChangedListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{audioStateChangedListener}, this, changeQuickRedirect, false, 37787, new Class[]{AudioStateChangedListener.class}, Void.TYPE);
            return;
        }
        // Same list rules as the setting listeners: a duplicate add gives duplicate events.
        dataChangeListeners.add(audioStateChangedListener);
    }

    public void removeAudioStateChangedListener(AudioStateChangedListener audioStateChangedListener) {
        if (MossProxy.iS(new Object[]{audioStateChangedListener}, this, changeQuickRedirect, false, 37788, new Class[]{AudioStateChangedListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{audioStateChangedListener}, this, changeQuickRedirect, false, 37788, new Class[]{AudioStateChangedListener.class}, Void.TYPE);
            return;
        }
        dataChangeListeners.remove(audioStateChangedListener);
    }

    /**
     * Flips the RTC speakerphone to the opposite of the current state, then after 200 ms on the UI
     * thread sets it to match isOutSpeaker as read at that moment. Example: speaker off sends true
     * now and false 200 ms later. Fields and listeners stay untouched.
     */
    public void resetInEarMonitoring() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37789, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37789, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "resetInEarMonitoring now，current speaker=" + isOutSpeaker);
        updateRtcStatus(!isOutSpeaker);
        UICallbackExecutor.postOnUiThreadDelayed(() -> {
            if (MossProxy.iS(new Object[0], MeetingAudioManager.this, changeQuickRedirect, false, 37791, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], MeetingAudioManager.this, changeQuickRedirect, false, 37791, new Class[0], Void.TYPE);
                return;
            }
            updateRtcStatus(isOutSpeaker);
        }, 200L);
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public void setBluetoothName(String bluetoothName) {
        // Changes only the label used by later hints; no route change follows.
        this.bluetoothName = bluetoothName;
    }


    public AudioType getType() {
        return type;
    }

    public boolean getIsOutSpeaker() {
        return isOutSpeaker;
    }

    public boolean isEarpieceOn() {
        // Earpiece is stored as the Default type with the speaker off.
        return this.type == AudioType.Default && !this.isOutSpeaker;
    }

    /**
     * Resets both the current state and the snapshot, so the next onBeginCall compares against
     * (Default, false). No RTC call, no listener event, and the broadcast registration is left as
     * it is.
     */
    public void clear() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37790, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37790, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "clear");
        type = AudioType.Default;
        isOutSpeaker = false;
        lastType = AudioType.Default;
        lastOutSpeaker = false;
    }

    /**
     * Loudspeaker is not a constant here; it is the separate isOutSpeaker flag laid over one of
     * these routes.
     */
    public enum AudioType {
        Default, Bluetooth, HeadPhone;
        public static IMoss changeQuickRedirect;

        AudioType() {
        }
    }

    /**
     * Called synchronously from the switchTo methods, without the previous state; onSetOutSpeaker
     * receives the base route kept under the speaker.
     */
    public interface AudioSettingListener {
        void onSetBluetooth();

        void onSetEarpiece();

        void onSetHeadPhone();

        void onSetOutSpeaker(AudioType currentType);
    }

    /**
     * lastType and lastOutSpeaker describe the state before the switch; the new state is read
     * through getType and getIsOutSpeaker.
     */
    public interface AudioStateChangedListener {
        void onAudioStateChanged(AudioType lastType, boolean lastOutSpeaker, boolean needTrack);

        void onAudioStateUnchanged(AudioType lastType, boolean lastOutSpeaker, boolean needTrack);
    }

    /**
     * sInstance is created when Holder is first initialized, that is, on the first getInstance
     * call.
     */
    public static class Holder {
        static MeetingAudioManager sInstance = new MeetingAudioManager();

        Holder() {
        }
    }
}
