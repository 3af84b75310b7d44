package com.ss.android.vc.irtc;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Volume report for one uid. The parcel layout is uid, volume, smoothVolume in that order.
 * writeToParcel, createFromParcelInternal and the Parcel constructor must all keep it, or the
 * fields shift.
 */
public class RtcAudioVolumeInfo implements Parcelable {

  public static IMoss changeQuickRedirect;

  public static final Parcelable.Creator<RtcAudioVolumeInfo> CREATOR
      = new Parcelable.Creator<RtcAudioVolumeInfo>() {

    public IMoss changeQuickRedirect;

    @Override
    public RtcAudioVolumeInfo createFromParcel(Parcel source) {
      // If MossProxy.iS returns true, the object from MossProxy.aD is returned and
      // createFromParcelInternal is skipped.
      if (MossProxy.iS(new Object[]{source}, this, changeQuickRedirect, false, 35841,
          new Class[]{Parcel.class}, Object.class)) {
        return (RtcAudioVolumeInfo) MossProxy.aD(new Object[]{source}, this, changeQuickRedirect, false, 35841,
            new Class[]{Parcel.class}, Object.class);
      }
      return createFromParcelInternal(source);
    }

    public RtcAudioVolumeInfo createFromParcelInternal(Parcel source) {
      if (MossProxy.iS(new Object[]{source}, this, changeQuickRedirect, false, 35839,
          new Class[]{Parcel.class}, RtcAudioVolumeInfo.class)) {
        return (RtcAudioVolumeInfo) MossProxy.aD(new Object[]{source}, this, changeQuickRedirect, false, 35839,
            new Class[]{Parcel.class}, RtcAudioVolumeInfo.class);
      }
      // Java evaluates the arguments left to right, so the three reads line up with the write
      // order uid, volume, smoothVolume.
      return new RtcAudioVolumeInfo(source.readString(), source.readInt(), source.readInt());
    }

    @Override
    public RtcAudioVolumeInfo[] newArray(int size) {
      if (MossProxy.iS(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 35840,
          new Class[]{Integer.TYPE}, Object[].class)) {
        return (RtcAudioVolumeInfo[]) MossProxy.aD(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 35840,
            new Class[]{Integer.TYPE}, Object[].class);
      }
      return newArrayInternal(size);
    }

    public RtcAudioVolumeInfo[] newArrayInternal(int size) {
      return new RtcAudioVolumeInfo[size];
    }
  };

  public String uid;
  public int volume;
  public int smoothVolume;

  public RtcAudioVolumeInfo(String uid, int volume, int smoothVolume) {
    this.uid = uid;
    this.volume = volume;
    this.smoothVolume = smoothVolume;
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (MossProxy.iS(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false,
        35838, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 35838,
          new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE);
      return;
    }
    dest.writeString(this.uid);
    dest.writeInt(this.volume);
    dest.writeInt(this.smoothVolume);
  }

  /**
   * CREATOR does not call this constructor; it reads the same layout on its own, so a layout
   * change must be made in both places.
   */
  public RtcAudioVolumeInfo(Parcel in) {
    this.uid = in.readString();
    this.volume = in.readInt();
    this.smoothVolume = in.readInt();
  }
}
