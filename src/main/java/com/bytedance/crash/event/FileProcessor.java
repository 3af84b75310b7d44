/*
 * Stores each event as its own JSON file with a .event suffix in one log directory, and reads,
 * counts and deletes those files for EventMonitor. saveEvent gives the event a fresh random uuid
 * and derives the file path from crash type, event name and uuid; deleteEvent rebuilds the same
 * path from those fields. A count of stored files is cached, reset after each save or delete, and
 * recomputed on demand by listing the directory. When a file cannot be deleted, its path is
 * recorded in NpthDataManager, and loadEvent deletes recorded paths instead of parsing them.
 */
package com.bytedance.crash.event;

import android.os.Environment;
import android.text.TextUtils;

import com.bytedance.crash.db.NpthDataManager;
import com.bytedance.crash.db.bean.DuplicateLog;
import com.bytedance.crash.util.FileUtils;
import com.bytedance.crash.util.NpthUtil;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FileProcessor implements IDataProcessor {
    public static IMoss moss;

    private final File logDir;
    /**
     * -1 means unknown; any other value is the last counted number of .event files. It is guarded
     * by the FileProcessor class lock, which all instances share.
     */
    private volatile int cachedCount = -1;

    FileProcessor(File dir) {
        if (dir != null) {
            logDir = dir;
        } else {
            // A null dir falls back to a monitorLog folder in external storage.
            logDir = new File(Environment.getExternalStorageDirectory(), "monitorLog");
        }
    }

    @Override
    public int getCachedCount() {
        if (MossProxy.iS(new Object[0], this, moss, false, 2888, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, moss, false, 2888, new Class[0], Integer.TYPE);
        }
        synchronized (FileProcessor.class) {
        // Recounts only after a save or delete has reset the value. A missing or unreadable
        // directory makes list return null, which is counted as 0.
        if (cachedCount == -1) {
            String[] fileNames = logDir.list(new FilenameFilter() {
                public static IMoss moss;

                @Override
                public boolean accept(File dir, String name) {
                    if (MossProxy.iS(new Object[]{dir, name}, this, moss, false, 2898, new Class[]{File.class, String.class}, Boolean.TYPE)) {
                        return (Boolean) MossProxy.aD(new Object[]{dir, name}, this, moss, false, 2898, new Class[]{File.class, String.class}, Boolean.TYPE);
                    }
                    return name.endsWith(".event");
                }
            });
            setCachedCount(fileNames == null ? 0 : fileNames.length);
        }

        return cachedCount;
        }
    }

    @Override
    public boolean process(Object event) {
        if (MossProxy.iS(new Object[]{event}, this, moss, false, 2897, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{event}, this, moss, false, 2897, new Class[]{Object.class}, Boolean.TYPE);
        }
        return saveEvent((Event) event);
    }

    public boolean saveEvent(Event event) {
        if (MossProxy.iS(new Object[]{event}, this, moss, false, 2889, new Class[]{Event.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{event}, this, moss, false, 2889, new Class[]{Event.class}, Boolean.TYPE);
        }
        if (event == null) {
            return false;
        }

        // A new uuid is assigned on every save, so saving the same Event twice writes two files,
        // and the uuid left on the object names the latest file.
        event.uuid = UUID.randomUUID().toString();
        String fileName = getEventFilePath(event);
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        try {
            // The directory is created on the first write.
            if (!logDir.exists()) {
                logDir.mkdirs();
            }
            FileUtils.writeJson(new File(fileName), event.toJSONObject(), false);
            // Invalidates the count so that the next getCachedCount lists the directory again.
            setCachedCount(-1);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }

    public boolean deleteEvent(Event event) {
        if (MossProxy.iS(new Object[]{event}, this, moss, false, 2890, new Class[]{Event.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{event}, this, moss, false, 2890, new Class[]{Event.class}, Boolean.TYPE);
        }
        // The path is rebuilt from crashType, event and uuid, so these must match the values used
        // at save time or a different file is targeted. A null event yields null here and returns
        // false.
        String fileName = getEventFilePath(event);
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        boolean result = FileUtils.deleteFile(fileName);
        if (!result) {
            // A file that could not be removed is recorded in NpthDataManager; loadEvent checks
            // that store by path before parsing.
            NpthDataManager.getInstance().insert(DuplicateLog.create(fileName));
        }
        setCachedCount(-1);
        return result;
    }

    @Override
    public boolean deleteEvents(List events) {
        if (MossProxy.iS(new Object[]{events}, this, moss, false, 2891, new Class[]{List.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{events}, this, moss, false, 2891, new Class[]{List.class}, Boolean.TYPE);
        }
        // A null or empty list deletes nothing and reports false.
        if (NpthUtil.isEmpty(events)) {
            return false;
        }

        // Returns true only when every delete succeeded; a failure does not stop the remaining
        // deletes.
        boolean result = true;
        for (int i = 0; i < events.size(); i++) {
            Event event = (Event) events.get(i);
            if (!deleteEvent(event)) {
                result = false;
            }
        }

        return result;
    }

    public Event loadEvent(String fileName) {
        if (MossProxy.iS(new Object[]{fileName}, this, moss, false, 2892, new Class[]{String.class}, Event.class)) {
            return (Event) MossProxy.aD(new Object[]{fileName}, this, moss, false, 2892, new Class[]{String.class}, Event.class);
        }
        // A path known to NpthDataManager is deleted again and skipped rather than parsed.
        if (NpthDataManager.getInstance().exists(fileName)) {
            FileUtils.deleteFile(fileName);
            return null;
        }

        return EventFactory.fromFile(fileName);
    }

    @Override
    public ArrayList<Event> loadEvents() {
        if (MossProxy.iS(new Object[0], this, moss, false, 2893, new Class[0], ArrayList.class)) {
            return (ArrayList) MossProxy.aD(new Object[0], this, moss, false, 2893, new Class[0], ArrayList.class);
        }
        File[] eventFiles = logDir.listFiles(new FilenameFilter() {
            public static IMoss moss;

            @Override
            public boolean accept(File dir, String name) {
                if (MossProxy.iS(new Object[]{dir, name}, this, moss, false, 2899, new Class[]{File.class, String.class}, Boolean.TYPE)) {
                    return (Boolean) MossProxy.aD(new Object[]{dir, name}, this, moss, false, 2899, new Class[]{File.class, String.class}, Boolean.TYPE);
                }
                return name.endsWith(".event");
            }
        });

        ArrayList<Event> events = new ArrayList<>();
        // A null listing, from a missing directory or an I/O error, yields an empty list. Files
        // that load as null are left out.
        int len = eventFiles == null ? 0 : eventFiles.length;
        for (int i = 0; i < len; i++) {
            File file = eventFiles[i];
            Event event = loadEvent(file.getAbsolutePath());
            if (event != null) {
                events.add(event);
            }
        }

        return events;
    }

    private String getEventFilePath(Event event) {
        if (MossProxy.iS(new Object[]{event}, this, moss, false, 2894, new Class[]{Event.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{event}, this, moss, false, 2894, new Class[]{Event.class}, String.class);
        }
        if (event == null) {
            return null;
        }

        if (TextUtils.isEmpty(event.uuid)) {
            event.uuid = UUID.randomUUID().toString();
        }

        // For crashType X, event Y and uuid Z the name is X_Y_Z.event. The uuid is filled in first
        // when it is empty, so differing events get distinct names.
        String fileName = String.valueOf(event.crashType) + "_" + event.event + "_" + event.uuid + ".event";
        return new File(logDir, fileName).getAbsolutePath();
    }

    /**
     * Writes under the same class lock that getCachedCount holds while recounting, so a reset
     * cannot interleave with a recount.
     */
    private void setCachedCount(int newCount) {
        synchronized (FileProcessor.class) {
            cachedCount = newCount;
        }
    }
}
