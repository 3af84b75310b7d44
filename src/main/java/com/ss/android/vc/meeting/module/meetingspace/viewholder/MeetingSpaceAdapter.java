/*
 * Feeds a RecyclerView with one mixed list of ItemBean rows, chosen by each row's type code 1–4: a
 * notes row kept at index 0, a file-list header, file rows and an empty-list placeholder. The
 * refresh and load-more calls fill the list, and push updates then insert, remove or retitle files
 * by file id, sending a local broadcast for each add or remove. An activity-scoped
 * MeetingSpaceViewModel supplies the token of the document being shared, which toggles sharing
 * flags on file rows, and a row position to redraw; the adapter writes its empty-list flag back to
 * that model. Swipe-menu clicks from file rows pass through an internal listener that looks up the
 * row's VcDoc before reaching the listener given to the constructor.
 */
package com.ss.android.vc.meeting.module.meetingspace.viewholder;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bytedance.common.utility.collection.CollectionUtils;
import com.ss.android.vc.entity.VcDoc;
import com.ss.android.vc.meeting.module.meetingspace.ItemBean;
import com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceActivity;
import com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceEntryParameter;
import com.ss.android.vc.meeting.module.meetingspace.swipemenu.MeetingSpaceFileListLinearLayoutManager;
import com.ss.android.vc.meeting.module.meetingspace.viewmodel.MeetingSpaceViewModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/********************************************************************
 * description: 会前空间页面列表Adapter
 * item类型: 1 笔记, 2 文件列表标题, 3 文件, 4 空文件列表占位
 ********************************************************************/
public class MeetingSpaceAdapter extends RecyclerView.Adapter {
    /* 文件变更本地广播 */
    public static final String BC_CHANGE_FILE = "vc.meetingspace.changefile";
    /**
     * Extra key for a boolean that is true when a file was added and false when one was removed.
     */
    public static final String BC_CHANGE_FILE_ACTION_KEY = "addOrRemove";
    /**
     * Despite its name, the value stored under this key is the document token, not the numeric
     * file id.
     */
    public static final String BC_CHANGE_FILE_FILEID_KEY = "fileId";

    /**
     * Implemented by the adapter's owner; for a share click the adapter has already looked up the
     * VcDoc of the clicked row.
     */
    public interface ISwipeRightMenuHandleModel {
        void onClickDelete(String fileId,int position);
        void onClickShare(int position,VcDoc vcDoc);
    }


    private final LayoutInflater mInflater;
    /**
     * All rows in display order; created once in init and then changed in place by every update
     * method, so positions handed to holders refer to this list.
     */
    private List<ItemBean> mList;
    private final MeetingSpaceActivity mActivity;
    private final MeetingSpaceEntryParameter mParameter;
    /**
     * Holds only the newest notes holder created in onCreateViewHolder, so recycleNotes can reach
     * it.
     */
    private MeetingSpaceNotesVH meetingSpaceNotesVH;
    private final ISwipeRightMenuHandleModel mSwipeRightMenuModelListener;

    /**
     * Obtained per activity, so it is the same instance the activity and any other user of that
     * activity's provider see.
     */
    private MeetingSpaceViewModel mViewModel;


    /**
     * Null until setLayoutManager is called; every file holder receives whatever value this has at
     * the moment it is created, so holders created earlier get null.
     */
    private MeetingSpaceFileListLinearLayoutManager mLayoutManager;

    /**
     * Narrower callback given to file holders; the adapter's implementation turns a share position
     * into a VcDoc before forwarding.
     */
    public interface ISwipeRightMenuHandleView {
        void onClickDelete(String fileId,int position);
        void onClickShare(int position);
    }

    /**
     * Built once by initSwipeMenuListener in the constructor and passed to every file row bind.
     */
    private ISwipeRightMenuHandleView mSwipeRightMenuViewListener ;


    public MeetingSpaceAdapter(MeetingSpaceActivity activity, MeetingSpaceEntryParameter parameter, ISwipeRightMenuHandleModel swipeRightMenuHandleModel) {
        mSwipeRightMenuModelListener = swipeRightMenuHandleModel;
        mActivity = activity;
        mInflater = LayoutInflater.from(mActivity);
        mParameter = parameter;
        // init runs before initViewModel, so mList already exists if a LiveData observer delivers
        // a value as soon as it is registered.
        init();
        initViewModel();
        initSwipeMenuListener();
    }


    /**
     * Does nothing when no notes holder has been created yet.
     */
    public void recycleNotes(){
        if (meetingSpaceNotesVH != null) {
            meetingSpaceNotesVH.recycleNotes();
        }
    }


    private void init() {
        mList = new ArrayList<>();
    }

    private void initViewModel() {
        // ViewModelProviders.of scopes the model to the activity, so repeated calls return the
        // same instance.
        mViewModel = ViewModelProviders.of(mActivity).get(MeetingSpaceViewModel.class);
        // 订阅正在分享的文档的MutableLiveData 并同步显示分享角标
        mViewModel.getSharingDocToken().observe(mActivity, this::updateSharingTagWithToken);
        // Each posted Integer is unboxed into notifyItemChanged(int), redrawing that row without
        // changing mList.
        mViewModel.getGetUserNameIndex().observe(mActivity,this::notifyItemChanged);
    }

    /**
     * mock笔记数据，测试用
     */
    private final Handler mockHandler = new Handler(Looper.getMainLooper()) {
        // Counts handled messages so that consecutive messages cycle through three note samples.
        int messageCount = 0;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String testData = null;
            // The counter is read and then incremented, so messages 0, 3, 6 take the empty sample,
            // 1, 4, 7 the short one, and 2, 5, 8 the long one; for example, with a count of 4, 4 %
            // 3 = 1 selects the short sample and the count becomes 5.
            switch (messageCount++ % 3) {
                case 0:
                    testData = NotesMockUtil.emptyNotes;
                    break;
                case 1:
                    testData = "{\"initialAttributedText\":{\"text\":\"66666\\n\",\"attribs\":\"*0*1+5|1+1\"},\"apool\":{\"numToAttrib\":{\"0\":[\"author\",\"0\"],\"1\":[\"lineguid\",\"1cycNj\"]},\"nextNum\":2}}";
                    break;
                case 2:
                    testData = "{\"initialAttributedText\":{\"text\":\"*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n\",\"attribs\":\"*0*1*2*3*4+1*0*5+5*0|1+1*0*1*2*3*6+1*0*7+5*0|1+1*0*1*2*3*8+1*0*9+7*0|1+1*0*a+1p*0|1+1*0*1*2*3*4+1*0*b+5*0|1+1*0*1*2*3*6+1*0*b+5*0|1+1*0*1*2*3*8+1*0*b+7*0|1+1*0*b+1p*0|1+1*0*1*2*3*4+1*0*c+5*0|1+1*0*1*2*3*6+1*0*c+5*0|1+1*0*1*2*3*8+1*0*c+7*0|1+1*0*c+1p*0|1+1*0*1*2*3*4+1*0*d+5*0|1+1*0*1*2*3*6+1*0*d+5*0|1+1*0*1*2*3*8+1*0*d+7*0|1+1*0*d+1p*0|1+1*0*1*2*3*4+1*0*e+5*0|1+1*0*1*2*3*6+1*0*e+5*0|1+1*0*1*2*3*8+1*0*e+7*0|1+1*0*e+1p*0|1+1*0*1*2*3*4+1*0*f+5*0|1+1*0*1*2*3*6+1*0*f+5*0|1+1*0*1*2*3*8+1*0*f+7*0|1+1*0*f+1p*0|1+1*0*1*2*3*4+1*0*g+5*0|1+1*0*1*2*3*6+1*0*g+5*0|1+1*0*1*2*3*8+1*0*g+7*0|1+1*0*g+1p*0|1+1*0*1*2*3*4+1*0*h+5*0|1+1*0*1*2*3*6+1*0*h+5*0|1+1*0*1*2*3*8+1*0*h+7*0|1+1*0*h+1p*0|1+1*0*1*2*3*4+1*0*i+5*0|1+1*0*1*2*3*6+1*0*i+5*0|1+1*0*1*2*3*8+1*0*i+7*0|1+1*0*i+1p*0|1+1*0*1*2*3*4+1*0*j+5*0|1+1*0*1*2*3*6+1*0*j+5*0|1+1*0*1*2*3*8+1*0*j+7*0|1+1*0*j+1p*0|1+1*0*1*2*3*4+1*0*k+5*0|1+1*0*1*2*3*6+1*0*k+5*0|1+1*0*1*2*3*8+1*0*k+7*0|1+1*0*k+1p*0|1+1*0*1*2*3*4+1*0*l+5*0|1+1*0*1*2*3*6+1*0*l+5*0|1+1*0*1*2*3*8+1*0*l+7*0|1+1*0*l+1p|1+1\"},\"initialAttributedTexts\":{\"rows\":{},\"cols\":{},\"text\":{\"0\":\"*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n\"},\"attribs\":{\"0\":\"*0*1*2*3*4+1*0*5+5*0|1+1*0*1*2*3*6+1*0*7+5*0|1+1*0*1*2*3*8+1*0*9+7*0|1+1*0*a+1p*0|1+1*0*1*2*3*4+1*0*b+5*0|1+1*0*1*2*3*6+1*0*b+5*0|1+1*0*1*2*3*8+1*0*b+7*0|1+1*0*b+1p*0|1+1*0*1*2*3*4+1*0*c+5*0|1+1*0*1*2*3*6+1*0*c+5*0|1+1*0*1*2*3*8+1*0*c+7*0|1+1*0*c+1p*0|1+1*0*1*2*3*4+1*0*d+5*0|1+1*0*1*2*3*6+1*0*d+5*0|1+1*0*1*2*3*8+1*0*d+7*0|1+1*0*d+1p*0|1+1*0*1*2*3*4+1*0*e+5*0|1+1*0*1*2*3*6+1*0*e+5*0|1+1*0*1*2*3*8+1*0*e+7*0|1+1*0*e+1p*0|1+1*0*1*2*3*4+1*0*f+5*0|1+1*0*1*2*3*6+1*0*f+5*0|1+1*0*1*2*3*8+1*0*f+7*0|1+1*0*f+1p*0|1+1*0*1*2*3*4+1*0*g+5*0|1+1*0*1*2*3*6+1*0*g+5*0|1+1*0*1*2*3*8+1*0*g+7*0|1+1*0*g+1p*0|1+1*0*1*2*3*4+1*0*h+5*0|1+1*0*1*2*3*6+1*0*h+5*0|1+1*0*1*2*3*8+1*0*h+7*0|1+1*0*h+1p*0|1+1*0*1*2*3*4+1*0*i+5*0|1+1*0*1*2*3*6+1*0*i+5*0|1+1*0*1*2*3*8+1*0*i+7*0|1+1*0*i+1p*0|1+1*0*1*2*3*4+1*0*j+5*0|1+1*0*1*2*3*6+1*0*j+5*0|1+1*0*1*2*3*8+1*0*j+7*0|1+1*0*j+1p*0|1+1*0*1*2*3*4+1*0*k+5*0|1+1*0*1*2*3*6+1*0*k+5*0|1+1*0*1*2*3*8+1*0*k+7*0|1+1*0*k+1p*0|1+1*0*1*2*3*4+1*0*l+5*0|1+1*0*1*2*3*6+1*0*l+5*0|1+1*0*1*2*3*8+1*0*l+7*0|1+1*0*l+1p|1+1\"}},\"apool\":{\"numToAttrib\":{\"0\":[\"author\",\"0\"],\"1\":[\"insertorder\",\"first\"],\"2\":[\"list\",\"number1\"],\"3\":[\"lmkr\",\"1\"],\"4\":[\"start\",\"1\"],\"5\":[\"lineguid\",\"oRMYNZ\"],\"6\":[\"start\",\"2\"],\"7\":[\"lineguid\",\"9imbFW\"],\"8\":[\"start\",\"3\"],\"9\":[\"lineguid\",\"1GsdKe\"],\"10\":[\"lineguid\",\"Fyx81q\"],\"11\":[\"lineguid\",\"kDcdkX\"],\"12\":[\"lineguid\",\"m80CJo\"],\"13\":[\"lineguid\",\"F3v1tl\"],\"14\":[\"lineguid\",\"k1NSZc\"],\"15\":[\"lineguid\",\"NfX0Xb\"],\"16\":[\"lineguid\",\"WcKO44\"],\"17\":[\"lineguid\",\"wxlclw\"],\"18\":[\"lineguid\",\"eHU1HE\"],\"19\":[\"lineguid\",\"HxudLx\"],\"20\":[\"lineguid\",\"K3RCDi\"],\"21\":[\"lineguid\",\"fmJnKL\"]},\"nextNum\":22},\"style\":{}}";
                    break;
            }
            ItemBean item = new ItemBean(1);
            item.setNotes(testData);
            // Goes through updateNotes, so the sample replaces any notes row at index 0 rather
            // than adding a second one.
            updateNotes(item);
            // Reposts itself after 4000 ms, so once the first message arrives the cycle continues
            // for as long as the handler keeps processing messages.
            sendEmptyMessageDelayed(0, 4000);
        }
    };

    /**
     * mock笔记数据，测试用
     */
    private void mockNote() {

        ItemBean item = new ItemBean(1);
        String testData = "{\"initialAttributedText\":{\"text\":\"*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n\",\"attribs\":\"*0*1*2*3*4+1*0*5+5*0|1+1*0*1*2*3*6+1*0*7+5*0|1+1*0*1*2*3*8+1*0*9+7*0|1+1*0*a+1p*0|1+1*0*1*2*3*4+1*0*b+5*0|1+1*0*1*2*3*6+1*0*b+5*0|1+1*0*1*2*3*8+1*0*b+7*0|1+1*0*b+1p*0|1+1*0*1*2*3*4+1*0*c+5*0|1+1*0*1*2*3*6+1*0*c+5*0|1+1*0*1*2*3*8+1*0*c+7*0|1+1*0*c+1p*0|1+1*0*1*2*3*4+1*0*d+5*0|1+1*0*1*2*3*6+1*0*d+5*0|1+1*0*1*2*3*8+1*0*d+7*0|1+1*0*d+1p*0|1+1*0*1*2*3*4+1*0*e+5*0|1+1*0*1*2*3*6+1*0*e+5*0|1+1*0*1*2*3*8+1*0*e+7*0|1+1*0*e+1p*0|1+1*0*1*2*3*4+1*0*f+5*0|1+1*0*1*2*3*6+1*0*f+5*0|1+1*0*1*2*3*8+1*0*f+7*0|1+1*0*f+1p*0|1+1*0*1*2*3*4+1*0*g+5*0|1+1*0*1*2*3*6+1*0*g+5*0|1+1*0*1*2*3*8+1*0*g+7*0|1+1*0*g+1p*0|1+1*0*1*2*3*4+1*0*h+5*0|1+1*0*1*2*3*6+1*0*h+5*0|1+1*0*1*2*3*8+1*0*h+7*0|1+1*0*h+1p*0|1+1*0*1*2*3*4+1*0*i+5*0|1+1*0*1*2*3*6+1*0*i+5*0|1+1*0*1*2*3*8+1*0*i+7*0|1+1*0*i+1p*0|1+1*0*1*2*3*4+1*0*j+5*0|1+1*0*1*2*3*6+1*0*j+5*0|1+1*0*1*2*3*8+1*0*j+7*0|1+1*0*j+1p*0|1+1*0*1*2*3*4+1*0*k+5*0|1+1*0*1*2*3*6+1*0*k+5*0|1+1*0*1*2*3*8+1*0*k+7*0|1+1*0*k+1p*0|1+1*0*1*2*3*4+1*0*l+5*0|1+1*0*1*2*3*6+1*0*l+5*0|1+1*0*1*2*3*8+1*0*l+7*0|1+1*0*l+1p|1+1\"},\"initialAttributedTexts\":{\"rows\":{},\"cols\":{},\"text\":{\"0\":\"*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n*测试用例1\\n*测试用例2\\n*多看看需求文档\\nhttps://docs.example/space/doc/doc00000000000000000000000000#\\n\"},\"attribs\":{\"0\":\"*0*1*2*3*4+1*0*5+5*0|1+1*0*1*2*3*6+1*0*7+5*0|1+1*0*1*2*3*8+1*0*9+7*0|1+1*0*a+1p*0|1+1*0*1*2*3*4+1*0*b+5*0|1+1*0*1*2*3*6+1*0*b+5*0|1+1*0*1*2*3*8+1*0*b+7*0|1+1*0*b+1p*0|1+1*0*1*2*3*4+1*0*c+5*0|1+1*0*1*2*3*6+1*0*c+5*0|1+1*0*1*2*3*8+1*0*c+7*0|1+1*0*c+1p*0|1+1*0*1*2*3*4+1*0*d+5*0|1+1*0*1*2*3*6+1*0*d+5*0|1+1*0*1*2*3*8+1*0*d+7*0|1+1*0*d+1p*0|1+1*0*1*2*3*4+1*0*e+5*0|1+1*0*1*2*3*6+1*0*e+5*0|1+1*0*1*2*3*8+1*0*e+7*0|1+1*0*e+1p*0|1+1*0*1*2*3*4+1*0*f+5*0|1+1*0*1*2*3*6+1*0*f+5*0|1+1*0*1*2*3*8+1*0*f+7*0|1+1*0*f+1p*0|1+1*0*1*2*3*4+1*0*g+5*0|1+1*0*1*2*3*6+1*0*g+5*0|1+1*0*1*2*3*8+1*0*g+7*0|1+1*0*g+1p*0|1+1*0*1*2*3*4+1*0*h+5*0|1+1*0*1*2*3*6+1*0*h+5*0|1+1*0*1*2*3*8+1*0*h+7*0|1+1*0*h+1p*0|1+1*0*1*2*3*4+1*0*i+5*0|1+1*0*1*2*3*6+1*0*i+5*0|1+1*0*1*2*3*8+1*0*i+7*0|1+1*0*i+1p*0|1+1*0*1*2*3*4+1*0*j+5*0|1+1*0*1*2*3*6+1*0*j+5*0|1+1*0*1*2*3*8+1*0*j+7*0|1+1*0*j+1p*0|1+1*0*1*2*3*4+1*0*k+5*0|1+1*0*1*2*3*6+1*0*k+5*0|1+1*0*1*2*3*8+1*0*k+7*0|1+1*0*k+1p*0|1+1*0*1*2*3*4+1*0*l+5*0|1+1*0*1*2*3*6+1*0*l+5*0|1+1*0*1*2*3*8+1*0*l+7*0|1+1*0*l+1p|1+1\"}},\"apool\":{\"numToAttrib\":{\"0\":[\"author\",\"0\"],\"1\":[\"insertorder\",\"first\"],\"2\":[\"list\",\"number1\"],\"3\":[\"lmkr\",\"1\"],\"4\":[\"start\",\"1\"],\"5\":[\"lineguid\",\"oRMYNZ\"],\"6\":[\"start\",\"2\"],\"7\":[\"lineguid\",\"9imbFW\"],\"8\":[\"start\",\"3\"],\"9\":[\"lineguid\",\"1GsdKe\"],\"10\":[\"lineguid\",\"Fyx81q\"],\"11\":[\"lineguid\",\"kDcdkX\"],\"12\":[\"lineguid\",\"m80CJo\"],\"13\":[\"lineguid\",\"F3v1tl\"],\"14\":[\"lineguid\",\"k1NSZc\"],\"15\":[\"lineguid\",\"NfX0Xb\"],\"16\":[\"lineguid\",\"WcKO44\"],\"17\":[\"lineguid\",\"wxlclw\"],\"18\":[\"lineguid\",\"eHU1HE\"],\"19\":[\"lineguid\",\"HxudLx\"],\"20\":[\"lineguid\",\"K3RCDi\"],\"21\":[\"lineguid\",\"fmJnKL\"]},\"nextNum\":22},\"style\":{}}";
        item.setNotes(testData);
        // Appends rather than inserting at index 0, so the notes row ends up first only when the
        // list is empty at the time of the call.
        mList.add(item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 1 gets its own holder class; types 2, 3 and 4, and any other value, all
        // get MeetingSpaceFileListVH, which receives the whole ItemBean in bind.
        switch (viewType) {
            case 1:
                // The reference is overwritten every time a notes holder is created, so
                // recycleNotes reaches only the most recent one.
                meetingSpaceNotesVH = MeetingSpaceNotesVH.create(parent);
                meetingSpaceNotesVH.setParameter(mParameter);
                return meetingSpaceNotesVH;
            case 2:
                return MeetingSpaceFileListVH.create(parent, mActivity,mLayoutManager,mParameter);
            case 3:
                return MeetingSpaceFileListVH.create(parent, mActivity,mLayoutManager,mParameter);
            case 4:
                return MeetingSpaceFileListVH.create(parent, mActivity,mLayoutManager,mParameter);
            default:
                return  MeetingSpaceFileListVH.create(parent, mActivity,mLayoutManager,mParameter);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Switches on the item's type rather than the holder's view type; the casts hold because
        // getItemViewType returns the same code, so a type 1 row always receives the notes holder
        // and every other type receives a file holder.
        switch (mList.get(position).getType()) {
            case 1:
                ((MeetingSpaceNotesVH) holder).bind(mList.get(position));
                break;
            case 2:
                ((MeetingSpaceFileListVH) holder).bind(mList.get(position),mSwipeRightMenuViewListener,position);
                break;
            case 3:
                ((MeetingSpaceFileListVH) holder).bind(mList.get(position),mSwipeRightMenuViewListener,position);
                break;
            case 4:
            default:
                ((MeetingSpaceFileListVH) holder).bind(mList.get(position),mSwipeRightMenuViewListener,position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For type codes 1–4 the view type is the type code itself; a null item or any other code
        // falls back to super, which returns 0, and onCreateViewHolder's default branch handles
        // that case.
        ItemBean item = mList.get(position);
        if (item != null) {
            switch (item.getType()) {
                case 1:
                    return 1;
                case 2:
                    return 2;
                case 3:
                    return 3;
                case 4:
                    return 4;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    private void initSwipeMenuListener(){
        mSwipeRightMenuViewListener =new ISwipeRightMenuHandleView() {
            @Override
            public void onClickDelete(String fileId, int position) {
                // Delete is forwarded unchanged, with the file id and position the holder reports.
                mSwipeRightMenuModelListener.onClickDelete(fileId, position);
            }

            @Override
            public void onClickShare(int position) {
                // Share looks up the VcDoc in mList at the reported position, which is the
                // position the holder received when it was last bound.
                mSwipeRightMenuModelListener.onClickShare(position,mList.get(position).getVcDoc());
            }
        };
    }

    public void updateNotes(ItemBean itemBean) {
        // 笔记固定在列表第一位 替换已有的笔记
        if (!mList.isEmpty() && mList.get(0).getType() == 1) {
            // Only a type 1 row at index 0 is replaced; otherwise the new notes are inserted in
            // front of the existing rows, for example [2,3,3] becomes [1,2,3,3] and [1,2,3]
            // becomes [new 1,2,3].
            mList.remove(0);
        }
        mList.add(0, itemBean);
        // A full refresh is used because inserting at index 0 shifts every other row by one.
        notifyDataSetChanged();
    }


    public void onRefreshFileList(List<ItemBean> itemBeanList) {
        // Appends a type 2 header and then the given rows without clearing anything first, so
        // calling this again adds another header after the rows already present.
        mList.add((new ItemBean(2)));
        mList.addAll(itemBeanList);
        notifyDataSetChanged();
    }

    public void onRefreshFileListEmpty() {
        // Header followed by a type 4 placeholder; addFileFromPush and
        // checkFileListEmptyAfterDelete detect the empty state by looking at the list's last row.
        mList.add((new ItemBean(2)));
        mList.add((new ItemBean(4)));
        notifyDataSetChanged();
    }


    public void onLoadMoreFileList(List<ItemBean> itemBeanList) {
        // No header is added here; the new rows simply follow the existing ones.
        mList.addAll(itemBeanList);
        notifyDataSetChanged();
    }

    /*
    * 用于文档状态监听PUSH的添加文件
    * */
    public void addFileFromPush(ItemBean itemBean){

        //当前文件列表为空文件列表状态
        if (mList.get(mList.size()-1).getType() == 4 ) {
            //直接将空文件列表占位的ItemBean替换为文档ItemBean显示
            mList.set(mList.size()-1,itemBean);
            // The placeholder is replaced in place, so the list keeps its length, and the view
            // model's empty flag is cleared to match.
            mViewModel.isFileListEmpty().setValue(false);

            if(itemBean.getVcDoc() != null){
                // true marks the broadcast as an addition; no broadcast is sent when the item has
                // no VcDoc.
                sendChangeFileBroadcast(itemBean.getVcDoc().getDocToken(), true);
            }
            notifyDataSetChanged();
            // Returning here keeps the item from also being inserted by the ordered path below;
            // this path does not check for a duplicate file id.
            return;
        }

        //不是空列表状态 则按照fileId从大到小添加到相应位置
        //首先假设需要添加的位置是列表的末尾
        int indexNeedAdd = mList.size();

        //开始遍历
        for (int i = 0; i < mList.size(); i++) {
            //如果文件列表中已经存在该文件 则return
            if (itemBean.getFileId() == mList.get(i).getFileId()) {
                // A row with the same file id already exists, so the list, the view model and the
                // broadcast are all left untouched.
                return;
            }
            //如果要添加的文件fileId大于遍历的文件 则该位置就是需要插入的位置
            if (itemBean.getFileId() > mList.get(i).getFileId()) {
                // Rows are kept in descending file id order, and the first row with a smaller id
                // marks the insertion point; for example, with ids [9,7,4] and a new id of 5, the
                // checks 5>9 and 5>7 fail, 5>4 succeeds at i=2, and the result is [9,7,5,4].
                indexNeedAdd = i;
                break;
            }
        }
        // If no smaller id is found, indexNeedAdd still equals the size and the item is appended
        // at the end.
        if (indexNeedAdd < mList.size()) {
            mList.add(indexNeedAdd, itemBean);
        } else {
            mList.add(itemBean);
        }

        // At least one file row now exists, so the empty flag is set to false.
        mViewModel.isFileListEmpty().setValue(false);

        if(itemBean.getVcDoc() != null){
            sendChangeFileBroadcast(itemBean.getVcDoc().getDocToken(),true);
        }
        notifyDataSetChanged();
    }


    public void removeFileFromPush(ItemBean itemBean) {
        int indexNeedRemove = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (itemBean.getFileId() == mList.get(i).getFileId()) {
                // There is no break, so when several rows share the file id the last matching
                // index is the one removed.
                indexNeedRemove = i;
            }
        }
        // -1 means no match; a match at index 0 also fails this check and leaves the list
        // unchanged.
        if (indexNeedRemove > 0) {
            mList.remove(indexNeedRemove);
            notifyDataSetChanged();
            if(itemBean.getVcDoc() != null){
                // false marks the broadcast as a removal; it is sent after the list has already
                // been redrawn.
                sendChangeFileBroadcast(itemBean.getVcDoc().getDocToken(),false);
            }
            // Runs after the removal so the placeholder can be appended if no file rows remain.
            checkFileListEmptyAfterDelete();
        }
    }

    public void updateFileFromPush(ItemBean newFileItemBean){
        int indexNeedUpdate = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (newFileItemBean.getFileId() == mList.get(i).getFileId()) {
                indexNeedUpdate = i;
                // Unlike the removal scan, this loop stops at the first matching row.
                break;
            }
        }
        if (indexNeedUpdate> 0) {
            // When the pushed item has no title, the row's title is set to an empty string instead
            // of being left as it was.
            String title = "";
            if(newFileItemBean.getVcDoc() != null && newFileItemBean.getVcDoc().getDocTitle() != null){
                title = newFileItemBean.getVcDoc().getDocTitle();
            }
            if(mList.get(indexNeedUpdate).getVcDoc() != null){
                // Only the title is copied: the existing VcDoc is changed in place, and the other
                // fields of the pushed item are ignored.
                mList.get(indexNeedUpdate).getVcDoc().setDocTitle(title);
            }
            // Redrawing a single row is enough here because no row changes position.
            notifyItemChanged(indexNeedUpdate);
        }
    }

    private void checkFileListEmptyAfterDelete(){
        // Emptiness is judged from the last row, which is not a file row once all files are gone;
        // for example, after the last file is removed [1,2] becomes [1,2,4] and the empty flag is
        // set to true. An empty list gets no placeholder.
        if (!CollectionUtils.isEmpty(mList) && mList.get(mList.size()-1).getType() != 3) {
            // FileList已空 显示`空文件列表`
            mViewModel.isFileListEmpty().setValue(true);
            mList.add(new ItemBean(4));
            notifyDataSetChanged();
        }
    }

    /**
     * 本地广播 通知文件变更
     */
    private void sendChangeFileBroadcast(String docToken, boolean addOrRemove) {
        Intent intent = new Intent();
        intent.setAction(BC_CHANGE_FILE);
        intent.putExtra(BC_CHANGE_FILE_ACTION_KEY, addOrRemove);
        intent.putExtra(BC_CHANGE_FILE_FILEID_KEY, docToken);
        // LocalBroadcastManager delivers the intent only to receivers registered in this process
        // for the BC_CHANGE_FILE action.
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
    }
    
    public void setLayoutManager(MeetingSpaceFileListLinearLayoutManager manager){
        // Existing holders are not rebound, so only holders created after this call receive the
        // new manager.
        mLayoutManager = manager;
    }

    /**
     * 更新正在共享的文档RecyclerViewItem的标识
     */
    public void updateSharingTagWithToken(String token) {
        // token为空 没有文档正在被共享 清除所有item的分享状态 (isSharing)
        if (TextUtils.isEmpty(token)) {
            // An empty or null token clears the sharing flag on every row of any type, and redraws
            // only the rows whose flag actually changed.
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).isSharing()) {
                    mList.get(i).setSharing(false);
                    notifyItemChanged(i);
                }
            }
        } else {
            // token != null 查找并更新正在被分享的item(isSharing)
            for (int i = 0; i < mList.size(); i++) {
                // When a token is given, only file rows (type 3) are considered.
                if (mList.get(i).getType() != 3) {
                    continue;
                }
                // 更新正在被共享的item
                if (!mList.get(i).isSharing() && mList.get(i).getVcDoc() != null && token.contains(mList.get(i).getVcDoc().getDocToken())) {
                    // Matching is by substring, so a row counts as shared whenever its doc token
                    // appears anywhere inside the given token.
                    mList.get(i).setSharing(true);
                    notifyItemChanged(i);
                    // 已被共享 且 需取消分享
                } else if (mList.get(i).isSharing() && mList.get(i).getVcDoc() != null && !token.contains(mList.get(i).getVcDoc().getDocToken())) {
                    // A row that was marked as sharing but whose doc token no longer appears in
                    // the token is cleared; rows whose state already matches are left alone and
                    // are not redrawn.
                    mList.get(i).setSharing(false);
                    notifyItemChanged(i);
                }
            }
        }
    }


}
