/*
 * Presents the chosen share targets held in a VideoChatShareSelectedModel on a
 * VideoChatShareSelectedView. On create, the base setup runs first, and then init pushes the
 * model's list and two counts to the view. The inner ViewDelegate is how the view reads model
 * state (the deleted items, the deleted group count, the data list and the group count) and sends
 * deletions back to the model. Every method and getter first asks changeQuickRedirect whether to
 * take over the call.
 */
package com.ss.android.vc.meeting.module.share.selected

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.mvp.BasePresenter
import com.ss.android.vc.meeting.module.share.VideoChatShareItem
import java.util.ArrayList

class VideoChatShareSelectedPresenter(model: VideoChatShareSelectedModel, view: VideoChatShareSelectedView)
    : BasePresenter<VideoChatShareSelectedModel, VideoChatShareSelectedView, IVideoChatShareSelectedContract.IView.Delegate>(model, view) {
    companion object {
        // Hot-patch hook; when it claims a method, the patched result is returned instead
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    /**
     * Each call returns a new ViewDelegate tied to this presenter's model, unless the hook takes
     * the call.
     */
    override fun createViewDelegate(): IVideoChatShareSelectedContract.IView.Delegate {
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 40749, arrayOf<Class<*>>(), IVideoChatShareSelectedContract.IView.Delegate::class.java)) {
            return MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 40749, arrayOf<Class<*>>(), IVideoChatShareSelectedContract.IView.Delegate::class.java) as IVideoChatShareSelectedContract.IView.Delegate
        }
        return ViewDelegate()
    }

    override fun create() {
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 40751, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 40751, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // The base setup must finish before init runs, because init reads model.data and passes it
        // to the view.
        super.create()
        init()
    }

    fun init() {
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 40752, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 40752, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Passes the model's own list object to the view. It is not copied.
        view.notifyData(model.data)
        // The first argument is the item count minus the group count, and the second is the group
        // count. For example, 10 items with 3 selected groups gives updateTitle(7, 3). The code
        // does not check that the first number stays non-negative.
        view.updateTitle(model.data .size - model.selectedGroupCount, model.selectedGroupCount)
    }

    fun isReachListTop(): Boolean {
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 40753, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType!!)) {
            return MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 40753, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType!!) as Boolean
        }
        // Just hands back the view's own flag. The presenter keeps no scroll state of its own.
        return view.isReachListTop
    }

    fun isReachListBottom(): Boolean {
        if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 40754, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType!!)) {
            return MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 40754, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType!!) as Boolean
        }
        return view.isReachListBottom
    }

    /**
     * Declared inner so every getter reads the enclosing presenter's model at the moment it is
     * called. Values are never cached, so a getter read after deleteData sees the model's current
     * fields.
     */
    inner class ViewDelegate : IVideoChatShareSelectedContract.IView.Delegate {

        /**
         * Returns the model's mDeleteds array reference itself, not a snapshot of it.
         */
        override val deleteds: Array<VideoChatShareItem>
            get() {
                return if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 40755,
                                arrayOf<Class<*>>(), Array<VideoChatShareItem>::class.java)) {
                    MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 40755, arrayOf<Class<*>>(), Array<VideoChatShareItem>::class.java) as Array<VideoChatShareItem>
                } else model.mDeleteds

            }

        override val deletedGroupCount: Int
            get() {
                return if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 40756, arrayOf<Class<*>>(), Int::class.javaPrimitiveType!!)) {
                    MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 40756, arrayOf<Class<*>>(), Int::class.javaPrimitiveType!!) as Int
                } else model.mDeletedGroupCount

            }

        override val data: ArrayList<VideoChatShareItem>
            get() {
                return if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 40757,
                                arrayOf<Class<*>>(), ArrayList::class.java)) {
                    MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 40757, arrayOf<Class<*>>(), ArrayList::class.java) as ArrayList<VideoChatShareItem>
                } else model.data

            }

        /**
         * Reports the same selectedGroupCount that init used for the title's second number.
         */
        override val groupCount: Int
            get() {
                return if (MossProxy.iS(arrayOf<Any>(), this, changeQuickRedirect, false, 40758, arrayOf<Class<*>>(), Int::class.javaPrimitiveType!!)) {
                    MossProxy.aD(arrayOf<Any>(), this, changeQuickRedirect, false, 40758, arrayOf<Class<*>>(), Int::class.javaPrimitiveType!!) as Int
                } else model.selectedGroupCount

            }

        /**
         * Only forwards the item and its position to model.deleteData. This method does not
         * refresh the view or the title.
         */
        override fun deleteItem(item: VideoChatShareItem, position: Int) {
            if (MossProxy.iS(arrayOf<Any>(item, position), this, changeQuickRedirect, false, 40759,
                            arrayOf(VideoChatShareItem::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)) {
                MossProxy.aD(arrayOf<Any>(item, position), this, changeQuickRedirect, false, 40759,
                        arrayOf(VideoChatShareItem::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)
                return
            }
            model.deleteData(item, position)
        }
    }
}
