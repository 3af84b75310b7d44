// Stand-in for the crash SDK (the maker's, not in the tree): an ensure report: where, what stack, which thread.
package com.bytedance.crash.entity;

public class EventBody extends CrashBody {

    public static EventBody a(StackTraceElement location, String data, String tag, String threadName,
                              boolean broken, String message) {
        EventBody body = new EventBody();
        body.a("location", location.toString());
        body.a("data", data);
        body.a("tag", tag);
        body.a("thread_name", threadName);
        body.a("is_core", broken);
        body.a("message", message);
        return body;
    }

    public static EventBody a(StackTraceElement location, String data, String tag, String threadName,
                              boolean broken, String message, String type) {
        EventBody body = a(location, data, tag, threadName, broken, message);
        body.a("ensure_type", type);
        return body;
    }
}
