// Stand-in for the crash SDK (the maker's, not in the tree): the kinds of report it sends.
package com.bytedance.crash;

public enum CrashType {
    ENSURE
}
