/*
 * Reads the maximum count from the arguments and builds the grid and buttons in onCreateView. It
 * then loads image paths from MediaStore once storage read permission is granted, either at once
 * or when the permission request is answered. photos holds every path in query order, and
 * selectedPhotos holds the checked paths in tap order. The grid adapter, toggle and the done
 * button all read these two lists, and each toggle refreshes both the grid and the button. finish
 * puts the result on the host activity and closes it.
 */
package com.ss.android.lark.widget.photo_picker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.lark.image.ImageLoader;
import com.ss.android.lark.widgets.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The photo picker's page: a grid of the device's images, newest first. A tap checks or unchecks
 * an image (up to the maximum count asked for); done hands the checked paths back to the caller
 * of the picker, back closes it with nothing picked.
 */
public class PhotoPickerFrameFragment extends Fragment {
    /**
     * Argument key for the most images that may be checked. Without it the limit is 9.
     */
    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    /**
     * Key of the result extra that holds the checked file paths as a string ArrayList.
     */
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    private static final int DEFAULT_MAX_COUNT = 9;
    /**
     * The request code that onRequestPermissionsResult matches.
     */
    private static final int REQUEST_READ_STORAGE = 1;

    final List<String> photos = new ArrayList<>();
    /**
     * An ArrayList, since putStringArrayListExtra takes that type.
     */
    final ArrayList<String> selectedPhotos = new ArrayList<>();
    private int maxCount = DEFAULT_MAX_COUNT;
    private TextView doneButton;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row. The checkbox is set again on every bind, so a reused row
            // never shows another image's state.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_picker_item, parent, false);
            String path = photos.get(position);
            // Loads the file center-cropped, showing the placeholder while it loads and the
            // broken-image drawable if the load fails.
            ImageLoader.requestCreatorFor(PhotoPickerFrameFragment.this).load(new File(path)).applyCenterCrop()
                    .placeholder(R.drawable.__picker_ic_photo_black_48dp)
                    .error(R.drawable.__picker_ic_broken_image_black_48dp)
                    .into((ImageView) view.findViewById(R.id.iv_photo));
            ((CheckBox) view.findViewById(R.id.cb_photo_selected)).setChecked(selectedPhotos.contains(path));
            return view;
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A count of 0 or less from the arguments leaves nothing selectable, because toggle
            // adds only below the limit.
            maxCount = arguments.getInt(EXTRA_MAX_COUNT, DEFAULT_MAX_COUNT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.photo_picker_frame_fragment, container, false);
        GridView grid = view.findViewById(R.id.gv_photos);
        grid.setAdapter(adapter);
        // A tap anywhere on a cell toggles that image, not only a tap on its checkbox.
        grid.setOnItemClickListener((parent, itemView, position, id) -> toggle(photos.get(position)));
        doneButton = view.findViewById(R.id.btn_picker_done);
        doneButton.setOnClickListener(v -> finish(Activity.RESULT_OK));
        view.findViewById(R.id.btn_picker_cancel).setOnClickListener(v -> onBackPressed());
        // Must run after doneButton is assigned. It starts the button disabled, showing 0 of the
        // maximum.
        updateDoneButton();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            loadPhotos();
        } else {
            // Asked through the activity, which hands the result on to this page under the same
            // request code.
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A denial or an empty result leaves the grid empty, and nothing asks again.
        if (requestCode == REQUEST_READ_STORAGE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadPhotos();
        }
    }

    private void loadPhotos() {
        // Cleared first so a second load does not list images twice.
        photos.clear();
        Cursor cursor = requireContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // The query can return null, in which case the grid stays empty.
        if (cursor != null) {
            try {
                int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    photos.add(cursor.getString(dataColumn));
                }
            } finally {
                // Closed in finally, so the cursor is released even if the column lookup throws.
                cursor.close();
            }
        }
        adapter.notifyDataSetChanged();
    }

    final void toggle(String path) {
        if (selectedPhotos.contains(path)) {
            // Removal is by value, so a second tap unchecks the image.
            selectedPhotos.remove(path);
        } else if (selectedPhotos.size() < maxCount) {
            selectedPhotos.add(path);
        }
        adapter.notifyDataSetChanged();
        updateDoneButton();
    }

    private void updateDoneButton() {
        // Done can be pressed only while at least one image is checked.
        doneButton.setEnabled(!selectedPhotos.isEmpty());
        // The label is filled with the checked count and the maximum, such as 3 and 9.
        doneButton.setText(getString(R.string.Lark_Legacy_PhotoPickerDone, selectedPhotos.size(), maxCount));
    }

    public void onBackPressed() {
        finish(Activity.RESULT_CANCELED);
    }

    private void finish(int resultCode) {
        Activity activity = getActivity();
        // A fragment with no activity has nowhere to send a result, so nothing happens.
        if (activity == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // RESULT_OK sends the checked paths in the order they were tapped.
            activity.setResult(resultCode, new Intent().putStringArrayListExtra(KEY_SELECTED_PHOTOS, selectedPhotos));
        } else {
            // A cancel sets the code alone, with no data intent.
            activity.setResult(resultCode);
        }
        activity.finish();
    }
}
