/*
 * Backs a fragment pager that shows a list of PhotoItem entries, one page each. getItem picks the
 * page type: a video with a non-null photo gets a VideoGalleryFragment, a video without one gets
 * an OnlineVideoGalleryFragment, and anything else gets an ImageGalleryFragment. instantiateItem
 * records each page that implements OnOuterEventListener under its position, and destroyItem drops
 * it; onPageScrolled, onActivityFinish and refreshCurrentPage forward events through that map. The
 * button flags and listeners are read only when a fragment is built, so set them before pages are
 * created. Every list change ends in notifyDataSetChanged.
 */
package com.ss.android.lark.widget.photo_picker.gallery;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.image.api.IRequestCreator;
import com.ss.android.lark.widget.photo_picker.entity.PhotoItem;
import com.ss.android.lark.widget.photo_picker.fragment.OnOuterEventListener;
import com.ss.android.lark.widget.photo_picker.gallery.online.OnlineVideoGalleryFragment;

import java.util.ArrayList;
import java.util.List;

public class GalleryPagerAdapter extends CachePagerAdapter {
    /**
     * Passed as the third argument to every MossProxy call in this class; nothing shown here
     * assigns it.
     */
    public static IMoss changeQuickRedirect;
    private final IRequestCreator mRequestCreator;
    private List<PhotoItem> photoItems;
    /**
     * Compared only in getItem, so a new value affects only online video pages built afterwards.
     */
    private int mutePlayPosition;
    private boolean showJumpChatBtn;
    /**
     * Starts true, so online video pages get the save option unless setSHowSaveToDriver(false)
     * runs before they are built.
     */
    private boolean mShowSaveToDriver = true;
    /**
     * Keyed by adapter position and holds only live pages whose fragment implements
     * OnOuterEventListener. Entries are added in instantiateItem and removed in destroyItem.
     */
    private SparseArray<OnOuterEventListener> mOuterEventListener = new SparseArray<>();
    /**
     * Starts false. Once setImageGalleryFragmentReInit sets it, no code here clears it, so every
     * later getItemPosition call reports image pages as gone.
     */
    private boolean reInitImageGalleryFragment = false;
    private OnItemLongClickListener onItemLongClickListener;
    private ImagePagerFragment.OnDialogMenuClickListener mOnDialogMenuClickListener;

    public GalleryPagerAdapter(FragmentManager fm, IRequestCreator mRequestCreator, List<PhotoItem> photoItems, int mutePlayPosition) {
        super(fm);
        // Copies the caller's list so that the clear, addAll and add calls below work on a
        // private, growable list and never change the list passed in.
        this.photoItems = new ArrayList<>(photoItems);
        this.mRequestCreator = mRequestCreator;
        this.mutePlayPosition = mutePlayPosition;
    }

    public void onPageScrolled(int position, float flag) {
        // The same guard opens most methods here. When MossProxy.iS returns true, the method
        // returns what MossProxy.aD returns for the same arguments and id, and it skips the body
        // below.
        if (MossProxy.iS(new Object[]{new Integer(position), new Float(flag)}, this, changeQuickRedirect, false, 27170, new Class[]{Integer.TYPE, Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(position), new Float(flag)}, this, changeQuickRedirect, false, 27170, new Class[]{Integer.TYPE, Float.TYPE}, Void.TYPE);
            return;
        }
        // Does nothing when the page at this position is not instantiated or its fragment does not
        // implement OnOuterEventListener.
        OnOuterEventListener itemFragment = mOuterEventListener.get(position);
        if (itemFragment != null) {
            itemFragment.onPageScrolled(flag);
        }
    }

    public void onActivityFinish(int position) {
        if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 27171, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 27171, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        OnOuterEventListener itemFragment = mOuterEventListener.get(position);
        if (itemFragment != null) {
            itemFragment.onActivityFinish();
        }
    }

    /**
     * Reaches only a page that is live now, so the given photo is not written into photoItems. A
     * later getItem for this position still uses the stored item.
     */
    public void refreshCurrentPage(int position, PhotoItem photo) {
        if (MossProxy.iS(new Object[]{new Integer(position), photo}, this, changeQuickRedirect, false, 27172, new Class[]{Integer.TYPE, PhotoItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(position), photo}, this, changeQuickRedirect, false, 27172, new Class[]{Integer.TYPE, PhotoItem.class}, Void.TYPE);
            return;
        }
        OnOuterEventListener itemFragment = mOuterEventListener.get(position);
        if (itemFragment != null) {
            itemFragment.onRefreshCurrentPage(photo);
        }
    }

    public void setShowJumpChatBtn(boolean show) {
        showJumpChatBtn = show;
    }

    public void setSHowSaveToDriver(boolean show) {
        mShowSaveToDriver = show;

    }

    @Override
    public Fragment getItem(int position) {
        if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 27173, new Class[]{Integer.TYPE}, Fragment.class)) {
            return (Fragment) MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 27173, new Class[]{Integer.TYPE}, Fragment.class);
        }
        // The position must be in 0..getCount()-1, or ArrayList.get throws
        // IndexOutOfBoundsException.
        PhotoItem photoItem = photoItems.get(position);
        if (photoItem.isVideo()) {
            // A video that has a photo goes to VideoGalleryFragment. Otherwise it is an online
            // video, and only the page at mutePlayPosition autoplays. For example, with
            // mutePlayPosition 2, position 2 gets needAutoPlay true and position 3 gets false.
            if (photoItem.getPhoto() != null) {
                return VideoGalleryFragment.getInstance(mRequestCreator, photoItem);
            } else {
                boolean needAutoPlay;
                if (mutePlayPosition == position)
                    needAutoPlay = true;
                else
                    needAutoPlay = false;
                // showJumpChatBtn, mShowSaveToDriver and the dialog listener are copied in at
                // creation time. Changing them later does not reach pages that already exist.
                return OnlineVideoGalleryFragment.newInstance(photoItem, needAutoPlay, showJumpChatBtn, mShowSaveToDriver, mOnDialogMenuClickListener);
            }
        } else {
            // The long-click listener is passed in at creation time, so it must be set before
            // image pages are built.
            return ImageGalleryFragment.getInstance(mRequestCreator, photoItem, onItemLongClickListener);
        }
    }

    public void setPhotoItems(List<PhotoItem> photoItems) {
        if (MossProxy.iS(new Object[]{photoItems}, this, changeQuickRedirect, false, 27174, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{photoItems}, this, changeQuickRedirect, false, 27174, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // Replaces the contents instead of the list object, so the copy made in the constructor
        // stays the only list in use.
        this.photoItems.clear();
        this.photoItems.addAll(photoItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        if (MossProxy.iS(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 27175, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class)) {
            return (Object) MossProxy.aD(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 27175, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        }
        // Anything the superclass returns that is not an ItemInfo goes back unchanged and is not
        // registered for outer events.
        Object object = super.instantiateItem(container, position);
        if (!(object instanceof CachePagerAdapter.ItemInfo)) {
            return object;
        }
        // The fragment is taken from the ItemInfo and registered only if it implements
        // OnOuterEventListener.
        Fragment fragment = ((ItemInfo) object).a;
        if (fragment instanceof OnOuterEventListener) {
            mOuterEventListener.put(position, (OnOuterEventListener) fragment);
        }
        return object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 27176, new Class[]{Object.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 27176, new Class[]{Object.class}, Integer.TYPE)).intValue();
        }
        // Matches an ImageGalleryFragment either bare or inside an ItemInfo. Returning
        // POSITION_NONE makes the pager drop that page and build it again through getItem after
        // notifyDataSetChanged. While the flag is false, every object falls through to the
        // superclass.
        if ((object instanceof ImageGalleryFragment || (object instanceof ItemInfo && ((ItemInfo) object).a instanceof ImageGalleryFragment)) && reInitImageGalleryFragment) {
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    public PhotoItem getPhotoItemData(int position) {
        if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 27177, new Class[]{Integer.TYPE}, PhotoItem.class)) {
            return (PhotoItem) MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 27177, new Class[]{Integer.TYPE}, PhotoItem.class);
        }
        return photoItems.get(position);
    }

    public boolean dataEquals(PhotoItem o1, PhotoItem o2) {
        if (MossProxy.iS(new Object[]{o1, o2}, this, changeQuickRedirect, false, 27178, new Class[]{PhotoItem.class, PhotoItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{o1, o2}, this, changeQuickRedirect, false, 27178, new Class[]{PhotoItem.class, PhotoItem.class}, Boolean.TYPE)).booleanValue();
        }
        // Uses PhotoItem.equals, so a null o1 throws NullPointerException.
        return o1.equals(o2);
    }

    public int getDataPosition(PhotoItem o) {
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 27179, new Class[]{PhotoItem.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 27179, new Class[]{PhotoItem.class}, Integer.TYPE)).intValue();
        }
        // Returns -1 when no element equals o. With duplicates, it returns the first match.
        return photoItems.indexOf(o);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (MossProxy.iS(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 27180, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 27180, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE);
            return;
        }
        // The map entry is removed before the superclass tears the page down, so events sent for
        // this position after this point are ignored.
        mOuterEventListener.remove(position);
        super.destroyItem(container, position, object);
    }

    public void setData(List<PhotoItem> photoItems) {
        if (MossProxy.iS(new Object[]{photoItems}, this, changeQuickRedirect, false, 27181, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{photoItems}, this, changeQuickRedirect, false, 27181, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // Has the same effect as setPhotoItems.
        this.photoItems.clear();
        this.photoItems.addAll(photoItems);
        notifyDataSetChanged();
    }

    public void addData(int pos, PhotoItem data) {
        if (MossProxy.iS(new Object[]{new Integer(pos), data}, this, changeQuickRedirect, false, 27182, new Class[]{Integer.TYPE, PhotoItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(pos), data}, this, changeQuickRedirect, false, 27182, new Class[]{Integer.TYPE, PhotoItem.class}, Void.TYPE);
            return;
        }
        // pos may be anything from 0 to getCount(), inclusive. Any other value throws from
        // ArrayList.add.
        photoItems.add(pos, data);
        notifyDataSetChanged();
    }

    public void addData(int pos, List<PhotoItem> data) {
        if (MossProxy.iS(new Object[]{new Integer(pos), data}, this, changeQuickRedirect, false, 27183, new Class[]{Integer.TYPE, List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(pos), data}, this, changeQuickRedirect, false, 27183, new Class[]{Integer.TYPE, List.class}, Void.TYPE);
            return;
        }
        photoItems.addAll(pos, data);
        notifyDataSetChanged();
    }

    public void addToHead(List<PhotoItem> datas) {
        if (MossProxy.iS(new Object[]{datas}, this, changeQuickRedirect, false, 27184, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{datas}, this, changeQuickRedirect, false, 27184, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // Inserts at index 0 from last to first, which keeps the order of datas. For example,
        // [A,B] added to [X] gives [B,X] and then [A,B,X]. Each insert triggers its own
        // notifyDataSetChanged, so n items cause n notifications.
        for (int i = datas.size() - 1; i >= 0; i--) {
            addData(0, datas.get(i));
        }
    }

    @Override
    public int getCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27185, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27185, new Class[0], Integer.TYPE)).intValue();
        }
        // The pager takes its page count from this, so it changes with every list update.
        return photoItems.size();
    }

    public void setImageGalleryFragmentReInit() {
        // Only has an effect through getItemPosition, so call notifyDataSetChanged afterwards to
        // rebuild the image pages.
        reInitImageGalleryFragment = true;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setOnDialogMenuClickListener(ImagePagerFragment.OnDialogMenuClickListener onDialogMenuClickListener) {
        mOnDialogMenuClickListener = onDialogMenuClickListener;
    }

    public int getMutePlayPosition() {
        return mutePlayPosition;
    }

    public void setMutePlayPosition(int mutePlayPosition) {
        this.mutePlayPosition = mutePlayPosition;
    }

    /**
     * Receives the PhotoItem of an image page. It is handed to ImageGalleryFragment.getInstance in
     * getItem.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(PhotoItem photoItem);
    }

    @Override
    public boolean dataEquals(Object o1, Object o2) {
        if (MossProxy.iS(new Object[]{o1, o2}, this, changeQuickRedirect, false, 27187, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{o1, o2}, this, changeQuickRedirect, false, 27187, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
        }
        // This untyped override casts both arguments, so a non-PhotoItem throws
        // ClassCastException. It then calls the typed overload above.
        return dataEquals((PhotoItem) o1, (PhotoItem) o2);
    }

    @Override
    public int getDataPosition(Object o) {
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 27186, new Class[]{Object.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 27186, new Class[]{Object.class}, Integer.TYPE)).intValue();
        }
        // Delegates to the typed lookup above, so it returns -1 when o is absent and throws
        // ClassCastException when o is not a PhotoItem.
        return getDataPosition((PhotoItem) o);
    }

    @Override
    public Object getItemData(int position) {
        if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 27188, new Class[]{Integer.TYPE}, Object.class)) {
            return (Object) MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 27188, new Class[]{Integer.TYPE}, Object.class);
        }
        // Returns the stored PhotoItem for the position, with the same bounds rule as getItem.
        return getPhotoItemData(position);
    }

    // Calls the super implementation picked by the hash of the method name.
    private Object proxySuperef06(String methodName, Object[] args) {
        // The void destroyItem branch and any unmatched name both return null. The int from
        // getItemPosition is boxed before it is returned.
        int hashCode = methodName.hashCode();
        if (hashCode != -101853254) {
            if (hashCode != 135643466) {
                if (hashCode != 1145495899) {
                    return null;
                }
                super.destroyItem((ViewGroup) args[0], ((Number) args[1]).intValue(), args[2]);
                return null;
            }
            return super.instantiateItem((ViewGroup) args[0], ((Number) args[1]).intValue());
        }
        int itemPosition = super.getItemPosition(args[0]);
        return new Integer(itemPosition);
    }
}
