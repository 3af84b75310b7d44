/*
 * Relays an effect's completion code and success flag to the VEEditorEffectListener stored by
 * setListener; @Keep stops the class from being removed or renamed when the app is shrunk.
 */
package com.ss.android.vesdk;

import android.support.annotation.Keep;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

@Keep
public class TEEffectCallback
{
  public static IMoss changeQuickRedirect;
  private VEListener.VEEditorEffectListener listener;
  
  public void onDone(int ret, boolean success)
  {
    // The boolean is boxed as a Byte of 1 or 0 for the redirect arguments.
    if (MossProxy.iS(new Object[] { new Integer(ret), new Byte(success ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false, 43100, new Class[] { Integer.TYPE, Boolean.TYPE }, Void.TYPE))
    {
      MossProxy.aD(new Object[] { new Integer(ret), new Byte(success ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false, 43100, new Class[] { Integer.TYPE, Boolean.TYPE }, Void.TYPE);
      return;
    }
    // Throws NullPointerException unless setListener has stored a non-null listener first.
    this.listener.onDone(ret, success);
  }
  
  public void setListener(Object listener)
  {
    // The cast throws ClassCastException for any other type, while null is stored as is.
    this.listener = ((VEListener.VEEditorEffectListener)listener);
  }
}
